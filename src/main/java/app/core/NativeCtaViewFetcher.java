/*
 * Handler that reads the first list element as a NativeContentAdView and returns its
 * call-to-action view. The owner passed to the constructor is not stored.
 */
package app.core;

import com.google.android.gms.ads.formats.NativeContentAdView;
import com.ironsource.adqualitysdk.sdk.bridge.bd;
import com.ironsource.adqualitysdk.sdk.bridge.ci;
import com.ironsource.adqualitysdk.sdk.bridge.cz;

import java.util.List;

public final class NativeCtaViewFetcher implements ActionHandler2 {

    public NativeCtaViewFetcher(bd owner) {
    }

    /**
     * Returns the call-to-action view of the NativeContentAdView given as the first argument.
     */
    @Override
    public final Object handle(List<Object> list, ci callContext) {
        // Steps the static counters bd.e and bd.f modulo 128 before and after the lookup; the
        // returned view does not depend on them.
        int i = bd.e + 121;
        bd.f = i % 128;
        int i2 = i % 2;
        Object view = cz.ｋ(list, 0, (Class<NativeContentAdView>) NativeContentAdView.class);
        int i3 = bd.f + 11;
        bd.e = i3 % 128;
        int i4 = i3 % 2;
        return ((NativeContentAdView) view).getCallToActionView();
    }
}
