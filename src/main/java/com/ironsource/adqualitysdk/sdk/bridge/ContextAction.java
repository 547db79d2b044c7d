/*
 * Casts the first argument to an Android Context and returns IronSourceSdkFacade.getAdvertiserId2
 * for it, guarded by two parity checks on the shared counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import app.core.ActionHandler2;

import java.util.List;

public final class ContextAction implements ActionHandler2 {

    public ContextAction(IronSourceSdkFacade facade) {
    }

    @Override
    public final Object invoke(List<Object> args, CallContext context) {

        var ctx = ((Context)args.get(0));
        int step = IronSourceSdkFacade.stateIndexA + 15;
        IronSourceSdkFacade.stateIndexB = step % 128;
        // Both sums read stateIndexA, which this method never writes, and 15 and 41 are both odd.
        // An even stateIndexA therefore passes both checks (0 gives 15, then 41), and an odd one
        // throws after the call.
        if (step % 2 != 0) {
            Object result = IronSourceSdkFacade.getAdvertiserId2(ctx);
            int next = IronSourceSdkFacade.stateIndexA + 41;
            IronSourceSdkFacade.stateIndexB = next % 128;
            if (next % 2 != 0) {
                return result;
            }
            throw new NullPointerException();
        }

        IronSourceSdkFacade.getAdvertiserId2(ctx);
        throw new NullPointerException();
    }
}
