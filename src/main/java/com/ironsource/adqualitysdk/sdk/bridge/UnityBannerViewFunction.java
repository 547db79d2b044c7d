/*
 * Converter that takes a Unity BannerView as its first argument and returns the placement ID that
 * BannerAdapter.getPlacementId reads from it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.Converter;

import com.unity3d.services.banners.BannerView;

import java.util.List;
import java.util.Objects;

public final class UnityBannerViewFunction implements Converter {

    public UnityBannerViewFunction(BannerAdapter adapter) {
    }

    @Override
    public final Object invoke(List<Object> args, CallContext ctx) {
        BannerView view = (BannerView) args.get(0);
        int step = BannerAdapter.stateCounter + 77;
        BannerAdapter.stateIndex = step % 128;
        // The return path is chosen by the parity of stateCounter + 77, so an odd counter makes
        // step even; for example, 3 gives 80.
        if (step % 2 == 0) {
            return BannerAdapter.getPlacementId(view);
        }
        BannerAdapter.getPlacementId(view);
        Objects.requireNonNull(null);
        throw null;
    }
}
