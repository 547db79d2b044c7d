/*
 * Adapts a call carrying a banner view and its listener to WebViewAdapter.setListener, so the pair
 * can be set through the generic Converter interface.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.Converter;

import com.unity3d.services.banners.BannerView;

import java.util.List;

public final class BannerViewStarter implements Converter {
    public BannerViewStarter(WebViewAdapter webViewAdapter) {
    }

    @Override // app.core.Converter
    public final Object invoke(List<Object> list, CallContext callContext) {
        // Arguments are positional: index 0 must be the BannerView and index 1 its listener, and a
        // wrong type throws ClassCastException.
        BannerView bannerView = (BannerView) list.get(0);
        BannerView.IListener iListener = (BannerView.IListener) list.get(1);
        int next = WebViewAdapter.recentIndex2 + 21;
        WebViewAdapter.stateCounter2 = next % 128;
        if (next % 2 != 0) {
            WebViewAdapter.setListener(bannerView, iListener);
            return null;
        }
        WebViewAdapter.setListener(bannerView, iListener);
        Object obj = null;
        obj.hashCode();
        return null;
    }
}
