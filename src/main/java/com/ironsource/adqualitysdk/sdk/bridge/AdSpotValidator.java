/*
 * Action handler that reads an InneractiveAdSpot from the first parameter and returns, as a
 * Boolean, what FullscreenModule.validate reports for that ad spot. Around the call it advances
 * the module's two counters modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.ironsource.adqualitysdk.sdk.bridge.FyberHooks.FullscreenModule;

import java.util.List;

public final class AdSpotValidator implements ActionHandler2 {
    /**
     * The module argument is not stored. Every later access goes through the FullscreenModule
     * type.
     */
    public AdSpotValidator(FullscreenModule fullscreenModule) {
        super();
    }

    @Override
    public final Object invoke(List<Object> params, CallContext context) {
        // An empty list throws IndexOutOfBoundsException, and a first element of another type
        // throws ClassCastException, before any counter changes.
        InneractiveAdSpot inneractiveAdSpot = (InneractiveAdSpot) params.get(0);
        int iOrdinal3 = ((FullscreenModule) null).stateIndexA + 33;
        ((FullscreenModule) null).stateIndexB = iOrdinal3 % 128;
        boolean z = iOrdinal3 % 2 == 0;
        boolean zValidate = ((FullscreenModule) null).validate(inneractiveAdSpot);
        if (z) {
            int unused = 75 / 0;
        }
        ((FullscreenModule) null).stateIndexA = (((FullscreenModule) null).stateIndexB + 113) % 128;
        return zValidate;
    }
}
