/*
 * Extracts an int from the Mintegral CampaignEx in list element 0 via CampaignModule.extractInt
 * and returns it boxed. The extraction runs on both counter parities, but the value is returned
 * only when stateCounter + 77 is even, e.g. stateCounter 1 gives 78, and stateIndex is overwritten
 * with a sum modulo 128 twice.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.Converter;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

public final class CampaignIntFunction implements Converter {
   public CampaignIntFunction(MintegralBridges.CampaignModule module) {
   }

   @Override
   public final Object invoke(List<Object> list, CallContext context) {
      CampaignEx campaign = (CampaignEx) list.get(0);
      int next = MintegralBridges.CampaignModule.stateCounter + 77;
      MintegralBridges.CampaignModule.stateIndex = next % 128;
      if (next % 2 == 0) {
         int value = MintegralBridges.CampaignModule.extractInt(campaign);
         next = MintegralBridges.CampaignModule.stateCounter + 13;
         MintegralBridges.CampaignModule.stateIndex = next % 128;
         if (next % 2 != 0) {
            try {
               int trap = 47 / 0;
            } catch (Throwable e) {
               throw e;
            }
         }
         return value;
      }
      MintegralBridges.CampaignModule.extractInt(campaign);
      try {
         throw null;
      } catch (Throwable e) {
         throw e;
      }
   }
}
