/*
 * Returns the string produced by a static method of bm, reading neither the list nor the call
 * context, while stepping two static counters on bm modulo 128.
 */
package app.core;

import com.ironsource.adqualitysdk.sdk.bridge.bm;
import com.ironsource.adqualitysdk.sdk.bridge.ci;

import java.util.List;

public final class VersionNameFunction implements ActionHandler2 {
    public VersionNameFunction(bm source) {
    }

    @Override
    public final Object apply(List<Object> list, ci callContext) {
        int counter = bm.f + 91;
        bm.e = counter % 128;
        String result;
        if (counter % 2 != 0) {
            result = bm.l();
            int unused = 69 / 0;
        } else {
            result = bm.l();
        }
        int next = bm.f + 63;
        bm.e = next % 128;
        int parity = next % 2;
        return result;
    }
}
