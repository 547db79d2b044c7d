/*
 * Reads the first list element as an AppLovinAd and returns the AppLovinAdSize that bj.o yields
 * for it. It updates the static counters bj.e and bj.f around the call.
 */
package app.core;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdSize;
import com.ironsource.adqualitysdk.sdk.bridge.bj;
import com.ironsource.adqualitysdk.sdk.bridge.ci;

import java.util.List;

// Returns the size of the AppLovin ad passed as the first argument.
public final class AdSizeFunction implements ActionHandler2 {
    /**
     * The helper argument is ignored.
     */
    public AdSizeFunction(bj helper) {
    }

    @Override
    public final Object getAdSize(List<Object> list, ci context) {
        // The list must be non-empty and its first element an AppLovinAd; context is not used.
        AppLovinAd appLovinAd = (AppLovinAd) list.get(0);
        int seed = bj.e + 103;
        bj.f = seed % 128;
        int parity = seed % 2;
        AppLovinAdSize adSize = bj.o(appLovinAd);
        int next = bj.e + 57;
        bj.f = next % 128;
        if ((next % 2 == 0 ? 73 : 78) == 73) {
            try {
                int trap = 93 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return adSize;
    }
}
