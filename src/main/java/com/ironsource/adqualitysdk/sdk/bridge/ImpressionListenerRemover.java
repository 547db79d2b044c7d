/*
 * Action handler that unregisters an impression data listener through
 * IronSource.removeImpressionDataListener, taking the listener from the first parameter and always
 * returning null. Before and after the removal it advances the two static counters on
 * ClassLookupMap modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.ironsource.adqualitysdk.sdk.bridge.IronSourceHooks.ClassLookupMap;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import java.util.List;

public final class ImpressionListenerRemover implements ActionHandler2 {
    public ImpressionListenerRemover(ClassLookupMap classLookupMap) {
        super();
    }

    @Override
    public final Object invoke(List<Object> params, CallContext context) {
        // An empty list or a non-listener element throws here, before any counter update or
        // removal takes place.
        ImpressionDataListener bridgeListener = (ImpressionDataListener) params.get(0);
        int iOrdinal3 = ClassLookupMap.stateIndexA2 + 85;
        ClassLookupMap.stateIndexB2 = iOrdinal3 % 128;
        int i = iOrdinal3 % 2;
        int iOrdinal4 = ClassLookupMap.stateIndexA2 + 11;
        ClassLookupMap.stateIndexB2 = iOrdinal4 % 128;
        int i2 = iOrdinal4 % 2;
        IronSource.removeImpressionDataListener(bridgeListener);
        int iOrdinal5 = ClassLookupMap.stateIndexA2 + 37;
        int iOrdinal6 = iOrdinal5 % 128;
        ClassLookupMap.stateIndexB2 = iOrdinal6;
        int i3 = iOrdinal5 % 2;
        // Derived from the freshly stored B value, so A and B end each call in step with each
        // other.
        ClassLookupMap.stateIndexA2 = (iOrdinal6 + 39) % 128;
        return null;
    }
}
