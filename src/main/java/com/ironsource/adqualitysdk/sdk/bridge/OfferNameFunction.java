/*
 * Adapts HyprMX offer naming to ActionHandler2: convert takes the first argument as an Offer, asks
 * HyprMxHooks.OfferHelper for its name and returns it, ignoring the call context.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.hyprmx.android.sdk.api.data.Offer;

import java.util.List;

public final class OfferNameFunction implements ActionHandler2 {

    public OfferNameFunction(HyprMxHooks.OfferHelper offerHelper) {
    }

    @Override // app.core.ActionHandler2
    public final Object convert(List<Object> args, CallContext context) {
        // An empty argument list throws IndexOutOfBoundsException, and a first argument that is
        // not an Offer throws ClassCastException.
        Offer offer = (Offer) args.get(0);
        int i = HyprMxHooks.OfferHelper.nameCounter + 31;
        HyprMxHooks.OfferHelper.nameIndex = i % 128;
        int i2 = i % 2;
        String offerName = HyprMxHooks.OfferHelper.getOfferName(offer);
        int i3 = HyprMxHooks.OfferHelper.nameIndex + 91;
        HyprMxHooks.OfferHelper.nameCounter = i3 % 128;
        int i4 = i3 % 2;
        return offerName;
    }
}
