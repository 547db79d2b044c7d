/*
 * Takes an ad spot from the first call argument and returns the unit controller that
 * FullscreenModule.createController builds for it. The constructor ignores its host argument, so
 * the result depends only on the spot passed in and on static members of FullscreenModule.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;

import java.util.List;
import java.util.Objects;

public final class ControllerFunction implements ActionHandler2 {

    public ControllerFunction(InneractiveAds.FullscreenModule host) {
    }

    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        // Argument 0 must be the ad spot; any other type fails the cast with ClassCastException
        // before a controller is created.
        InneractiveAdSpot spot = (InneractiveAdSpot) args.get(0);
        int i = InneractiveAds.FullscreenModule.counter + 121;
        InneractiveAds.FullscreenModule.bitCounter = i % 128;
        int i1 = i % 2;
        InneractiveUnitController controller = InneractiveAds.FullscreenModule.createController(spot);
        int i2 = InneractiveAds.FullscreenModule.counter + 121;
        InneractiveAds.FullscreenModule.bitCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) == 1) {
            return controller;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
