/*
 * Adapts showing an AppLovin interstitial dialog to the ActionHandler2 call interface, reading the
 * dialog and its show context from the first two list elements and passing them to bj.v.
 */
package app.core;

import com.applovin.adview.AppLovinInterstitialAdDialog;

import com.ironsource.adqualitysdk.sdk.bridge.bj;
import com.ironsource.adqualitysdk.sdk.bridge.ci;

import java.util.List;

public final class InterstitialShowFunction implements ActionHandler2 {

    public InterstitialShowFunction(bj owner) {
    }

    @Override
    public final Object call(List<Object> list, ci callContext) {
        AppLovinInterstitialAdDialog inter = (AppLovinInterstitialAdDialog) list.get(0);
        DialogShowContext activity = (DialogShowContext) list.get(1);
        int counter = bj.f + 81;
        bj.e = counter % 128;
        // An even counter gives 69, and the call returns null after advancing bj.f; an odd one
        // gives 43 and ends in throw null, which raises NullPointerException after bj.v has
        // already run.
        int marker = counter % 2 != 0 ? 43 : 69;
        bj.v(inter, activity);
        if (marker == 69) {
            int nextCounter = bj.e + 125;
            bj.f = nextCounter % 128;
            int nextParity = nextCounter % 2;
            return null;
        }
        throw null;
    }
}
