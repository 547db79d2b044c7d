/*
 * Converts its first argument, cast to AdContent, into the Map returned by the static cd.A call,
 * and writes (cd.e + 29) modulo 128 into cd.f.
 */
package app.core;

import com.verizon.ads.AdContent;

import java.util.List;
import java.util.Map;

public final class AdContentMapper implements Converter {
    public AdContentMapper(com.ironsource.adqualitysdk.sdk.i.cd adapterBridge) {
    }

    @Override
    public final Object map(List<Object> list, com.ironsource.adqualitysdk.sdk.i.ci callContext) {
        // An empty list fails at get(0), and a non-AdContent first element fails at the cast.
        AdContent content = (AdContent) list.get(0);
        // Counter bookkeeping shared with the SDK class; an even count takes the throwing path.
        int rotateIndex = com.ironsource.adqualitysdk.sdk.i.cd.e + 29;
        com.ironsource.adqualitysdk.sdk.i.cd.f = rotateIndex % 128;
        // For example, cd.e = 2 gives 31, f = 31 and branch 68, so the map is returned, while cd.e
        // = 1 gives 30 and branch 82, so the division throws ArithmeticException after the map is
        // built.
        int branch = rotateIndex % 2 == 0 ? 82 : 68;
        Map map = com.ironsource.adqualitysdk.sdk.i.cd.A(content);
        if (branch != 68) {
            try {
                int quotient = 26 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return map;
    }
}
