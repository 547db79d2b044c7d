/*
 * Action handler that reads a CampaignEx from the first parameter and returns the string
 * CampaignHost.extractUrl derives from it. It steps CampaignHost's shared static sequence and
 * phase counters on entry and on exit.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignStringMapper implements ActionHandler2 {

    public CampaignStringMapper(CampaignAdapters.CampaignHost delegate) {
    }

    @Override
    public final Object invoke(List<Object> parameters, CallContext context) {
        CampaignEx campaign = (CampaignEx) parameters.get(0);
        // The extraction runs on both branches, but only an even sum reaches the return. For
        // example, sequence 3 gives 28 and phase 28, and the exit step then sets sequence to
        // (28+49)%128 = 77.
        int counter = CampaignAdapters.CampaignHost.sequence + 25;
        CampaignAdapters.CampaignHost.phase = counter % 128;
        boolean odd = counter % 2 != 0;
        String url = CampaignAdapters.CampaignHost.extractUrl(campaign);
        if (odd) {
            // throws ArithmeticException
            int trap = 15 / 0;
        }
        int exitCounter = CampaignAdapters.CampaignHost.phase + 49;
        CampaignAdapters.CampaignHost.sequence = exitCounter % 128;
        return url;
    }
}
