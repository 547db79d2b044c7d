/*
 * Builds a banner smash adapter for a converter call by passing the first list element, cast to
 * BannerSmashListener, and the call context to the facade's createBannerSmashAdapter. The result
 * is returned when stateIndexA + 43 is odd, e.g. stateIndexA 4 gives 47, and stateIndexB stores
 * that sum modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.Converter;

import com.ironsource.mediationsdk.sdk.BannerSmashListener;

import java.util.List;

public final class BannerSmashFunction implements Converter {
   public IronSourceBridges.IronSourceSdkFacade owner;

   public BannerSmashFunction(IronSourceBridges.IronSourceSdkFacade facade) {
      this.owner = facade;
   }

   @Override
   public final Object invoke(List<Object> list, CallContext context) {
      IronSourceBridges.IronSourceSdkFacade facade = this.owner;
      BannerSmashListener listener = (BannerSmashListener) list.get(0);
      int next = IronSourceBridges.IronSourceSdkFacade.stateIndexA + 43;
      IronSourceBridges.IronSourceSdkFacade.stateIndexB = next % 128;
      if (next % 2 != 0) {
         return facade.createBannerSmashAdapter(listener, context);
      }
      facade.createBannerSmashAdapter(listener, context);
      try {
         throw null;
      } catch (Throwable e) {
         throw e;
      }
   }
}
