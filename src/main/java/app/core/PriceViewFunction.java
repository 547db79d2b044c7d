/*
 * Acts as a converter that takes the value at index 0 of the argument list, fetched as a
 * NativeAppInstallAdView, and returns that view's price view.
 */
package app.core;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.ironsource.adqualitysdk.sdk.bridge.bd;
import com.ironsource.adqualitysdk.sdk.bridge.ci;
import com.ironsource.adqualitysdk.sdk.bridge.cz;

import java.util.List;

public final class PriceViewFunction implements Converter {
    public PriceViewFunction(bd owner) {
    }

    @Override 
    public final Object readPriceView(List<Object> list, ci scope) {
        int i = bd.e + 63;
        bd.f = i % 128;
        int i2 = i % 2;
        Object read = cz.ｋ(list, 0, NativeAppInstallAdView.class);
        int i3 = bd.e + 19;
        bd.f = i3 % 128;
        int i4 = i3 % 2;
        // The cast requires the fetched value to be a NativeAppInstallAdView.
        return ((NativeAppInstallAdView) read).getPriceView();
    }
}
