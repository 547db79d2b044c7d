/*
 * Converts an argument list whose first element is an Ad by handing that ad to AdHost.handleAd.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.Converter;

import com.hyprmx.android.sdk.api.data.Ad;
import com.ironsource.adqualitysdk.sdk.bridge.HyprMxAdapter.AdHost;

import java.util.List;
import java.util.Objects;

public final class AdShowHandler implements Converter {

    public AdShowHandler(AdHost host) {
    }

    @Override
    public final Object apply(List<Object> list, CallContext callContext) {
        Ad ad = (Ad) list.get(0);
        // Advances the shared AdHost counter by 43 modulo 128; the ad is returned when that sum is
        // even.
        int next = AdHost.state + 43;
        AdHost.stateIndex = next % 128;
        if ((next % 2 != 0 ? 1 : 0) == 0) {
            return AdHost.handleAd(ad);
        }
        AdHost.handleAd(ad);
        Objects.requireNonNull(null);
        throw null;
    }
}
