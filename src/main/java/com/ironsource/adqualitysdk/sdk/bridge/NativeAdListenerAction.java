/*
 * Asks the stored CampaignHost to build an ad handler around the first argument, a native ad
 * listener, and the call context, and returns the handler when both parity checks pass.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.mbridge.msdk.out.NativeListener;

import java.util.List;

public final class NativeAdListenerAction implements ActionHandler2 {

    public CampaignHost adapter;

    public NativeAdListenerAction(CampaignHost host) {
        this.adapter = host;
    }

    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        CampaignHost host = this.adapter;
        var listener = ((NativeListener.NativeAdListener)args.get(0));
        // Shared state counters; odd steps take the failing branch.
        int step = CampaignHost.stateIndexB + 49;
        CampaignHost.stateIndexA = step % 128;
        boolean odd = step % 2 != 0;
        // The handler is built before the odd check, so it is created even on the aborting path.
        var handler = host.createAdHandler(listener, context);
        if (odd) {
            int failure = 95 / 0;
        }
        // With stateIndexB at 1 and left unchanged by createAdHandler, the sums are 50 and 54,
        // both even, so the handler is returned.
        step = CampaignHost.stateIndexB + 53;
        CampaignHost.stateIndexA = step % 128;
        if (step % 2 == 0) {
            return handler;
        }
        throw new NullPointerException();
    }
}
