/*
 * Wraps the first argument, a Vungle EventListener, in an EventForwarder that is bound to the
 * stored PubMapping and to the CallContext of this call, and returns that forwarder as the
 * ActionHandler2 result. Every forwarder made by one instance shares the same mapping.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.vungle.publisher.EventListener;

import java.util.List;
import java.util.Objects;

public final class EventListenerFunction implements ActionHandler2 {
    /**
     * Mapping given at construction and handed to each EventForwarder this function creates.
     */
    public VungleAdapter.PubMapping provider;

    public EventListenerFunction(VungleAdapter.PubMapping mapping) {
        this.provider = mapping;
    }

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        VungleAdapter.PubMapping mapping = this.provider;
        EventListener eventListener = (EventListener) list.get(0);
        // Sets PubMapping.tempIndex to nextIndex plus a constant, modulo 128. nextIndex is never
        // written here, so only the last of the three writes remains.
        int index = VungleAdapter.PubMapping.nextIndex + 63;
        VungleAdapter.PubMapping.tempIndex = index % 128;
        int index2 = index % 2;
        // A null mapping fails here with NullPointerException, before any forwarder is built.
        Objects.requireNonNull(mapping);
        EventForwarder forwarder = new EventForwarder(mapping, eventListener, callContext);
        int index3 = VungleAdapter.PubMapping.nextIndex + 47;
        VungleAdapter.PubMapping.tempIndex = index3 % 128;
        int index4 = index3 % 2;
        int index5 = VungleAdapter.PubMapping.nextIndex + 99;
        VungleAdapter.PubMapping.tempIndex = index5 % 128;
        int index6 = index5 % 2;
        return forwarder;
    }
}
