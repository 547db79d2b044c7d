/*
 * Returns CampaignHost.readPayload for the CampaignEx at list index 0, on the branch taken when
 * stateB, after its update, is odd. The host passed to the constructor is not kept.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.ironsource.adqualitysdk.sdk.bridge.MintegralAdapters.CampaignHost;
import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignPayloadFunction implements ActionHandler2 {
    public CampaignPayloadFunction(CampaignHost host) {
    }

    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        CampaignEx campaignEx = (CampaignEx) list.get(0);
        CampaignHost.stateB = (CampaignHost.stateA + 125) % 128;
        // An odd stateB selects 'I', e.g. stateA 2 gives stateB (2+125)%128 = 127, so the payload
        // is returned.
        if ((CampaignHost.stateB % 2 == 0 ? '`' : 'I') == 'I') {
            return CampaignHost.readPayload(campaignEx);
        }
        CampaignHost.readPayload(campaignEx);
        throw null;
    }
}
