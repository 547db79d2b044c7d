/*
 * Handler that takes a unit controller from its first argument and returns whatever
 * FullscreenModule.resolveController yields for it. The module's static state counters are stepped
 * before and after that call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.fyber.inneractive.sdk.external.InneractiveUnitController;

import java.util.List;

public final class UnitControllerFunction implements ActionHandler2 {
    /**
     * The module parameter is not used, and all access goes through static members of
     * FullscreenModule.
     */
    public UnitControllerFunction(FullscreenAdapters.FullscreenModule module) {
    }

    @Override
    public final Object handle(List<Object> list, CallContext context) {
        InneractiveUnitController unitController = (InneractiveUnitController) list.get(0);

        FullscreenAdapters.FullscreenModule.stateB = (FullscreenAdapters.FullscreenModule.stateA + 95) % 128;
        // The resolved value is returned as a plain Object, so callers must cast it to the type
        // they expect.
        Object controller = FullscreenAdapters.FullscreenModule.resolveController(unitController);
        FullscreenAdapters.FullscreenModule.stateA = (FullscreenAdapters.FullscreenModule.stateB + 53) % 128;
        boolean even = (FullscreenAdapters.FullscreenModule.stateB + 53) % 2 == 0;
        if (even) {
            return controller;
        }
        throw null;
    }
}
