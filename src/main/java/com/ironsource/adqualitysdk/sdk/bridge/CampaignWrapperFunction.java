/*
 * Passes the CampaignEx from list element 0 to CampaignHost.extractObject and returns that object
 * when stateIndex + 73 is odd, with stateCounter taking that sum modulo 128. For example,
 * stateIndex 0 gives 73, which is odd, so the extracted object is returned.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.Converter;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;
import java.util.Objects;

public final class CampaignWrapperFunction implements Converter {
   public CampaignWrapperFunction(MintegralBridges.CampaignHost host) {
   }

   @Override
   public final Object invoke(List<Object> list, CallContext context) {
      CampaignEx campaign = (CampaignEx) list.get(0);
      int next = MintegralBridges.CampaignHost.stateIndex + 73;
      MintegralBridges.CampaignHost.stateCounter = next % 128;
      if (next % 2 != 0) {
         return MintegralBridges.CampaignHost.extractObject(campaign);
      }
      MintegralBridges.CampaignHost.extractObject(campaign);
      try {
         Objects.requireNonNull(null);
         throw null;
      } catch (Throwable e) {
         throw e;
      }
   }
}
