/*
 * An ActionHandler2 that casts its first argument to ImpressionData and passes it to bo.l, after
 * stepping bo's static counters modulo 128.
 */
package app.core;

import com.fyber.fairbid.ads.ImpressionData;

import com.ironsource.adqualitysdk.sdk.bridge.bo;
import com.ironsource.adqualitysdk.sdk.bridge.ci;

import java.util.List;

public final class ImpressionHandler implements ActionHandler2 {
    public ImpressionHandler(bo owner) {
    }

    @Override
    public final Object execute(List<Object> list, ci callContext) {
        // An empty list throws IndexOutOfBoundsException, and a first element that is not
        // ImpressionData throws ClassCastException.
        ImpressionData impressionData = (ImpressionData) list.get(0);
        int counter = bo.f_8 + 61;
        bo.e = counter % 128;
        if (counter % 2 == 0) {
            return bo.l(impressionData);
        }
        bo.l(impressionData);
        throw null;
    }
}
