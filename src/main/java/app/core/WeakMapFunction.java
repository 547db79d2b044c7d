/*
 * Builds a ViewReferenceMap from the stored handler, the first argument and the call context, and
 * returns it.
 */
package app.core;

import java.util.List;
import java.util.WeakHashMap;

public final class WeakMapFunction implements SdkFunction {
    /**
     * Public and mutable; invoke reads it once per call, so it must be set before the call.
     */
    public com.ironsource.adqualitysdk.sdk.i.bm sdkHandler;

    @Override
    public final Object invoke(List<Object> arguments, com.ironsource.adqualitysdk.sdk.i.ci context) {
        ViewReferenceMap reference;

        com.ironsource.adqualitysdk.sdk.i.bm host = sdkHandler;
        // Throws a ClassCastException if the first argument is not a WeakHashMap; any further
        // arguments are ignored.
        WeakHashMap map = (WeakHashMap) arguments.get(0);

        int counter = com.ironsource.adqualitysdk.sdk.i.bm.e + 97;
        com.ironsource.adqualitysdk.sdk.i.bm.f = counter % 128;
        int branch = counter % 2 == 0 ? 59 : 52;

        // Both branches build the ViewReferenceMap from the same three values.
        if (branch != 52) {
            reference = new ViewReferenceMap(host, map, context);
            int cycle = com.ironsource.adqualitysdk.sdk.i.bm.f + 91;
            com.ironsource.adqualitysdk.sdk.i.bm.e = cycle % 128;
            int parity = cycle % 2;
            try {
                int attempt = 82 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
        } else {
            reference = new ViewReferenceMap(host, map, context);
            int cycle = com.ironsource.adqualitysdk.sdk.i.bm.f + 91;
            com.ironsource.adqualitysdk.sdk.i.bm.e = cycle % 128;
            int parity = cycle % 2;
        }

        return reference;
    }

    public WeakMapFunction(com.ironsource.adqualitysdk.sdk.i.bm sdkHandler) {
        this.sdkHandler = sdkHandler;
    }
}
