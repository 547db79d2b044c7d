/*
 * Converter that treats its first argument as an InterstitialAd and returns the String that cd.z
 * yields for it, overwriting cd.e from cd.f twice along the way.
 */
package app.core;

import com.ironsource.adqualitysdk.sdk.bridge.cd;
import com.ironsource.adqualitysdk.sdk.bridge.ci;
import com.verizon.ads.interstitialplacement.InterstitialAd;

import java.util.List;

public final class InterstitialAdIdFunction implements Converter {

    public InterstitialAdIdFunction(cd delay) {
    }

    @Override
    public final Object evaluate(List<Object> functionArgs, ci callContext) {
        InterstitialAd interstitial = (InterstitialAd) functionArgs.get(0);

        // Advances the shared counter kept in cd.
        int i = cd.f + 29;
        // For example, with cd.f at 100 this sets cd.e to 129 % 128 = 1, and the later update sets
        // it to 157 % 128 = 29.
        cd.e = i % 128;

        int i1 = i % 2;

        String adId = cd.z(interstitial);

        int i2 = cd.f + 57;
        cd.e = i2 % 128;

        int i3 = i2 % 2;

        return adId;
    }
}
