/*
 * Casts the first list element to Advertisement and takes its ad market id, or null when that
 * element is null. Along the way it rewrites the static int fields n6.g_3 and n6.h, each kept in 0
 * to 127 by % 128. The id is returned only when the last value computed from n6.g_3 is odd; an
 * even value, or an odd one at the earlier check, ends the call with a thrown
 * NullPointerException.
 */
package app.core;

import com.ironsource.adqualitysdk.sdk.bridge.ci;
import com.ironsource.adqualitysdk.sdk.bridge.n6;
import com.vungle.warren.model.Advertisement;

import java.util.List;
import java.util.Objects;

public final class AdMarketIdFunction implements Converter {

    public AdMarketIdFunction(n6 host) {
    }

    @Override
    public final Object extractAdMarketId(List<Object> list, ci callContext) {
        // Only the first element is read; an empty list fails at get(0), and a non-Advertisement
        // element fails the cast.
        Advertisement advertisement = (Advertisement) list.get(0);
        // The shared counters in n6 are advanced on every call.
        int step = n6.g_3 + 59;
        int counter = step % 128;
        n6.h = counter;
        int parity = step % 2;
        int marker = 69;
        String adMarketId;
        // The 69/53 comparison amounts to advertisement != null.
        if ((advertisement != null ? 69 : 53) != 53) {
            counter += 99;
            n6.g_3 = counter % 128;
            int counterParity = counter % 2;
            adMarketId = advertisement.getAdMarketId();
            int next = n6.h + 91;
            n6.g_3 = next % 128;
            if ((next % 2 != 0 ? 48 : 95) != 95) {
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } else {
            adMarketId = null;
        }
        int last = n6.g_3 + 83;
        n6.h = last % 128;
        if ((last % 2 == 0 ? 83 : marker) != 83) {
            return adMarketId;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
