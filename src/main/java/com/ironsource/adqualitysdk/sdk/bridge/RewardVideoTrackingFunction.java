/*
 * Acts as an ActionHandler2 that wraps the RewardVideoListener passed as its first argument in a
 * RewardVideoAdapter. The adapter is bound to the CampaignModule given at construction and to the
 * call's context, and the adapter is returned. Both branches build the adapter the same way and
 * differ only in how they update the shared CampaignModule counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.ironsource.adqualitysdk.sdk.bridge.MintegralSupport.CampaignModule;
import com.mintegral.msdk.out.RewardVideoListener;

import java.util.List;
import java.util.Objects;

public final class RewardVideoTrackingFunction
        implements ActionHandler2 {
    /**
     * Every adapter is bound to this module, so it must be non-null before apply is called.
     */
    public CampaignModule tracker;

    public RewardVideoTrackingFunction(CampaignModule module) {
        this.tracker = module;
    }

    @Override
    public final Object apply(List<Object> arguments, CallContext context) {
        CampaignModule module = this.tracker;
        // The first argument must be a RewardVideoListener, or the cast throws.
        RewardVideoListener listener = (RewardVideoListener)arguments.get(0);
        int n = CampaignModule.stateIndex + 91;
        CampaignModule.stateCounter = n % 128;
        int n2 = n % 2 == 0 ? 40 : 93;
        // A missing module causes a NullPointerException here, before either branch creates an
        // adapter.
        Objects.requireNonNull(module);
        RewardVideoAdapter rewardVideoAdapter;
        if (n2 != 40) {
            rewardVideoAdapter = new RewardVideoAdapter(module, listener, context);
            int n3 = CampaignModule.stateIndex + 21;
            CampaignModule.stateCounter = n3 % 128;
            int n4 = n3 % 2;
        } else {
            rewardVideoAdapter = new RewardVideoAdapter(module, listener, context);
            int n3 = CampaignModule.stateIndex + 21;
            CampaignModule.stateCounter = n3 % 128;
            int n5 = n3 % 2;
            int n6 = 16 / 0;
        }
        return rewardVideoAdapter;
    }
}
