/*
 * Wraps the first argument, an InterstitialVideoListener, in an InterstitialVideoWrapper built on
 * the stored CampaignModule with the call context, and returns it only when the second counter sum
 * is odd.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;

import java.util.List;

public final class InterstitialVideoAction implements ActionHandler2 {

    /**
     * Needed as the outer instance for the inner wrapper class.
     */
    public CampaignModule adapter;

    public InterstitialVideoAction(CampaignModule module) {
        this.adapter = module;
    }

    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        CampaignModule module = this.adapter;
        var listener = ((InterstitialVideoListener)args.get(0));
        int step = CampaignModule.stateIndexB + 107;
        CampaignModule.stateIndexA = step % 128;
        var wrapper = module.new InterstitialVideoWrapper(listener, context);
        // If the wrapper constructor leaves the counters alone, an odd stateIndexB returns: 1
        // gives stateIndexA 108, then a sum of 229, stateIndexB 101 and finally stateIndexA 106.
        step = CampaignModule.stateIndexA + 121;
        int next = step % 128;
        CampaignModule.stateIndexB = next;
        // Even steps abort with an ArithmeticException.
        if (step % 2 == 0) {
            int failure = 82 / 0;
        }
        next += 5;
        CampaignModule.stateIndexA = next % 128;
        return wrapper;
    }
}
