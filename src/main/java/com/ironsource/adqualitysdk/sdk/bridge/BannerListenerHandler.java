/*
 * Adapts a generic action call into a banner listener: invoke takes the first list element as a
 * BannerView.Listener and asks the stored adapter to build a BannerListenerProxy for it with the
 * call context. The static counters on WebViewAdapter only choose the exit.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.unity3d.services.banners.BannerView;

import java.util.List;

public final class BannerListenerHandler implements ActionHandler2 {
    public UnityAdsHooks.WebViewAdapter stateCounter2;

    public BannerListenerHandler(UnityAdsHooks.WebViewAdapter adapter) {
        this.stateCounter2 = adapter;
    }

    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        UnityAdsHooks.WebViewAdapter adapter = this.stateCounter2;
        BannerView.Listener listener = (BannerView.Listener) list.get(0);
        // p1 and p2 both have the parity of stateCounter2 plus one, so while stateCounter2 is
        // unchanged, passing the outer test leads to returning the proxy. With stateCounter2 at 1,
        // p1 is 34 and p2 is 20. An odd p1 still calls createListener, then ends with the
        // NullPointerException that throw null raises.
        int p1 = UnityAdsHooks.WebViewAdapter.stateCounter2 + 33;
        UnityAdsHooks.WebViewAdapter.recentIndex2 = p1 % 128;
        if ((p1 % 2 != 0 ? 11 : 98) != 11) {
            BannerListenerProxy proxy = adapter.createListener(listener, context);
            int p2 = UnityAdsHooks.WebViewAdapter.stateCounter2 + 19;
            UnityAdsHooks.WebViewAdapter.recentIndex2 = p2 % 128;
            if ((p2 % 2 != 0 ? 49 : 28) == 28) {
                return proxy;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        adapter.createListener(listener, context);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
