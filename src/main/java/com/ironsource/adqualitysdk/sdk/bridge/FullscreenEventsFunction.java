/*
 * Gets an InneractiveContentController.EventsListener for the fullscreen video controller passed
 * as the first argument, by calling FyberAdapter.FullscreenModule.createListener. Before and after
 * that call it sets stateIndexB from stateIndexA plus a constant, modulo 128, and the parity of
 * the second sum decides the outcome.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;

import java.util.List;

public final class FullscreenEventsFunction implements ActionHandler2 {
    public FullscreenEventsFunction(FyberAdapter.FullscreenModule module) {
    }

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        InneractiveFullscreenVideoContentController inneractiveFullscreenVideoContentController = (InneractiveFullscreenVideoContentController) list.get(0);
        int index = FyberAdapter.FullscreenModule.stateIndexA + 39;
        FyberAdapter.FullscreenModule.stateIndexB = index % 128;
        int index2 = index % 2;
        InneractiveContentController.EventsListener createListener = FyberAdapter.FullscreenModule.createListener(inneractiveFullscreenVideoContentController);
        int index3 = FyberAdapter.FullscreenModule.stateIndexA + 79;
        FyberAdapter.FullscreenModule.stateIndexB = index3 % 128;
        // The listener is returned only when stateIndexA + 79 is odd. For example, stateIndexA 0
        // gives 79, which is odd, so the listener is returned; an even sum reaches the throw below
        // instead.
        if (index3 % 2 != 0) {
            return createListener;
        }
        throw null;
    }
}
