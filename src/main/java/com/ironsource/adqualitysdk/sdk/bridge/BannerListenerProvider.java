/*
 * Returns the listener currently attached to a banner view, taken from the first call argument,
 * while advancing the adapter's two shared static counters within 0 to 127.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.Converter;

import com.unity3d.services.banners.BannerView;

import java.util.List;

public final class BannerListenerProvider implements Converter {
   /**
    * The adapter argument is not stored.
    */
   public BannerListenerProvider(UnityAdsAdapter.WebViewAdapter adapter) {}

   @Override
   public final Object convert(List<Object> argsList, CallContext context) {
      // Requires a non-empty list whose first item is a banner view; otherwise get or the cast
      // throws.
      BannerView bannerView = (BannerView) argsList.get(0);
      int n = UnityAdsAdapter.WebViewAdapter.recentIndex2 + 51;
      UnityAdsAdapter.WebViewAdapter.stateCounter2 = n % 128;
      int n1 = n % 2;
      int n2 = UnityAdsAdapter.WebViewAdapter.stateCounter2 + 123;
      UnityAdsAdapter.WebViewAdapter.recentIndex2 = n2 % 128;
      int n3 = n2 % 2;
      BannerView.IListener listener = bannerView.getListener();
      int current = UnityAdsAdapter.WebViewAdapter.recentIndex2;
      int n4 = current + 21;
      UnityAdsAdapter.WebViewAdapter.stateCounter2 = n4 % 128;
      int n5 = n4 % 2;
      int n6 = current + 41;
      UnityAdsAdapter.WebViewAdapter.stateCounter2 = n6 % 128;
      int n7 = n6 % 2;
      return listener;
   }
}
