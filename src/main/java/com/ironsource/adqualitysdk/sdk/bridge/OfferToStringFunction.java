/*
 * Exposes OfferHelper.describe as an ActionHandler2: apply casts its first argument to Offer and
 * returns the description string, advancing the static OfferHelper counters. The constructor
 * argument is not kept.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.hyprmx.android.sdk.api.data.Offer;
import com.ironsource.adqualitysdk.sdk.bridge.HyprMXSupport.OfferHelper;

import java.util.List;

public final class OfferToStringFunction
        implements ActionHandler2 {
    public OfferToStringFunction(OfferHelper offerHelper) {
    }

    @Override
    public final Object apply(List<Object> arguments, CallContext context) {
        // A non-Offer first argument throws ClassCastException.
        Offer offer = (Offer)arguments.get(0);
        int n = OfferHelper.stateIndex;
        int n2 = n + 97;
        OfferHelper.stateCounter = n2 % 128;
        n2 %= 2;
        String description = OfferHelper.describe(offer);
        int n4 = OfferHelper.stateIndex + 59;
        n = OfferHelper.stateCounter = n4 % 128;
        n4 = n % 2;
        return description;
    }
}
