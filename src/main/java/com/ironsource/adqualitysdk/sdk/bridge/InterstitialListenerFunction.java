/*
 * Wraps an InterstitialListener from the mediation SDK in an IronSourceInterstitialForwarder bound
 * to the stored IronSourceSdkFacade and to this call's CallContext. It first sets stateIndexA from
 * stateIndexB + 23, then sets stateIndexB twice from that new value, and the parity of the last
 * sum decides whether the forwarder is returned.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.ironsource.mediationsdk.sdk.InterstitialListener;

import java.util.List;
import java.util.Objects;

public final class InterstitialListenerFunction implements ActionHandler2 {
    public MediationBridgeBase.IronSourceSdkFacade provider;

    public InterstitialListenerFunction(MediationBridgeBase.IronSourceSdkFacade facade) {
        this.provider = facade;
    }

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        MediationBridgeBase.IronSourceSdkFacade facade = this.provider;
        // The first list element must be the mediation InterstitialListener type, or the cast
        // throws ClassCastException.
        InterstitialListener interstitialListener = (InterstitialListener) list.get(0);
        int index = MediationBridgeBase.IronSourceSdkFacade.stateIndexB + 23;
        MediationBridgeBase.IronSourceSdkFacade.stateIndexA = index % 128;
        int index2 = index % 2;
        Objects.requireNonNull(facade);
        IronSourceInterstitialForwarder forwarder = new IronSourceInterstitialForwarder(facade, interstitialListener, callContext);
        // stateIndexA is read once, so both writes to stateIndexB start from the same base and the
        // +15 write overrides the +117 one. For example, base 10 stores 127 and then 25.
        int index3 = MediationBridgeBase.IronSourceSdkFacade.stateIndexA;
        MediationBridgeBase.IronSourceSdkFacade.stateIndexB = (index3 + 117) % 128;
        int index4 = (index3 + 117) % 2;
        int index5 = index3 + 15;
        MediationBridgeBase.IronSourceSdkFacade.stateIndexB = index5 % 128;
        // With base 10 the sum is 25, which is odd, so the forwarder is returned; an even sum
        // throws instead.
        if (index5 % 2 == 0) {
            throw null;
        }
        return forwarder;
    }
}
