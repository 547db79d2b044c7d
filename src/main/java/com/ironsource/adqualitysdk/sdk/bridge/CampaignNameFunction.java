/*
 * Looks up the name of the campaign given as the first argument through CampaignHost, updates
 * CampaignHost's shared counters, and returns that name or throws, depending on counter parity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignNameFunction implements ActionHandler2 {
    public CampaignNameFunction(CampaignHost getCampaignName) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        CampaignEx campaign = (CampaignEx) args.get(0);
        // The name is returned only when stateCounter is even; for example, stateCounter 0 gives
        // 103, so stateIndex becomes 103, the value is odd and the name comes back.
        int counter = CampaignHost.stateCounter + 103;
        CampaignHost.stateIndex = counter % 128;
        boolean isOdd = counter % 2 != 0;
        String name = CampaignHost.getCampaignName(campaign);
        if (!isOdd) {
            throw new ArithmeticException("/ by zero");
        }
        return name;
    }
}
