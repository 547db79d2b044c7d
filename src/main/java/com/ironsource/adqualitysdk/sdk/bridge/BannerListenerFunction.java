/*
 * Adapts a script-side call into a banner listener. perform takes the first list element as a
 * BannerView.IListener and hands it, with the call context, to the wrapped adapter's
 * createIListener, returning the created listener on the branch that returns normally.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.Converter;

import com.unity3d.services.banners.BannerView;

import java.util.List;
import java.util.Objects;

public final class BannerListenerFunction implements Converter {
  public UnityHooks.WebViewAdapter banner;

  public BannerListenerFunction(UnityHooks.WebViewAdapter paramWebViewAdapter) {
    this.banner = paramWebViewAdapter;
  }

  @Override
  public final Object perform(List<Object> paramList, CallContext paramCallContext) {
    UnityHooks.WebViewAdapter localBannerAdapter = this.banner;
    // Element 0 must be a BannerView.IListener; an empty list or another type makes this line
    // throw.
    BannerView.IListener localIListener = (BannerView.IListener) paramList.get(0);
    int i = UnityHooks.WebViewAdapter.stateCounter2 + 95;
    UnityHooks.WebViewAdapter.recentIndex2 = i % 128;
    if (i % 2 == 0) {
      return localBannerAdapter.createIListener(localIListener, paramCallContext);
    }
    localBannerAdapter.createIListener(localIListener, paramCallContext);
    try {
      Objects.requireNonNull(null);
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }
}
