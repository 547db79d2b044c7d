/*
 * Runnable task that carries one click to a ClickRelay's listener: the constructor captures the
 * relay, event and view, and run later calls onClick with them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

public final class ClickTask extends AbstractTask {
    public ClickRelay handler;
    public ViewEvent event;
    public View view;

    public ClickTask(ClickRelay handler, ViewEvent event, View view) {
        this.handler = handler;
        this.event = event;
        this.view = view;
    }

    @Override
    public final void run() {
        this.handler.listener.onClick(this.event, this.view);
    }
}
