/*
 * Builds the banner listener wrapper for the Unity Ads hooks: convert takes the app's
 * IUnityBannerListener from the first argument and returns a new BannerListenerAdapter that joins
 * it with the held WebViewAdapter and the call context. The static counters on WebViewAdapter are
 * updated around the construction but do not affect what is returned.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.unity3d.services.banners.IUnityBannerListener;

import java.util.List;
import java.util.Objects;

public final class UnityBannerListenerFactory implements ActionHandler2 {
    public UnityAdsHooks.WebViewAdapter bannerHost;

    public UnityBannerListenerFactory(UnityAdsHooks.WebViewAdapter bannerHost) {
        this.bannerHost = bannerHost;
    }

    @Override // app.core.ActionHandler2
    public final Object convert(List<Object> args, CallContext context) {
        // The field is read once, so the null check and the constructor use the same host.
        UnityAdsHooks.WebViewAdapter bannerHost = this.bannerHost;

        IUnityBannerListener delegate = (IUnityBannerListener) args.get(0);
        int i = UnityAdsHooks.WebViewAdapter.stateCounter2 + 21;
        UnityAdsHooks.WebViewAdapter.recentIndex2 = i % 128;
        int i1 = i % 2;
        // A null host fails here with NullPointerException before any adapter is built.
        Objects.requireNonNull(bannerHost);
        BannerListenerAdapter bannerListenerAdapter = new BannerListenerAdapter(bannerHost, delegate, context);
        int recent = UnityAdsHooks.WebViewAdapter.recentIndex2;
        int i2 = recent + 7;
        UnityAdsHooks.WebViewAdapter.stateCounter2 = i2 % 128;
        int i3 = i2 % 2;
        int i4 = recent + 121;
        UnityAdsHooks.WebViewAdapter.stateCounter2 = i4 % 128;
        int i5 = i4 % 2;
        return bannerListenerAdapter;
    }
}
