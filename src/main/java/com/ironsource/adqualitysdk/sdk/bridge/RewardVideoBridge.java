/*
 * Action handler that registers the RewardVideoListener from the first parameter through its
 * CampaignHost delegate's registerRewardListener and returns that call's result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.mbridge.msdk.out.RewardVideoListener;

import java.util.List;

public final class RewardVideoBridge implements ActionHandler2 {
    public CampaignAdapters.CampaignHost delegate;

    public RewardVideoBridge(CampaignAdapters.CampaignHost delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(List<Object> parameters, CallContext context) {
        CampaignAdapters.CampaignHost self = this.delegate;
        RewardVideoListener listener = (RewardVideoListener) parameters.get(0);
        // Both parity branches register the listener once, and only an even sum returns the
        // result; for example, sequence 3 gives 100, which is stored in phase.
        int counter = CampaignAdapters.CampaignHost.sequence + 97;
        CampaignAdapters.CampaignHost.phase = counter % 128;
        if (counter % 2 == 0) {
            return self.registerRewardListener(listener, context);
        }
        self.registerRewardListener(listener, context);
        throw null;
    }
}
