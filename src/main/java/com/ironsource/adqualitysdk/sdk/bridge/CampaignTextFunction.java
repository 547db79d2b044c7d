/*
 * Returns the text that CampaignHost.readText reads from the CampaignEx at list index 0. The text
 * is returned only on the branch taken when stateB, after its update, is odd. The host passed to
 * the constructor is not kept.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.ironsource.adqualitysdk.sdk.bridge.MintegralAdapters.CampaignHost;
import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignTextFunction implements ActionHandler2 {
    public CampaignTextFunction(CampaignHost host) {
    }

    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        CampaignEx campaignEx = (CampaignEx) list.get(0);
        CampaignHost.stateB = (CampaignHost.stateA + 33) % 128;
        // Example: stateA 0 gives stateB 33, which is odd, so the ternary yields '[' and
        // readText's result is taken.
        if ((CampaignHost.stateB % 2 != 0 ? '[' : '#') == '[') {
            String readText = CampaignHost.readText(campaignEx);
            CampaignHost.stateB = (CampaignHost.stateA + 11) % 128;
            if ((CampaignHost.stateB % 2 == 0 ? 21 : '=') != '=') {
                int i = 72 / 0;
            }
            return readText;
        }
        CampaignHost.readText(campaignEx);
        throw null;
    }
}
