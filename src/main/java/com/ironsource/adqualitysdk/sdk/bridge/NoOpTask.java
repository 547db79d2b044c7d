/*
 * A BaseTask whose run does nothing, for places where a task is required but no action should
 * happen.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class NoOpTask extends BaseTask {

    @Override
    public final void run() {
    }
}
