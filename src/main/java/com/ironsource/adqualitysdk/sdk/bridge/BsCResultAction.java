/*
 * Ignores its arguments and context and returns CampaignHost.getCampaignKey(), stepping the shared
 * CampaignHost counters stateIndexA and stateIndexB around the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import java.util.List;

public final class BsCResultAction implements ActionHandler2 {

    public BsCResultAction(CampaignHost host) {
    }

    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        // With stateIndexB at 100 the sum is 139, so stateIndexA becomes 11.
        int step = CampaignHost.stateIndexB + 39;
        CampaignHost.stateIndexA = step % 128;
        Object key = CampaignHost.getCampaignKey();
        step = CampaignHost.stateIndexA + 47;
        CampaignHost.stateIndexB = step % 128;
        return key;
    }
}
