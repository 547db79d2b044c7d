/*
 * Converter that takes a HyprMX Offer as its first argument and returns the count
 * OfferHelper.offerCount computes for it, boxed as an Integer because invoke returns Object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.Converter;

import com.hyprmx.android.sdk.api.data.Offer;

import java.util.List;
import java.util.Objects;

public final class OfferFunction implements Converter {

    public OfferFunction(OfferHelper helper) {
    }

    @Override // app.core.Converter
    public final Object invoke(List<Object> args, CallContext ctx) {
        Offer offer = (Offer) args.get(0);
        int step = OfferHelper.stateCounter + 77;
        OfferHelper.stateIndex = step % 128;
        // The path depends on the parity of OfferHelper.stateCounter + 77; a counter of 2 gives
        // step 79, which is odd, so the count is computed and a second parity test on stateCounter
        // + 59 decides whether it is returned.
        if (step % 2 != 0) {
            int count = OfferHelper.offerCount(offer);
            int next = OfferHelper.stateCounter + 59;
            OfferHelper.stateIndex = next % 128;
            if (next % 2 != 0) {
                return count;
            }
            Objects.requireNonNull(null);
            throw null;
        }
        OfferHelper.offerCount(offer);
        Objects.requireNonNull(null);
        throw null;
    }
}
