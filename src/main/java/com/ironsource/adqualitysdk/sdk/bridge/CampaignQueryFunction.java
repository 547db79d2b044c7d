/*
 * Turns a CampaignEx argument into a string by passing it to
 * MintegralAdapter.CampaignModule.buildUrl, and exposes that call through the ActionHandler2
 * interface, which takes its arguments as a list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

public final class CampaignQueryFunction implements ActionHandler2 {
    public CampaignQueryFunction(MintegralAdapter.CampaignModule module) {
    }

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        // The first list element must be a com.mintegral CampaignEx. Any other type fails the cast
        // with ClassCastException, and an empty list throws IndexOutOfBoundsException before any
        // counter is touched.
        CampaignEx campaignEx = (CampaignEx) list.get(0);
        // Sets the module's shared stateIndexA to stateIndexB plus 117, modulo 128. For example,
        // stateIndexB 20 gives 137, which stores 9.
        int index = MintegralAdapter.CampaignModule.stateIndexB + 117;
        MintegralAdapter.CampaignModule.stateIndexA = index % 128;
        boolean z = false;
        if (index % 2 != 0) {
            z = true;
        }
        String buildUrl = MintegralAdapter.CampaignModule.buildUrl(campaignEx);
        if (z) {
            int i = 5 / 0;
        }
        return buildUrl;
    }
}
