/*
 * Exposes OfferHelper.describeHelper as an ActionHandler2: apply casts its first argument to
 * HyprMXHelper and returns the resulting description string. The constructor argument is ignored,
 * and the static OfferHelper counters are advanced before and after the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.hyprmx.android.sdk.HyprMXHelper;
import com.ironsource.adqualitysdk.sdk.bridge.HyprMXSupport.OfferHelper;

import java.util.List;
import java.util.Objects;

public final class HyprMXHelperToStringFunction
        implements ActionHandler2 {
    public HyprMXHelperToStringFunction(OfferHelper offerHelper) {
    }

    @Override
    public final Object apply(List<Object> arguments, CallContext context) {
        // Only the first list element is read, and it must be a HyprMXHelper or the cast throws.
        HyprMXHelper hyprMXHelper = (HyprMXHelper)arguments.get(0);
        int n = OfferHelper.stateIndex;
        int n2 = n + 117;
        OfferHelper.stateCounter = n2 % 128;
        n2 %= 2;
        String description = OfferHelper.describeHelper(hyprMXHelper);
        n = OfferHelper.stateCounter;
        int n4 = n + 97;
        OfferHelper.stateIndex = n4 % 128;
        if ((n4 % 2 == 0 ? 1 : 0) == 0) return description;
        Objects.requireNonNull(null);
        throw null;
    }
}
