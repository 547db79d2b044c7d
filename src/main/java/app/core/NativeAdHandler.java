/*
 * Adapts a call whose argument list holds a FlurryAdNative at index 0 into the boolean from bq.v,
 * updating bq's static fields e and f around the call.
 */
package app.core;

import com.flurry.android.ads.FlurryAdNative;
import com.ironsource.adqualitysdk.sdk.bridge.bq;
import com.ironsource.adqualitysdk.sdk.bridge.ci;

import java.util.List;

public final class NativeAdHandler implements Converter {
    public NativeAdHandler(bq bqVar) {
    }

    @Override
    public final Object convert(List<Object> list, ci callContext) {
        FlurryAdNative flurryAdNative = (FlurryAdNative) list.get(0);
        bq.f = (bq.e + 11) % 128;
        boolean v = bq.v(flurryAdNative);
        bq.e = (bq.f + 35) % 128;
        if (bq.e % 2 != 0) {
            int i = 17 / 0;
        }
        // The primitive is autoboxed to a Boolean to satisfy the Object return type.
        return v;
    }
}
