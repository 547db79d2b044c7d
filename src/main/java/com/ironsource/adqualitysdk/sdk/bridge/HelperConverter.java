/*
 * Ignores its arguments and returns the HyprMX helper from the offer helper's static accessor. The
 * shared tickIndex is advanced before the helper is fetched and again after it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.hyprmx.android.sdk.HyprMXHelper;

import java.util.List;

public final class HelperConverter implements ActionHandler2 {
    public HelperConverter(HyprMXAdapter.OfferHelper arg) {
    }

    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        // The branch depends on the parity of tickCount + 61. An odd tickCount such as 3 gives 64,
        // which is even, and that is the path that returns the helper.
        int step = HyprMXAdapter.OfferHelper.tickCount + 61;
        HyprMXAdapter.OfferHelper.tickIndex = step % 128;
        if (step % 2 == 0) {
            HyprMXHelper helper = HyprMXAdapter.OfferHelper.getHelper();
            int nextStep = HyprMXAdapter.OfferHelper.tickCount + 97;
            HyprMXAdapter.OfferHelper.tickIndex = nextStep % 128;
            int nextParity = nextStep % 2;
            return helper;
        }
        HyprMXAdapter.OfferHelper.getHelper();
        throw null;
    }
}
