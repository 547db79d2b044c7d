/*
 * Builds an InneractiveAdRequest for the InneractiveAdSpot in list element 0 through
 * FullscreenModule.buildRequest. The request is built on both parities of stateIndexB + 19 but
 * returned only on the even one, e.g. stateIndexB 1 gives 20. stateIndexA stores each sum modulo
 * 128 and is read by EnumLookupFunction, so the two converters affect each other's branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.Converter;

import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.List;
import java.util.Objects;

public final class InneractiveRequestFunction implements Converter {
   public InneractiveRequestFunction(FyberBridges.FullscreenModule module) {
   }

   @Override
   public final Object invoke(List<Object> list, CallContext context) {
      InneractiveAdSpot spot = (InneractiveAdSpot) list.get(0);
      int next = FyberBridges.FullscreenModule.stateIndexB + 19;
      FyberBridges.FullscreenModule.stateIndexA = next % 128;
      if (next % 2 == 0) {
         InneractiveAdRequest request = FyberBridges.FullscreenModule.buildRequest(spot);
         next = FyberBridges.FullscreenModule.stateIndexB + 79;
         FyberBridges.FullscreenModule.stateIndexA = next % 128;
         if (next % 2 != 0) {
            try {
               int trap = 40 / 0;
            } catch (Throwable e) {
               throw e;
            }
         }
         return request;
      }
      FyberBridges.FullscreenModule.buildRequest(spot);
      try {
         Objects.requireNonNull(null);
         throw null;
      } catch (Throwable e) {
         throw e;
      }
   }
}
