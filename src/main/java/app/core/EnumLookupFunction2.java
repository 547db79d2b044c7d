/*
 * An ActionHandler2 that takes a name from its first argument, passes it to bp.l and returns the
 * Enum it gets back. Along the way it steps bp's static counters modulo 128.
 */
package app.core;

import com.ironsource.adqualitysdk.sdk.bridge.bp;
import com.ironsource.adqualitysdk.sdk.bridge.ci;

import java.util.List;

public final class EnumLookupFunction2 implements ActionHandler2 {
    public EnumLookupFunction2(bp owner) {
    }

    @Override
    public final Object execute(List<Object> list, ci callContext) {
        // An empty list throws IndexOutOfBoundsException, and a first element that is not a String
        // throws ClassCastException.
        String name = (String) list.get(0);
        int counter = bp.f + 1;
        bp.e = counter % 128;
        Enum result = bp.l(name);
        int next = bp.e + 81;
        bp.f = next % 128;
        if (next % 2 == 0) {
            int unused = 0 / 0;
        }
        return result;
    }
}
