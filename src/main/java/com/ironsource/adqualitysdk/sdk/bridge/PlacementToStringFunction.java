package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.ironsource.adqualitysdk.sdk.bridge.IronSourceSupport.IronSourceSdkFacade;
import com.ironsource.mediationsdk.model.Placement;

import java.util.List;

/**
 * Exposes IronSourceSdkFacade.getPlacementName as an ActionHandler2: apply casts its first
 * argument to Placement and returns that placement's name. The constructor argument is unused, and
 * the facade's static counters are advanced before the call.
 */
public final class PlacementToStringFunction
        implements ActionHandler2 {
    public PlacementToStringFunction(IronSourceSdkFacade ironSourceSdkFacade) {
    }

    @Override
    public final Object apply(List<Object> arguments, CallContext context) {
        // Any first argument that is not a Placement throws ClassCastException.
        Placement placement = (Placement)arguments.get(0);
        int n = IronSourceSdkFacade.stateIndexA + 95;
        IronSourceSdkFacade.stateIndexB = n % 128;
        int n3 = n % 2 == 0 ? 1 : 0;
        String placementName = IronSourceSdkFacade.getPlacementName(placement);
        if (n3 != 0) {
            int n4 = 40 / 0;
        }
        return placementName;
    }
}
