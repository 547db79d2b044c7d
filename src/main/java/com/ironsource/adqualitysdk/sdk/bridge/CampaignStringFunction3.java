/*
 * Returns the title that CampaignHost.readTitle reads from the CampaignEx at list index 0, with no
 * branching. The constructor's host argument is not stored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.ironsource.adqualitysdk.sdk.bridge.MintegralAdapters.CampaignHost;
import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignStringFunction3 implements ActionHandler2 {
    public CampaignStringFunction3(CampaignHost host) {
    }

    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        CampaignEx campaignEx = (CampaignEx) list.get(0);
        CampaignHost.stateB = (CampaignHost.stateA + 123) % 128;
        String readTitle = CampaignHost.readTitle(campaignEx);
        // Both updates write stateB from the same stateA, so this one replaces the first, e.g.
        // stateA 4 gives 127 and then 13.
        CampaignHost.stateB = (CampaignHost.stateA + 9) % 128;
        return readTitle;
    }
}
