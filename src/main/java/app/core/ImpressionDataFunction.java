/*
 * Handles a call whose first argument is an ImpressionData by passing it to a static method of bo
 * and returning the resulting string, while stepping two static counters on bo modulo 128.
 */
package app.core;

import com.fyber.fairbid.ads.ImpressionData;
import com.ironsource.adqualitysdk.sdk.bridge.bo;
import com.ironsource.adqualitysdk.sdk.bridge.ci;

import java.util.List;

public final class ImpressionDataFunction implements ActionHandler2 {
    public ImpressionDataFunction(bo source) {
    }

    @Override
    public final Object apply(List<Object> list, ci callContext) {
        // Only the first element is read; any other type in that slot throws ClassCastException.
        ImpressionData data = (ImpressionData) list.get(0);
        int counter = bo.e + 101;
        bo.f_8 = counter % 128;
        int parity = counter % 2;
        String result = bo.q(data);
        int next = bo.f_8 + 51;
        bo.e = next % 128;
        if (next % 2 != 0) {
            int unused = 24 / 0;
        }
        return result;
    }
}
