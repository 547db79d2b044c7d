/*
 * Function object that takes a NativeAdView from an argument list and returns its body view, first
 * updating bd.f from bd.e.
 */
package app.core;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.ironsource.adqualitysdk.sdk.i.bd;
import com.ironsource.adqualitysdk.sdk.i.ci;
import com.ironsource.adqualitysdk.sdk.i.cz;

import java.util.List;

public final class BodyViewGetter implements ArgumentFunction {
    public BodyViewGetter(bd owner) {
    }

    @Override
    public final Object invoke(List<Object> list, ci scope) {
        int i = bd.e + 15;
        bd.f = i % 128;
        // Index 1 is read when bd.e + 15 is even and index 0 when it is odd; for example, bd.e = 1
        // gives 16, so index 1 is read.
        NativeAdView nativeAdView = (i % 2 == 0 ? (char) 1 : 0) != 0 ? (NativeAdView) cz.ｋ(list, 1, NativeAdView.class) : (NativeAdView) cz.ｋ(list, 0, NativeAdView.class);
        return nativeAdView.getBodyView();
    }
}
