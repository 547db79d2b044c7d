/*
 * Exposes CampaignHost.campaignToString through the Converter interface, taking the campaign as
 * the first argument and returning its text.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.Converter;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignStringMapper2 implements Converter {
    public CampaignStringMapper2(CampaignHost campaignHost) {
    }

    @Override // app.core.Converter
    public final Object invoke(List<Object> list, CallContext callContext) {
        CampaignEx campaignEx = (CampaignEx) list.get(0);
        // Steps CampaignHost's shared static counters modulo 128 before and after the call; for
        // example, flowCounter 120 gives flowState (120 + 25) % 128 = 17.
        int next = CampaignHost.flowCounter + 25;
        CampaignHost.flowState = next % 128;
        int parity = next % 2;
        String text = CampaignHost.campaignToString(campaignEx);
        int after = CampaignHost.flowState + 81;
        CampaignHost.flowCounter = after % 128;
        int afterParity = after % 2;
        return text;
    }
}
