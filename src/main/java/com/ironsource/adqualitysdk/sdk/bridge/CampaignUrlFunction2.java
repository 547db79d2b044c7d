/*
 * Handler that reads a campaign entity from its first argument and returns the URL from
 * CampaignHost.getCampaignUrl. It also updates the static state counters of CampaignHost.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignUrlFunction2 implements ActionHandler2 {
    /**
     * The host argument is ignored, and only static members of CampaignHost are used.
     */
    public CampaignUrlFunction2(CampaignAdapters.CampaignHost host) {
    }

    @Override
    public final Object handle(List<Object> list, CallContext context) {
        // Index 0 must hold a campaign entity of the type imported here, which is a different
        // class from the one CampaignIdFunction casts to.
        CampaignEx campaignEx = (CampaignEx) list.get(0);

        CampaignAdapters.CampaignHost.stateA = (CampaignAdapters.CampaignHost.stateB + 5) % 128;
        boolean z = (CampaignAdapters.CampaignHost.stateB + 5) % 2 != 0;
        if (!z) {
            String url = CampaignAdapters.CampaignHost.getCampaignUrl(campaignEx);
            CampaignAdapters.CampaignHost.stateA = (CampaignAdapters.CampaignHost.stateB + 105) % 128;
            return url;
        }
        CampaignAdapters.CampaignHost.getCampaignUrl(campaignEx);
        throw null;
    }
}
