/*
 * Turns the InternalBrowserListener passed as the first argument into an InternalBrowserBridge
 * tied to the stored FullscreenModule and the call's context. A bridge is returned only on the
 * branch chosen when stateA, after its update, is even.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.ironsource.adqualitysdk.sdk.bridge.FyberAdapters.FullscreenModule;

import java.util.List;
import java.util.Objects;

public final class BrowserListenerFunction implements ActionHandler2 {
    /**
     * Module passed to every bridge this handler creates; checked for null on each call.
     */
    public FullscreenModule owner2;

    public BrowserListenerFunction(FullscreenModule module) {
        owner2 = module;
    }

    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        FullscreenModule module = owner2;
        InneractiveInternalBrowserActivity.InternalBrowserListener listener = (InneractiveInternalBrowserActivity.InternalBrowserListener) list.get(0);
        FullscreenModule.stateA = (FullscreenModule.stateB + 25) % 128;
        Objects.requireNonNull(module);
        // The ternary yields 10 for an even stateA and '!' for an odd one, so for example stateB 1
        // gives stateA 26, which is even, and a bridge is built and returned.
        if ((FullscreenModule.stateA % 2 != 0 ? '!' : 10) == 10) {
            InternalBrowserBridge bridge = new InternalBrowserBridge(module, listener, context);
            FullscreenModule.stateB = (FullscreenModule.stateA + 25) % 128;
            return bridge;
        }
        int sequence = InternalBrowserBridge.sequence;
        FullscreenModule.stateB = (FullscreenModule.stateA + 25) % 128;
        throw null;
    }
}
