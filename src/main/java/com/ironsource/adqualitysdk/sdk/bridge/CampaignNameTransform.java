/*
 * Action handler that takes a CampaignEx from the first parameter and returns the String that
 * CampaignModule.getCampaignName derives from it, stepping the module's two static counters modulo
 * 128 before and after.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.ironsource.adqualitysdk.sdk.bridge.MintegralHooks.CampaignModule;
import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

public final class CampaignNameTransform implements ActionHandler2 {
    public CampaignNameTransform(CampaignModule instance) {
        super();
    }

    @Override
    public final Object invoke(List<Object> params, CallContext context) {
        // An empty list or a non-CampaignEx element throws before the counters change.
        CampaignEx campaign = (CampaignEx) params.get(0);
        int iOrdinal3 = CampaignModule.stateIndexB + 29;
        CampaignModule.stateIndexA = iOrdinal3 % 128;
        int i = iOrdinal3 % 2;
        String message = CampaignModule.getCampaignName(campaign);
        int iOrdinal4 = CampaignModule.stateIndexA + 5;
        CampaignModule.stateIndexB = iOrdinal4 % 128;
        int i2 = iOrdinal4 % 2;
        return message;
    }
}
