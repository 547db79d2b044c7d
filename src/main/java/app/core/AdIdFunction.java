/*
 * Takes an Ad from the first call argument, passes it to bp.v and returns the String it yields
 * when the parity check on the shared static counters bp.e and bp.f allows. Both counters are
 * rewritten on every call, so all instances and threads share and change that state.
 */
package app.core;

import com.fyber.ads.Ad;
import com.ironsource.adqualitysdk.sdk.bridge.bp;
import com.ironsource.adqualitysdk.sdk.bridge.ci;

import java.util.List;
import java.util.Objects;

public final class AdIdFunction implements ActionHandler2 {
    public AdIdFunction(bp adapter) {}

    @Override public final Object invoke(List<Object> list, ci invokeContext) {
        Ad ad = (Ad) list.get(0);
        int state = bp.e + 27;
        bp.f = state % 128;
        int parity = state % 2;
        String id = bp.v(ad);
        int nextState = bp.f + 71;
        bp.e = nextState % 128;
        if ((nextState % 2 != 0 ? 35 : 87) == 87) {
            return id;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
