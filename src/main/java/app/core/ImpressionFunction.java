/*
 * Converter that casts the first call argument to ImpressionListener, hands it to cb.N and returns
 * null.
 */
package app.core;

import com.mopub.network.ImpressionListener;

import java.util.List;
import java.util.Objects;

public final class ImpressionFunction implements Converter {
    public ImpressionFunction(com.ironsource.adqualitysdk.sdk.i.cb bridge) {
    }

    @Override
    public final Object invoke(List<Object> list, com.ironsource.adqualitysdk.sdk.i.ci callContext) {
        ImpressionListener impressionListener = (ImpressionListener) list.get(0);
        int i = com.ironsource.adqualitysdk.sdk.i.cb.f + 13;
        com.ironsource.adqualitysdk.sdk.i.cb.e = i % 128;
        // i is cb.f plus 13, so the null return is taken only when cb.f was odd.
        boolean odd = i % 2 != 0;
        com.ironsource.adqualitysdk.sdk.i.cb.N(impressionListener);
        if (!odd) {
            return null;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
