/*
 * Converter that takes a HyprMXHelper as its first argument and returns the name
 * OfferHelper.helperName derives from it; the constructor keeps nothing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.Converter;

import com.hyprmx.android.sdk.HyprMXHelper;

import java.util.List;

public final class HyprMXHelperFunction implements Converter {

    public HyprMXHelperFunction(OfferHelper helper) {
    }

    @Override
    public final Object invoke(List<Object> args, CallContext ctx) {
        HyprMXHelper helper = (HyprMXHelper) args.get(0);
        // The shared OfferHelper counters are stepped before and after the lookup, each reduced
        // modulo 128 so they stay within 0..127.
        int step = OfferHelper.stateCounter + 37;
        OfferHelper.stateIndex = step % 128;
        String name = OfferHelper.helperName(helper);
        int next = OfferHelper.stateIndex + 109;
        OfferHelper.stateCounter = next % 128;
        return name;
    }
}
