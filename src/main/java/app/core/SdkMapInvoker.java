/*
 * Wraps a call's first argument, taken as a WeakHashMap, in a WeakMapWrapper together with the
 * stored handler and the call context. Every call also updates the shared static counters e and f
 * on the handler class.
 */
package app.core;

import java.util.List;
import java.util.WeakHashMap;

public final class SdkMapInvoker implements Converter {
    public com.ironsource.adqualitysdk.sdk.i.cb sdkHandler;

    public SdkMapInvoker(com.ironsource.adqualitysdk.sdk.i.cb sdkhandler) {
        this.sdkHandler = sdkhandler;
    }

    @Override
    public final Object invoke(List<Object> args, com.ironsource.adqualitysdk.sdk.i.ci callContext) {
        com.ironsource.adqualitysdk.sdk.i.cb handler = this.sdkHandler;
        // args must be non-empty and hold a WeakHashMap at index 0, or get or the cast throws.
        WeakHashMap map = (WeakHashMap) args.get(0);
        // Obfuscator counters; the odd branch always ends in a NullPointerException.
        int i = com.ironsource.adqualitysdk.sdk.i.cb.f + 101;
        com.ironsource.adqualitysdk.sdk.i.cb.e = i % 128;
        // Example: with f = 1, i = 102, so e becomes 102; i is even, so the wrapper is returned
        // and f becomes (102 + 31) % 128 = 5.
        if ((i % 2 != 0 ? 16 : 47) != 16) {
            WeakMapWrapper wrapper = new WeakMapWrapper(handler, map, callContext);
            int i1 = com.ironsource.adqualitysdk.sdk.i.cb.e + 31;
            com.ironsource.adqualitysdk.sdk.i.cb.f = i1 % 128;
            return wrapper;
        }
        new WeakMapWrapper(handler, map, callContext);
        int i1 = com.ironsource.adqualitysdk.sdk.i.cb.e + 31;
        com.ironsource.adqualitysdk.sdk.i.cb.f = i1 % 128;
        Object obj = null;
        obj.hashCode();
        throw null;
    }
}
