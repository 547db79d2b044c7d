/*
 * Wraps the first argument, a native ad listener, in a NativeAdWrapper on the stored
 * CampaignModule with the call context, and returns it after two parity checks on the shared
 * counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.mintegral.msdk.out.NativeListener;

import java.util.List;

public final class NativeListenerWrapperAction implements ActionHandler2 {

    /**
     * Needed as the outer instance to create the inner NativeAdWrapper.
     */
    public CampaignModule adapter;

    public NativeListenerWrapperAction(CampaignModule module) {
        this.adapter = module;
    }

    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        CampaignModule module = this.adapter;
        NativeListener.NativeAdListener listener = ((NativeListener.NativeAdListener)args.get(0));
        int step = CampaignModule.stateIndexA + 85;
        CampaignModule.stateIndexB = step % 128;
        var wrapper = module.new NativeAdWrapper(listener, context);
        // If the constructor leaves the counters alone, an even stateIndexA returns: 0 gives
        // stateIndexB 85, then a sum of 114, then 207, which is odd. An odd stateIndexA such as 1
        // gives 115 here and throws.
        step = CampaignModule.stateIndexB + 29;
        int next = step % 128;
        CampaignModule.stateIndexA = next;
        if (step % 2 == 0) {
            next += 93;
            CampaignModule.stateIndexB = next % 128;
            if (next % 2 != 0) {
                return wrapper;
            }
            throw new NullPointerException();
        }
        throw new NullPointerException();
    }
}
