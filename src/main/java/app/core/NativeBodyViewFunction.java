/*
 * Bridge handler that returns the body view of the NativeAppInstallAdView that cz.ｋ yields from
 * index 0 of the list. It also updates bd's static counters e and f, each kept below 128, and it
 * does not keep its constructor argument.
 */
package app.core;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.ironsource.adqualitysdk.sdk.bridge.bd;
import com.ironsource.adqualitysdk.sdk.bridge.ci;
import com.ironsource.adqualitysdk.sdk.bridge.cz;

import java.util.List;

public final class NativeBodyViewFunction implements ActionHandler2 {

    public NativeBodyViewFunction(bd bridgeConfig) {
    }

    @Override
    public final Object handle(List<Object> list, ci callContext) {
        int i = bd.f + 9;
        bd.e = i % 128;
        int i2 = i % 2;
        Object adView = cz.ｋ(list, 0, NativeAppInstallAdView.class);
        int i3 = bd.e + 105;
        bd.f = i3 % 128;
        int i4 = i3 % 2;
        return ((NativeAppInstallAdView) adView).getBodyView();
    }
}
