/*
 * Turns the first call argument, a CampaignEx, into a result through CampaignHost.convert. The
 * constructor keeps nothing from its source.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignConvertInvoker implements ActionHandler2 {

  public CampaignConvertInvoker(MintegralBridge.CampaignHost source) {
  }

  @Override
  public final Object invoke(List<Object> params, CallContext tracker) {
    CampaignEx data = (CampaignEx) params.get(0);
    int i = MintegralBridge.CampaignHost.stateCounter;
    MintegralBridge.CampaignHost.stateIndex = (i + 27) % 128;
    // The converted value is returned when stateCounter + 27 is even. For example, a counter of 1
    // gives 28, which returns the result.
    if (!((i + 27) % 2 != 0)) {
      return MintegralBridge.CampaignHost.convert(data);
    }
    MintegralBridge.CampaignHost.convert(data);
    throw null;
  }
}
