/*
 * Adapts a call whose argument list holds an OfferCacheEntity at index 0 into the String returned
 * by bn.m, writing bn's static field f from bn.e_10 before and after that call.
 */
package app.core;

import com.hyprmx.android.sdk.api.data.OfferCacheEntity;
import com.ironsource.adqualitysdk.sdk.bridge.bn;
import com.ironsource.adqualitysdk.sdk.bridge.ci;

import java.util.List;

public final class BannerCacheEntityHandler implements Converter {
    public BannerCacheEntityHandler(bn ignored) {
    }

    @Override
    public final Object convert(List<Object> list, ci callContext) {
        // The list must be non-empty and its first element an OfferCacheEntity, or this cast or
        // index fails before bn is touched.
        OfferCacheEntity offerCacheEntity = (OfferCacheEntity) list.get(0);
        int i = bn.e_10 + 123;
        bn.f = i % 128;
        boolean z = i % 2 == 0;
        String m = bn.m(offerCacheEntity);
        if (z) {
            int i2 = 88 / 0;
        }
        int i3 = bn.e_10 + 125;
        bn.f = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 18 / 0;
        }
        return m;
    }
}
