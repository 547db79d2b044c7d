/*
 * Converter that takes an ImpressionData from the first list entry and passes it to bo.s,
 * returning the result boxed as a Double. Static counters in bo are updated on each call, and
 * their parity chooses which branch runs.
 */
package app.core;

import com.fyber.fairbid.ads.ImpressionData;
import com.ironsource.adqualitysdk.sdk.bridge.bo;
import com.ironsource.adqualitysdk.sdk.bridge.ci;

import java.util.List;

public final class ImpressionRevenueHandler implements Converter {
    /**
     * The owner argument is not stored.
     */
    public ImpressionRevenueHandler(bo owner) {
    }

    @Override
    public final Object handle(List<Object> list, ci callContext) {
        ImpressionData impressionData = (ImpressionData) list.get(0);
        // The next counter is (e + 19) % 128; an odd sum takes the returning branch, so e = 0
        // gives 19 and the value is returned.
        int i = bo.e + 19;
        bo.f_8 = i % 128;
        if (i % 2 != 0) {
            double value = bo.s(impressionData);
            bo.e = (bo.f_8 + 105) % 128;
            return Double.valueOf(value);
        }
        bo.s(impressionData);
        // Deliberately throws NullPointerException on this branch
        throw null;
    }
}
