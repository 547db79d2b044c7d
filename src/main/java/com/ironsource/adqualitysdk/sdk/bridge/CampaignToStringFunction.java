/*
 * Exposes CampaignHost.describe as an ActionHandler2: apply takes the first argument as a
 * CampaignEx and returns its description string. The constructor argument is not stored, and the
 * static CampaignHost counters are advanced around the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.ironsource.adqualitysdk.sdk.bridge.MintegralSupport.CampaignHost;
import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignToStringFunction
        implements ActionHandler2 {
    public CampaignToStringFunction(CampaignHost campaignHost) {
    }

    @Override
    public final Object apply(List<Object> arguments, CallContext context) {
        // Only the first argument is used; a value of another type throws ClassCastException, and
        // an empty list throws IndexOutOfBoundsException.
        CampaignEx campaignEx = (CampaignEx)arguments.get(0);
        int n = CampaignHost.stateCounter;
        int n2 = n + 75;
        CampaignHost.stateIndex = n2 % 128;
        n2 %= 2;
        String description = CampaignHost.describe(campaignEx);
        int n3 = CampaignHost.stateCounter + 23;
        CampaignHost.stateIndex = n3 % 128;
        if ((n3 % 2 != 0 ? 1 : 0) != 0) {
            int n4 = 2 / 0;
        }
        return description;
    }
}
