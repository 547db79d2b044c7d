/*
 * Converter that ignores its arguments and returns the banner listener currently registered with
 * UnityBanners, stepping BannerAdapter's shared modulo-128 counters around the lookup.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.Converter;

import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;

import java.util.List;

public final class UnityBannerListenerFunction implements Converter {

    public UnityBannerListenerFunction(BannerAdapter adapter) {
    }

    @Override
    public final Object invoke(List<Object> args, CallContext ctx) {
        // Both steps start from the same read of stateIndex, so the second assignment to
        // stateCounter overwrites the first; for example, index 4 gives 19 and then 63.
        int index = BannerAdapter.stateIndex;
        int step = index + 15;
        BannerAdapter.stateCounter = step % 128;
        int next = index + 59;
        BannerAdapter.stateCounter = next % 128;
        IUnityBannerListener bannerListener = UnityBanners.getBannerListener();
        if (next % 2 == 0) {
            int crash = 21 / 0;
        }
        int last = BannerAdapter.stateCounter + 7;
        BannerAdapter.stateIndex = last % 128;
        if (last % 2 != 0) {
            int crash = 80 / 0;
        }
        return bannerListener;
    }
}
