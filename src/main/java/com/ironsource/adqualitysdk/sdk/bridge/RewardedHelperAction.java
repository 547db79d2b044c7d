/*
 * Returns IronSourceSdkFacade.getPlacementNameOf for the first argument, cast to
 * RewardedVideoHelper, when the counter sum is even, and throws NullPointerException otherwise.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.ironsource.mediationsdk.utils.RewardedVideoHelper;

import java.util.List;

public final class RewardedHelperAction implements ActionHandler2 {

    public RewardedHelperAction(IronSourceSdkFacade facade) {
    }

    @Override
    public final Object invoke(List<Object> args, CallContext context) {

        var placement = ((RewardedVideoHelper)args.get(0));
        int step = IronSourceSdkFacade.stateIndexB + 119;
        IronSourceSdkFacade.stateIndexA = step % 128;
        // getPlacementNameOf runs on both paths. stateIndexB 1 gives 120, so the name is returned,
        // and if the lookup leaves stateIndexA alone, stateIndexB ends at 57.
        if (step % 2 == 0) {
            String name = IronSourceSdkFacade.getPlacementNameOf(placement);
            int next = IronSourceSdkFacade.stateIndexA + 65;
            IronSourceSdkFacade.stateIndexB = next % 128;
            return name;
        }

        IronSourceSdkFacade.getPlacementNameOf(placement);
        throw new NullPointerException();
    }
}
