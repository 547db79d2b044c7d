/*
 * Ignores its arguments and returns FullscreenModule.buildContent(). That value is returned only
 * on the branch taken when stateB, after its update, is odd. The module passed to the constructor
 * is not kept.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.ironsource.adqualitysdk.sdk.bridge.FyberAdapters.FullscreenModule;

import java.util.List;

public final class SupplierFunction implements ActionHandler2 {
    public SupplierFunction(FullscreenModule module) {
    }

    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        FullscreenModule.stateB = (FullscreenModule.stateA + 95) % 128;
        // Example: stateA 0 gives stateB 95, which is odd, so buildContent's result is returned.
        if (FullscreenModule.stateB % 2 != 0) {
            return FullscreenModule.buildContent();
        }
        FullscreenModule.buildContent();
        throw null;
    }
}
