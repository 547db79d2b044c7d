/*
 * Runs a queued write by handing its stored payload to the writer's callback.accept.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.io.UnsupportedEncodingException;

public final class StringWriteTask extends BaseTask {
    public StringWriter writer;
    public String payload;

    public StringWriteTask(StringWriter writer, String payload) {
        this.writer = writer;
        this.payload = payload;
    }

    @Override
    public final void run() throws UnsupportedEncodingException {
        // The writer's callback is read at run time, not at construction, so a callback swapped on
        // the writer before run is the one called.
        writer.callback.accept(payload);
    }
}
