/*
 * Function that treats the first element of the list as a NativeAdView and returns that view's
 * icon view.
 */
package app.core;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.ironsource.adqualitysdk.sdk.i.bd;
import com.ironsource.adqualitysdk.sdk.i.ci;
import com.ironsource.adqualitysdk.sdk.i.cz;

import java.util.List;

public final class NativeIconProvider implements ListArgFunction {
    /**
     * The owner argument is not stored.
     */
    public NativeIconProvider(bd owner) {
    }

    @Override
    public final Object call(List<Object> list, ci context) {
        // Shared counters of the library's control flow.
        int counter = bd.e + 53;
        bd.f = counter % 128;
        int parity = counter % 2;
        // The context argument is not used; only element 0 of the list is read.
        return ((NativeAdView) cz.ｋ(list, 0, NativeAdView.class)).getIconView();
    }
}
