/*
 * Handler that takes a campaign entity from its first argument and returns the campaign id that
 * CampaignModule.getCampaignId resolves for it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

public final class CampaignIdFunction implements ActionHandler2 {
    public CampaignIdFunction(CampaignAdapters.CampaignModule module) {
    }

    @Override
    public final Object handle(List<Object> list, CallContext context) {
        // Index 0 must hold a campaign entity, otherwise the cast throws ClassCastException. Other
        // list elements and the context are not read.
        CampaignEx campaignEx = (CampaignEx) list.get(0);

        CampaignAdapters.CampaignModule.stateB = (CampaignAdapters.CampaignModule.stateA + 101) % 128;
        boolean z = (CampaignAdapters.CampaignModule.stateA + 101) % 2 != 0;
        if (z) {
            return CampaignAdapters.CampaignModule.getCampaignId(campaignEx);
        }
        CampaignAdapters.CampaignModule.getCampaignId(campaignEx);
        throw null;
    }
}
