/*
 * Resolves the placement controller for the HyprMX controller given as the first argument through
 * AdHost, and returns it or throws, depending on counter parity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.hyprmx.android.sdk.core.HyprMXController;
import com.hyprmx.android.sdk.placement.PlacementController;

import java.util.List;

public final class PlacementFunction implements ActionHandler2 {
    public PlacementFunction(AdHost getPlacementController) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        HyprMXController controller = (HyprMXController) args.get(0);
        AdHost host = null;
        int counter = host.stateCounter + 69;
        host.stateIndex = counter % 128;
        PlacementController placementController = host.getPlacementController(controller);
        // check is built from the stateIndex just written. For example, stateCounter 0 gives
        // stateIndex 69 and check 124, which is even, so stateCounter becomes 124 and the
        // controller is returned.
        int check = host.stateIndex + 55;
        host.stateCounter = check % 128;
        if (check % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }

        return placementController;
    }
}
