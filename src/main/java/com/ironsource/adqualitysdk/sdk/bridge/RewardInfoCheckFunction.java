/*
 * Exposes CampaignHost.isValid as an ActionHandler2: apply casts its first argument to RewardInfo
 * and returns the check's boolean result, boxed as a Boolean. The constructor argument is not
 * stored, and the static CampaignHost counters are advanced around the check.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.ironsource.adqualitysdk.sdk.bridge.MintegralSupport.CampaignHost;
import com.mbridge.msdk.out.RewardInfo;

import java.util.List;
import java.util.Objects;

public final class RewardInfoCheckFunction
        implements ActionHandler2 {
    public RewardInfoCheckFunction(CampaignHost campaignHost) {
    }

    @Override
    public final Object apply(List<Object> arguments, CallContext context) {
        // Only the first argument is used, and it must be a RewardInfo or the cast throws.
        RewardInfo rewardInfo = (RewardInfo)arguments.get(0);
        int n = CampaignHost.stateIndex;
        int n2 = n + 87;
        CampaignHost.stateCounter = n2 % 128;
        if ((n2 % 2 == 0 ? 1 : 0) != 1) {
            boolean bl = CampaignHost.isValid(rewardInfo);
            int n4 = CampaignHost.stateIndex + 31;
            CampaignHost.stateCounter = n4 % 128;
            int n5 = n4 % 2;
            return bl;
        }
        CampaignHost.isValid(rewardInfo);
        Objects.requireNonNull(null);
        throw null;
    }
}
