/*
 * Ignores its arguments and returns CampaignModule.getModel() after two updates of the shared
 * counter stateIndexA; the second update decides whether the call returns or aborts.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import java.util.List;

public final class BsEResultAction implements ActionHandler2 {

    public BsEResultAction(CampaignModule module) {
    }

    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        int step = CampaignModule.stateIndexB + 89;
        CampaignModule.stateIndexA = step % 128;
        Object model = CampaignModule.getModel();
        // Both sums read stateIndexB, so for example 0 gives 103, which is odd, and the model
        // already fetched is dropped.
        step = CampaignModule.stateIndexB + 103;
        CampaignModule.stateIndexA = step % 128;
        // Odd steps abort with an ArithmeticException.
        if (step % 2 != 0) {
            int failure = 97 / 0;
        }
        return model;
    }
}
