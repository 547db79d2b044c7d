/*
 * Registers the impression data listener passed as the first argument with IronSource, then
 * returns null or throws, depending on the parity of ClassLookupMap's shared counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import java.util.List;

public final class ImpressionListenerFunction implements ActionHandler2 {
    public ImpressionListenerFunction(ClassLookupMap addImpressionDataListener) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        ImpressionDataListener listener = (ImpressionDataListener) args.get(0);
        int counter = ClassLookupMap.stateIndexA2;
        ClassLookupMap.stateIndexB2 = (counter + 93) % 128;
        // Because the listener is registered before any parity check, registration happens on
        // every path. For example, stateIndexA2 0 gives check 23 (odd), stateIndexB2 23, next 34
        // and stateIndexA2 34; next is even, so the result is null.
        int check = counter + 23;
        ClassLookupMap.stateIndexB2 = check % 128;
        IronSource.addImpressionDataListener(listener);
        if (check % 2 != 0) {
            int next = ClassLookupMap.stateIndexB2 + 11;
            ClassLookupMap.stateIndexA2 = next % 128;
            if (next % 2 != 0) {
                throw new ArithmeticException("/ by zero");
            }
            return null;
        }
        throw new NullPointerException();
    }
}
