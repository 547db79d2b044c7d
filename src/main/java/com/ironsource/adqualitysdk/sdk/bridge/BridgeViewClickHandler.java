/*
 * Wraps a ViewClickListener so that a click is not handled inline but submitted to the
 * BridgeContext as a ClickTask carrying this handler, the event and the view.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

public final class BridgeViewClickHandler implements ViewClickListener {
    public final ViewClickListener callback;
    public BridgeContext handler;

    public BridgeViewClickHandler(BridgeContext bridgeContext, ViewClickListener viewClickListener) {
        this.handler = bridgeContext;
        this.callback = viewClickListener;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ViewClickListener
    public final void onClick(ViewEvent viewEvent, View view) {
        this.handler.submit(new ClickTask(this, viewEvent, view));
    }
}
