/*
 * Converter that returns the star rating view of a UnifiedNativeAdView taken from the argument
 * list.
 */
package app.core;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import com.ironsource.adqualitysdk.sdk.bridge.bd;
import com.ironsource.adqualitysdk.sdk.bridge.ci;
import com.ironsource.adqualitysdk.sdk.bridge.cz;

import java.util.List;

public final class StarRatingViewProvider implements Converter {
    public StarRatingViewProvider(bd host) {
    }

    @Override
    public final Object convert(List<Object> list, ci callContext) {
        Class<UnifiedNativeAdView> cls = UnifiedNativeAdView.class;
        int counter = bd.f + 71;
        bd.e = counter % 128;
        // An odd counter sum selects index 1 and an even one index 0; for example, bd.f of 0 gives
        // 71, which is odd, so index 1 is read.
        return cz.ｋ(list, (counter % 2 != 0 ? 18 : 10) != 10 ? 1 : 0, cls).getStarRatingView();
    }
}
