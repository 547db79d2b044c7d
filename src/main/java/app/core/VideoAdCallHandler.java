/*
 * Handles a call whose arguments are a VideoAd and its VideoAdListener, passes both to bz.P, and
 * returns null. Along the way it advances the static counters f and e on bz.
 */
package app.core;

import java.util.List;

import com.ironsource.adqualitysdk.sdk.bridge.bz;
import com.ironsource.adqualitysdk.sdk.bridge.ci;

import net.pubnative.lite.sdk.vpaid.VideoAd;
import net.pubnative.lite.sdk.vpaid.VideoAdListener;

public final class VideoAdCallHandler implements ActionHandler2 {
    public VideoAdCallHandler(bz bzInstance) {
    }

    @Override
    public final Object invoke(List<Object> list, ci callContext) {
        VideoAd videoAd = (VideoAd) list.get(0);
        // The list must hold at least two elements of these types, or a cast or index exception is
        // thrown.
        VideoAdListener listener = (VideoAdListener) list.get(1);
        // Generated counter update; an odd count ends in an ArithmeticException.
        int counter = bz.f + 55;
        // The modulo keeps bz.e within 0 to 127.
        bz.e = counter % 128;
        int marker = counter % 2 != 0 ? 67 : 6;
        bz.P(videoAd, listener);
        if (marker == 67) {
            try {
                int result = 23 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }
}
