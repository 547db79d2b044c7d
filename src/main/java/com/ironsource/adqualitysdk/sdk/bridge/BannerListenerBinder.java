/*
 * Takes a Unity Ads banner listener from the first call argument and registers it through the
 * web-view adapter's static setter, updating that adapter's shared tickIndex on the way.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.unity3d.services.banners.IUnityBannerListener;

import java.util.List;

public final class BannerListenerBinder implements ActionHandler2 {
    public BannerListenerBinder(UnityAdsAdapter.WebViewAdapter arg) {
    }

    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        IUnityBannerListener listener = (IUnityBannerListener) list.get(0);
        // Example: with tickCount 10, step is 135 and tickIndex becomes 135 % 128 = 7; the parity
        // is read before the listener is stored.
        int step = UnityAdsAdapter.WebViewAdapter.tickCount + 125;
        UnityAdsAdapter.WebViewAdapter.tickIndex = step % 128;
        boolean oddStep = step % 2 != 0;
        UnityAdsAdapter.WebViewAdapter.setBannerListener(listener);
        if (oddStep) {
            return null;
        }
        throw null;
    }
}
