/*
 * Handler that returns the ad unit id of an AdManagerAdView taken from the argument list.
 */
package app.core;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.List;

public final class AdManagerUnitIdFunction implements ActionHandler2 {
    public AdManagerUnitIdFunction(com.ironsource.adqualitysdk.sdk.i.bd host) {
    }

    @Override
    public final Object handle(List<Object> args, com.ironsource.adqualitysdk.sdk.i.ci context) {
        // The counter is bd.f plus 19, and it is stored modulo 128 in bd.e. An odd sum reads
        // argument index 1 and an even sum reads index 0. For example, bd.f = 4 gives 23, so index
        // 1 is read.
        int counter = com.ironsource.adqualitysdk.sdk.i.bd.f + 19;
        com.ironsource.adqualitysdk.sdk.i.bd.e = counter % 128;
        return ((AdManagerAdView) ((counter % 2 != 0 ? 0 : 1) != 1
                ? com.ironsource.adqualitysdk.sdk.i.cz.ｋ(args, 1, AdManagerAdView.class)
                : com.ironsource.adqualitysdk.sdk.i.cz.ｋ(args, 0, AdManagerAdView.class))).getAdUnitId();
    }
}
