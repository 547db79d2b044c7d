/*
 * Casts the first argument to CampaignEx, hands it to CampaignHost.resolveCampaign and returns
 * that result when the counter sum is even.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignExAction implements ActionHandler2 {

    public CampaignExAction(CampaignHost host) {
    }

    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        CampaignEx e = ((CampaignEx)args.get(0));
        int step = CampaignHost.stateIndexB + 55;
        CampaignHost.stateIndexA = step % 128;
        // resolveCampaign runs on both paths: stateIndexB 1 gives 56 and returns, while 0 gives 55
        // and throws NullPointerException.
        if (step % 2 == 0) {
            return CampaignHost.resolveCampaign(e);
        }

        CampaignHost.resolveCampaign(e);
        throw new NullPointerException();
    }
}
