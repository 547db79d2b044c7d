/*
 * Returns the string that CampaignHost.extractString gives for the CampaignEx in list element 0,
 * on every call. Before and after the extraction, the shared static stateIndex and stateCounter of
 * CampaignHost are each stepped modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.Converter;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignStringFunction2 implements Converter {
   public CampaignStringFunction2(MintegralBridges.CampaignHost host) {
   }

   @Override
   public final Object invoke(List<Object> list, CallContext context) {
      CampaignEx campaign = (CampaignEx) list.get(0);
      MintegralBridges.CampaignHost.stateIndex = (MintegralBridges.CampaignHost.stateCounter + 95) % 128;
      String value = MintegralBridges.CampaignHost.extractString(campaign);
      MintegralBridges.CampaignHost.stateCounter = (MintegralBridges.CampaignHost.stateIndex + 23) % 128;
      return value;
   }
}
