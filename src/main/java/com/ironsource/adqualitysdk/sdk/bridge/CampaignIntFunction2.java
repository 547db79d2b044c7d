/*
 * Returns CampaignModule.getCount for the CampaignEx at list index 0, boxed as an Integer. The
 * module passed to the constructor is not kept, and the call only updates CampaignModule's shared
 * static counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.ironsource.adqualitysdk.sdk.bridge.MintegralAdapters.CampaignModule;
import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

public final class CampaignIntFunction2 implements ActionHandler2 {
    public CampaignIntFunction2(CampaignModule module) {
    }

    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        CampaignEx campaignEx = (CampaignEx) list.get(0);
        // Example: stateA 3 gives stateB (3+73)%128 = 76, and then stateA (76+29)%128 = 105.
        CampaignModule.stateB = (CampaignModule.stateA + 73) % 128;
        int count = CampaignModule.getCount(campaignEx);
        CampaignModule.stateA = (CampaignModule.stateB + 29) % 128;
        return count;
    }
}
