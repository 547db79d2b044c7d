/*
 * Action handler that ignores its constructor argument, list and context. It returns the value of
 * bl.l() and advances two static counters on bl by fixed steps modulo 128.
 */
package app.core;

import java.util.List;

public final class ValueFactory2 implements ActionHandler2 {
    public ValueFactory2(com.ironsource.adqualitysdk.sdk.i.bl adapter) {
    }

    @Override
    public final Object execute(List<Object> list, com.ironsource.adqualitysdk.sdk.i.ci callContext) {
        // Example: with bl.f at 0, i is 109, bl.e becomes 109, and bl.l() supplies the value.
        int i = com.ironsource.adqualitysdk.sdk.i.bl.f + 109;
        com.ironsource.adqualitysdk.sdk.i.bl.e = i % 128;
        Object value;
        if (i % 2 != 0) {
            value = com.ironsource.adqualitysdk.sdk.i.bl.l();
            int i2 = 92 / 0;
        } else {
            value = com.ironsource.adqualitysdk.sdk.i.bl.l();
        }
        int i3 = com.ironsource.adqualitysdk.sdk.i.bl.e + 45;
        com.ironsource.adqualitysdk.sdk.i.bl.f = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 18 / 0;
        }
        return value;
    }
}
