/*
 * Handles a call whose first argument is a NativeAd. It hands the ad to cb.y and returns the
 * MoPubAdRenderer it gets back, updating the static counters e and f on cb along the way.
 */
package app.core;

import com.ironsource.adqualitysdk.sdk.bridge.cb;
import com.ironsource.adqualitysdk.sdk.bridge.ci;
import com.mopub.nativeads.MoPubAdRenderer;
import com.mopub.nativeads.NativeAd;

import java.util.List;

public final class NativeAdRenderHandler implements ActionHandler2 {
    public NativeAdRenderHandler(cb cbInstance) {
    }

    @Override
    public final Object invoke(List<Object> list, ci callContext) {
        // Throws ClassCastException if the first element is not a NativeAd, and
        // IndexOutOfBoundsException if the list is empty.
        NativeAd nativeAd = (NativeAd) list.get(0);
        // Generated counter update; an even count ends in an ArithmeticException.
        int counter = cb.e + 53;
        cb.f = counter % 128;
        int marker = counter % 2 == 0 ? 1 : 0;
        MoPubAdRenderer renderer = cb.y(nativeAd);
        if (marker == 1) {
            try {
                int result = 61 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // The modulo keeps both counters within 0 to 127.
        int nextCounter = cb.f + 81;
        cb.e = nextCounter % 128;
        int parity = nextCounter % 2;
        return renderer;
    }
}
