/*
 * Converts a bridged call's first argument, cast to an AppLovinAd, into the value bj.l returns for
 * it, while stepping counters kept in static fields of bj.
 */
package app.core;

import com.applovin.sdk.AppLovinAd;
import com.ironsource.adqualitysdk.sdk.bridge.bj;
import com.ironsource.adqualitysdk.sdk.bridge.ci;

import java.util.List;
import java.util.Objects;

public final class AppLovinAdConverter implements Converter {

    public AppLovinAdConverter(bj maxBridge) {
    }

    @Override
    public final Object convert(List<Object> args, ci context) {
        AppLovinAd ad = (AppLovinAd) args.get(0);
        // Updates the SDK's shared call counters.
        int i = bj.e + 67;
        bj.f = i % 128;
        // An odd sum returns bj.l's result. For example, bj.e = 10 gives i = 77, which is stored
        // in bj.f and is odd.
        if ((i % 2 != 0 ? 1 : 0) == 1) {
            return bj.l(ad);
        }
        bj.l(ad);
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
