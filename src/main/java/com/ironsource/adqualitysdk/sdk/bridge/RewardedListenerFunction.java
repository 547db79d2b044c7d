/*
 * Wraps the RewardedVideoListener at list index 0 in a RewardedVideoForwarder bound to the stored
 * IronSourceSdkFacade and the call's context. The forwarder is returned only on the branch taken
 * when stateB, after its update, is odd. The call also updates the facade's shared static
 * counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.ironsource.adqualitysdk.sdk.bridge.IronSourceAdapters.IronSourceSdkFacade;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.List;
import java.util.Objects;

public final class RewardedListenerFunction implements ActionHandler2 {
    public IronSourceSdkFacade owner;

    public RewardedListenerFunction(IronSourceSdkFacade facade) {
        owner = facade;
    }

    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        IronSourceSdkFacade facade = owner;
        RewardedVideoListener listener = (RewardedVideoListener) list.get(0);
        IronSourceSdkFacade.stateA = (IronSourceSdkFacade.stateB + 3) % 128;
        // A null facade throws NullPointerException before the forwarder is built.
        Objects.requireNonNull(facade);
        RewardedVideoForwarder forwarder = new RewardedVideoForwarder(facade, listener, context);
        IronSourceSdkFacade.stateB = (IronSourceSdkFacade.stateA + 3) % 128;
        // Example: stateB 1 gives stateA 4, then stateB 7, which is odd, so '&' differs from 'D'
        // and the forwarder is returned after stateA becomes 16.
        if ((IronSourceSdkFacade.stateB % 2 == 0 ? 'D' : '&') != 'D') {
            IronSourceSdkFacade.stateA = (IronSourceSdkFacade.stateB + 9) % 128;
            return forwarder;
        }
        throw null;
    }
}
