/*
 * Handler that ignores its arguments and returns the publisher instance from
 * PubMapping.getPubInstance. It also updates the static index fields of PubMapping.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.vungle.publisher.VunglePub;

import java.util.List;

public final class VunglePubFunction implements ActionHandler2 {
    public VunglePubFunction(PublisherAdapters.PubMapping mapping) {
    }

    @Override
    public final Object handle(List<Object> list, CallContext context) {
        // Both branches fetch the same instance, and neither the list nor the context is read.
        PublisherAdapters.PubMapping.nextIndex = (PublisherAdapters.PubMapping.tempIndex + 71) % 128;
        boolean odd = (PublisherAdapters.PubMapping.tempIndex + 71) % 2 != 0;
        VunglePub pub;
        if (odd) {
            pub = PublisherAdapters.PubMapping.getPubInstance();
        } else {
            pub = PublisherAdapters.PubMapping.getPubInstance();
            int crash = 91 / 0;
        }
        PublisherAdapters.PubMapping.nextIndex = (PublisherAdapters.PubMapping.tempIndex + 11) % 128;
        return pub;
    }
}
