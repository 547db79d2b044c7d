/*
 * Adapts a call with an argument list into a call on the static check m of the ad bridge, passing
 * the first element as an AppLovin ad. Each call advances the static counters f and e shared by
 * the bridge class, and the parity of f + 97 picks which branch runs.
 */
package app.core;

import com.applovin.sdk.AppLovinAd;

import java.util.List;
import java.util.Objects;

public final class AdCallbackAdapter implements ActionHandler2 {
    public AdCallbackAdapter(com.ironsource.adqualitysdk.sdk.i.bj adBridge) {
    }

    @Override
    public final Object handle(List<Object> list, com.ironsource.adqualitysdk.sdk.i.ci callContext) {
        // The list must hold an AppLovinAd at index 0, or the cast throws ClassCastException; an
        // empty list throws IndexOutOfBoundsException.
        AppLovinAd ad = (AppLovinAd) list.get(0);
        int i = com.ironsource.adqualitysdk.sdk.i.bj.f + 97;
        com.ironsource.adqualitysdk.sdk.i.bj.e = i % 128;
        if (i % 2 == 0) {
            boolean result = com.ironsource.adqualitysdk.sdk.i.bj.m(ad);
            int i1 = com.ironsource.adqualitysdk.sdk.i.bj.f + 121;
            com.ironsource.adqualitysdk.sdk.i.bj.e = i1 % 128;
            return result;
        }
        com.ironsource.adqualitysdk.sdk.i.bj.m(ad);
        // Always throws NullPointerException.
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
