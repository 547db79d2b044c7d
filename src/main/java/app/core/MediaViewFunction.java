/*
 * Converter that returns the MediaView of the UnifiedNativeAdView found at argument 0.
 */
package app.core;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import com.ironsource.adqualitysdk.sdk.bridge.bd;
import com.ironsource.adqualitysdk.sdk.bridge.ci;
import com.ironsource.adqualitysdk.sdk.bridge.cz;

import java.util.List;

public final class MediaViewFunction implements Converter {
    @Override
    public final Object call(List<Object> args, ci callContext) {
        int i=bd.e + 7;
        bd.f = i % 128;
        int i1=i % 2;
        Object arg=cz.ｋ(args, 0, UnifiedNativeAdView.class);
        int i2=bd.f + 17;
        bd.e = i2 % 128;
        int i3=i2 % 2;
        UnifiedNativeAdView nativeAdView=(UnifiedNativeAdView) arg;
        MediaView view_call=nativeAdView.getMediaView();
        return view_call;
    }

    /**
     * The owner argument is not stored.
     */
    public MediaViewFunction(bd owner) {
    }
}
