/*
 * Function object that takes a NativeContentAdView from an argument list and returns its
 * advertiser view, updating two static counters on bd along the way.
 */
package app.core;

import com.google.android.gms.ads.formats.NativeContentAdView;
import com.ironsource.adqualitysdk.sdk.i.bd;
import com.ironsource.adqualitysdk.sdk.i.ci;
import com.ironsource.adqualitysdk.sdk.i.cz;

import java.util.List;

public final class AdvertiserViewGetter implements ArgumentFunction {
    public AdvertiserViewGetter(bd owner) {
    }

    @Override
    public final Object invoke(List<Object> list, ci scope) {
        int i = bd.e + 125;
        bd.f = i % 128;
        // Index 1 is read when bd.e + 125 is even and index 0 when it is odd; for example, bd.e =
        // 3 gives 128, so index 1 is read.
        NativeContentAdView nativeContentAdView = (i % 2 == 0 ? (char) 0 : 1) != 1 ? (NativeContentAdView) cz.ｋ(list, 1, NativeContentAdView.class) : (NativeContentAdView) cz.ｋ(list, 0, NativeContentAdView.class);
        int i2 = bd.f + 107;
        bd.e = i2 % 128;
        int i3 = i2 % 2;
        return nativeContentAdView.getAdvertiserView();
    }
}
