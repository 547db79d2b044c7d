/*
 * Adapts a list-based call to bz: invoke casts the first list element to CreativeParams, updates
 * bz's static counters f and e, and passes the params to bz.C. The constructor argument is
 * ignored.
 */
package app.core;

import java.util.List;
import java.util.Objects;

import com.ironsource.adqualitysdk.sdk.bridge.bz;
import com.ironsource.adqualitysdk.sdk.bridge.ci;

import net.pubnative.lite.sdk.vpaid.models.vpaid.CreativeParams;

public final class CreativeParamsConverter implements Converter {
    public CreativeParamsConverter(bz bzVar) {
    }

    @Override
    public final Object invoke(List<Object> list, ci callContext) {
        CreativeParams creativeParams = (CreativeParams) list.get(0);
        int i = bz.f + 119;
        bz.e = i % 128;
        if (i % 2 == 0) {
            return bz.C(creativeParams);
        } else {
            bz.C(creativeParams);
            Objects.requireNonNull(null);
            throw null;
        }
    }
}
