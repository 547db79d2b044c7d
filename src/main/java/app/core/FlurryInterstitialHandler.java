package app.core;

import com.flurry.android.ads.FlurryAdInterstitial;
import com.ironsource.adqualitysdk.sdk.bridge.bq;
import com.ironsource.adqualitysdk.sdk.bridge.ci;

import java.util.List;

/**
 * Handles the call from the FlurryInterstitial APIs.
 */
public final class FlurryInterstitialHandler implements ActionHandler2 {

    public FlurryInterstitialHandler(bq flurryInterstitialBridge) {
    }

    /**
     * The bridge argument is not stored; every call goes through the static members of bq.
     */
    @Override
    public final Object execute(List<Object> values, ci callContext) {
        // Only the first value is read, and it must be a FlurryAdInterstitial or the cast throws.
        FlurryAdInterstitial interstitial = (FlurryAdInterstitial) values.get(0);
        // Updates the SDK's static counters around the call.
        int counter = bq.f + 63;
        bq.e = counter % 128;
        int parity = counter % 2;
        String result = bq.x(interstitial);
        int nextCounter = bq.e + 105;
        bq.f = nextCounter % 128;
        // bq.x has already run here, so on an even counter its side effects stay but the caller
        // never gets the result.
        if ((nextCounter % 2 == 0 ? 1 : 0) == 1) {
            // Throws an ArithmeticException when the counter is even.
            try {
                int trap = 65 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }
}
