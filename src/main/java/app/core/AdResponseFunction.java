/*
 * Calls a helper on the first list argument, cast to AdResponse, and returns its String result,
 * while updating a counter kept in shared static fields. Each call reads one static value, adds a
 * constant and writes the sum modulo 128 to another static value. The parity of that sum picks the
 * branch. For example, a read value of 0 gives 15, which is odd, then 113, also odd, so the result
 * is returned.
 */
package app.core;

import com.mopub.network.AdResponse;

import java.util.List;
import java.util.Objects;

public final class AdResponseFunction implements ActionHandler2 {
    public AdResponseFunction(com.ironsource.adqualitysdk.sdk.i.cb owner) {}

    @Override
    public final Object invoke(List<Object> nativeArgs, com.ironsource.adqualitysdk.sdk.i.ci context) {
        AdResponse ad = (AdResponse) nativeArgs.get(0);
        // Only odd counter values return the result; the other paths throw a NullPointerException.
        int counter = com.ironsource.adqualitysdk.sdk.i.cb.e + 15;
        com.ironsource.adqualitysdk.sdk.i.cb.f = counter % 128;
        if ((counter % 2 != 0 ? 1 : 0) == 1) {
            String result = com.ironsource.adqualitysdk.sdk.i.cb.r(ad);
            int nextCounter = com.ironsource.adqualitysdk.sdk.i.cb.e + 113;
            com.ironsource.adqualitysdk.sdk.i.cb.f = nextCounter % 128;
            // The 62/55 selector only encodes parity: an odd nextCounter maps to 55 and returns.
            if ((nextCounter % 2 == 0 ? 62 : 55) == 55) {
                return result;
            }
            try {
                Objects.requireNonNull(null);
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        com.ironsource.adqualitysdk.sdk.i.cb.r(ad);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
