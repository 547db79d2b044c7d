/*
 * Adapts a list-based call to bz: invoke casts the first list element to AdParams, updates bz's
 * static counters e and f, and passes the params to bz.n. The constructor argument is ignored.
 */
package app.core;

import java.util.List;

import com.ironsource.adqualitysdk.sdk.bridge.bz;
import com.ironsource.adqualitysdk.sdk.bridge.ci;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsConverter implements Converter {
    public AdParamsConverter(bz bzVar) {
    }

    @Override
    public final Object invoke(List<Object> list, ci callContext) {
        AdParams adParams = (AdParams) list.get(0);
        int i = bz.e + 53;
        bz.f = i % 128;
        if (i % 2 != 0) {
            return bz.n(adParams);
        }
        bz.n(adParams);
        throw null;
    }
}
