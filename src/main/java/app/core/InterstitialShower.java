/*
 * Adapts a Converter call for a Flurry interstitial: it reads the ad and its listener from the
 * first two list slots and passes both to bq.t. The parity of a counter sum then decides whether
 * convert returns null or throws.
 */
package app.core;

import com.flurry.android.ads.FlurryAdInterstitial;
import com.flurry.android.ads.FlurryAdInterstitialListener;
import com.ironsource.adqualitysdk.sdk.bridge.bq;
import com.ironsource.adqualitysdk.sdk.bridge.ci;

import java.util.List;

public final class InterstitialShower implements Converter {
    public InterstitialShower(bq bridgeInterstitial) {
    }

    @Override
    public final Object convert(List<Object> list, ci callContext) {
        final FlurryAdInterstitial flurryAdInterstitial = (FlurryAdInterstitial) list.get(0);
        final FlurryAdInterstitialListener flurryAdInterstitialListener =
                (FlurryAdInterstitialListener) list.get(1);
        // Example: if bq.e is 4, access is 39, bq.f becomes 39, and the odd sum returns null,
        // while an even sum reaches throw null, which raises a NullPointerException.
        int access = bq.e + 35;
        bq.f = access % 128;
        boolean odd = access % 2 != 0;
        bq.t(flurryAdInterstitial, flurryAdInterstitialListener);
        if (odd) {
            return null;
        }
        throw null;
    }

}
