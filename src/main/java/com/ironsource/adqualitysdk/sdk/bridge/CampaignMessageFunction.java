/*
 * Returns the label CampaignModule.getLabel gives for the CampaignEx at list index 0. The value is
 * returned only on the branch taken when stateA, after its update, is even. The constructor
 * argument is not stored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.ironsource.adqualitysdk.sdk.bridge.MintegralAdapters.CampaignModule;
import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

public final class CampaignMessageFunction implements ActionHandler2 {
    public CampaignMessageFunction(CampaignModule module) {
    }

    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        CampaignEx campaignEx = (CampaignEx) list.get(0);
        CampaignModule.stateA = (CampaignModule.stateB + 43) % 128;
        // An even stateA yields 31 and the label branch, e.g. stateB 5 gives stateA (5+43)%128 =
        // 48.
        if ((CampaignModule.stateA % 2 == 0 ? 31 : 'R') == 31) {
            String label = CampaignModule.getLabel(campaignEx);
            CampaignModule.stateB = (CampaignModule.stateA + 37) % 128;
            return label;
        }
        CampaignModule.getLabel(campaignEx);
        throw null;
    }
}
