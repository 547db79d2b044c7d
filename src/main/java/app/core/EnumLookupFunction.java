/*
 * Treats the first call argument as a String, passes it to bq.p and returns the Enum it yields.
 * Before and after that call it steps the shared static counters bq.e and bq.f, so every call
 * changes state seen by all instances.
 */
package app.core;

import com.ironsource.adqualitysdk.sdk.bridge.bq;
import com.ironsource.adqualitysdk.sdk.bridge.ci;

import java.util.List;

public final class EnumLookupFunction implements ActionHandler2 {
    public EnumLookupFunction(bq adapter) {}

    @Override public final Object invoke(List<Object> list, ci invokeContext) {
        String str = (String) list.get(0);
        int state = (bq.e + 121) % 128;
        bq.f = state;
        int parity = state % 2;
        Enum e = bq.p(str);
        int nextState = (bq.f + 35) % 128;
        bq.e = nextState;
        int nextParity = nextState % 2;
        return e;
    }
}
