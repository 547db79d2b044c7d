/*
 * Turns a converter call into a banner forwarder: the first list element, cast to BannerListener,
 * is handed with the call context to the facade's createBannerAdapter, and that result is returned
 * when stateIndexB + 7 is even. stateIndexA and stateIndexB are static on the facade and are also
 * stepped by BannerSmashFunction, so call order changes the branch taken.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.Converter;

import com.ironsource.mediationsdk.sdk.BannerListener;

import java.util.List;

public final class BannerListenerFunction2 implements Converter {
   public IronSourceBridges.IronSourceSdkFacade owner;

   public BannerListenerFunction2(IronSourceBridges.IronSourceSdkFacade facade) {
      this.owner = facade;
   }

   @Override
   public final Object invoke(List<Object> list, CallContext context) {
      IronSourceBridges.IronSourceSdkFacade facade = this.owner;
      BannerListener listener = (BannerListener) list.get(0);
      int next = IronSourceBridges.IronSourceSdkFacade.stateIndexB + 7;
      IronSourceBridges.IronSourceSdkFacade.stateIndexA = next % 128;
      if (next % 2 == 0) {
         BannerListenerForwarder forwarder = facade.createBannerAdapter(listener, context);
         IronSourceBridges.IronSourceSdkFacade.stateIndexA = (IronSourceBridges.IronSourceSdkFacade.stateIndexB + 115) % 128;
         return forwarder;
      }
      facade.createBannerAdapter(listener, context);
      try {
         throw null;
      } catch (Throwable e) {
         throw e;
      }
   }
}
