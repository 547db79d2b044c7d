/*
 * Converter that takes the FlurryAdBanner at index 0 of its argument list, passes it to bq.C and
 * hands back the resulting string, stepping bq's shared static counters e and f before and after
 * the call.
 */
package app.core;

import com.flurry.android.ads.FlurryAdBanner;
import com.ironsource.adqualitysdk.sdk.bridge.bq;
import com.ironsource.adqualitysdk.sdk.bridge.ci;

import java.util.List;

public final class BannerIdGetter implements Converter {
    public BannerIdGetter(bq bridge) {}

    @Override
    public final Object invoke(List<Object> list, ci context) {
        // The list must hold a FlurryAdBanner first, otherwise the cast fails.
        FlurryAdBanner banner = (FlurryAdBanner) list.get(0);
        // Shared call counters of the bridge decide whether the id is returned
        int counter = bq.f + 69;
        bq.e = counter % 128;
        int parity = counter % 2;
        String id = bq.C(banner);
        int next = bq.e + 77;
        bq.f = next % 128;
        if (next % 2 != 0) {
            return id;
        }
        throw null;
    }
}
