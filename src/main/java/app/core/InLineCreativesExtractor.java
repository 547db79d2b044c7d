/*
 * Converter that treats the first list element as an InLine and returns the Creatives obtained for
 * it from a static call, while also advancing two static counters that are kept below 128.
 */
package app.core;

import java.util.List;

import com.ironsource.adqualitysdk.sdk.bridge.bz;
import com.ironsource.adqualitysdk.sdk.bridge.ci;

import net.pubnative.lite.sdk.vpaid.models.vast.Creatives;
import net.pubnative.lite.sdk.vpaid.models.vast.InLine;

public final class InLineCreativesExtractor implements Converter {
    public InLineCreativesExtractor(bz bridge) {

    }

    @Override
    public final Object extractCreatives(List<Object> list, ci context) {
        InLine line = (InLine) list.get(0);
        int step = bz.e + 15;
        bz.f = step % 128;
        int parity = step % 2;
        Creatives creatives = bz.W(line);
        int step2 = bz.f + 111;
        bz.e = step2 % 128;
        int parity2 = step2 % 2;
        return creatives;
    }
}
