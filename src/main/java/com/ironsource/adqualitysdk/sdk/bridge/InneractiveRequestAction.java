/*
 * Casts the first argument to InneractiveAdRequest and returns FullscreenModule.requestAd for it
 * when the counter sum is even.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.fyber.inneractive.sdk.external.InneractiveAdRequest;

import java.util.List;

public final class InneractiveRequestAction implements ActionHandler2 {

    public InneractiveRequestAction(FullscreenModule module) {
    }

    @Override
    public final Object invoke(List<Object> args, CallContext context) {

        var request = ((InneractiveAdRequest)args.get(0));
        int step = FullscreenModule.stateIndexB + 39;
        FullscreenModule.stateIndexA = step % 128;
        // requestAd runs either way: an odd stateIndexB such as 1 gives 40 and returns, while an
        // even one throws NullPointerException.
        if (step % 2 == 0) {
            return FullscreenModule.requestAd(request);
        }

        FullscreenModule.requestAd(request);
        throw new NullPointerException();
    }
}
