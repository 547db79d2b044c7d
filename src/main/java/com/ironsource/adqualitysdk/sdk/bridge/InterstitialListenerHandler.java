/*
 * Turns an action call into a Mintegral interstitial listener by passing the first list element
 * and the call context to the stored CampaignModule's dispatch.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.mintegral.msdk.out.InterstitialListener;

import java.util.List;
import java.util.Objects;

public final class InterstitialListenerHandler implements ActionHandler2 {
    public MintegralHooks.CampaignModule next;

    public InterstitialListenerHandler(MintegralHooks.CampaignModule module) {
        this.next = module;
    }

    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        MintegralHooks.CampaignModule module = this.next;
        InterstitialListener listener = (InterstitialListener) list.get(0);
        int p1 = MintegralHooks.CampaignModule.counter + 9;
        MintegralHooks.CampaignModule.stateIndex = p1 % 128;
        // With counter at 1, p1 is 10, which is even, so the dispatch result is returned. An odd
        // p1 still dispatches but then ends with the NullPointerException from requireNonNull.
        if ((p1 % 2 == 0 ? 1 : 0) != 0) {
            return module.dispatch(listener, context);
        }
        module.dispatch(listener, context);
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
