/*
 * Adapter that takes an interstitial ad and its callback from an argument list, passes them to
 * bm.u, then returns null or throws depending on a shared counter's parity.
 */
package app.core;

import com.facebook.ads.InterstitialAd;
import com.ironsource.adqualitysdk.sdk.bridge.bm;
import com.ironsource.adqualitysdk.sdk.bridge.ci;

import java.util.List;
import java.util.Objects;

public final class InterstitialAdAction implements ActionHandler2 {
    public InterstitialAdAction(bm owner) {
    }

    @Override
    public final Object apply(List<Object> list, ci callContext) {
        // Expects the ad at index 0 and the callback at index 1; other types fail the casts.
        InterstitialAd interstitialAd = (InterstitialAd) list.get(0);
        InterstitialAdCallback callback = (InterstitialAdCallback) list.get(1);
        // Adds 17 to bm.f and stores the sum modulo 128 in bm.e; for example, f of 3 gives 20,
        // which is even, so the call returns null. bm.u always runs before the parity is checked.
        int i11 = bm.f + 17;
        bm.e = i11 % 128;
        int i12 = i11 % 2 == 0 ? 1 : 0;
        bm.u(interstitialAd, callback);
        if (i12 == 1) {
            return null;
        }
        // An odd counter always ends in a NullPointerException.
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
