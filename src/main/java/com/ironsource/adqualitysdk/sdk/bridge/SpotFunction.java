/*
 * Resolves the given InneractiveAdSpot through FullscreenModule, advances the module's shared
 * counters and always returns the resolved value, whatever the parity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.List;

public final class SpotFunction implements ActionHandler2 {
    public SpotFunction(FullscreenModule module) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        InneractiveAdSpot spot = (InneractiveAdSpot) args.get(0);
        FullscreenModule module = null;
        int counter = module.stateCounter + 57;
        module.stateIndex = counter % 128;
        Object resolved = module.resolveSpot(spot);
        // Unlike the other functions here, this update never leads to a throw.
        int next = module.stateIndex + 99;
        module.stateCounter = next % 128;
        return resolved;
    }
}
