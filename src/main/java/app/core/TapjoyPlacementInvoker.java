/*
 * Returns the TJPlacementListener that the adapter class's static r method finds for the
 * TJPlacement passed as the first argument, updating that class's static counters e and f along
 * the way.
 */
package app.core;

import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;

import java.util.List;

public final class TapjoyPlacementInvoker implements Converter {

    public TapjoyPlacementInvoker(com.ironsource.adqualitysdk.sdk.i.cc tjPlacementListenerAdapter) {
    }

    @Override
    public final Object invoke(List<Object> args, com.ironsource.adqualitysdk.sdk.i.ci callContext) {
        // args[0] must be a TJPlacement, or the cast throws ClassCastException.
        TJPlacement tjPlacement = (TJPlacement) args.get(0);
        // Obfuscator counters; the odd branch always ends in a NullPointerException.
        int i = com.ironsource.adqualitysdk.sdk.i.cc.f + 45;
        com.ironsource.adqualitysdk.sdk.i.cc.e = i % 128;
        // Example: with f = 1, i = 46, so e becomes 46; i is even, so the listener is returned and
        // f becomes (46 + 75) % 128 = 121.
        if ((i % 2 != 0 ? 'S' : '4') != 'S') {
            TJPlacementListener listener = com.ironsource.adqualitysdk.sdk.i.cc.r(tjPlacement);
            int i1 = com.ironsource.adqualitysdk.sdk.i.cc.e + 75;
            com.ironsource.adqualitysdk.sdk.i.cc.f = i1 % 128;
            return listener;
        }
        com.ironsource.adqualitysdk.sdk.i.cc.r(tjPlacement);
        Object obj = null;
        obj.hashCode();
        throw null;
    }
}
