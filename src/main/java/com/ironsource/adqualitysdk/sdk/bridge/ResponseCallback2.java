/*
 * Acts as a URL callback that does work only when the payload is null. In that case it reports the
 * stored key to the source's event sink and then sends the tag and key, with a null value, through
 * the source's ScreenViewHolder. A non-null payload is ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.io.UnsupportedEncodingException;

public final class ResponseCallback2
        implements ScreenViewHolder.UrlCallback {
    public InitErrorLogger source;

    public String key;

    public String tag;

    public ResponseCallback2(InitErrorLogger source, String key, String tag) {
        this.source = source;
        this.key = key;
        this.tag = tag;
    }

    @Override
    public final void onResult(String payload)
            throws UnsupportedEncodingException {
        // The report is made before the send, so the event sink sees the key before the holder
        // does.
        if (payload == null) {
            ImageViewRef eventSink = InitErrorLogger.getEventSink(this.source);
            String string = this.key;
            StringDecoder.reportEvent(string, eventSink);
            InitErrorLogger.getScreenViewHolder(this.source).send(this.tag, this.key, null);
        }
    }
}
