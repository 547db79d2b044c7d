/*
 * Passes a Chartboost delegate from a call's argument list, along with its call context, to the
 * stored adapter's t method. handle expects the list to be non-empty with a ChartboostDelegate
 * first; a wrong type fails at the cast. The adapter's result is returned on the branch where the
 * static counter f + 63 is even, and that counter's value mod 128 is written back to e.
 */
package app.core;

import com.chartboost.sdk.ChartboostDelegate;

import java.util.List;
import java.util.Objects;

public final class ChartboostCallbackHandler implements ActionHandler2 {
    public com.ironsource.adqualitysdk.sdk.i.bl handler;

    public ChartboostCallbackHandler(com.ironsource.adqualitysdk.sdk.i.bl adapter) {
        handler = adapter;
    }

    @Override
    public final Object handle(List<Object> list, com.ironsource.adqualitysdk.sdk.i.ci callContext) {
        com.ironsource.adqualitysdk.sdk.i.bl adapter = handler;
        ChartboostDelegate chartboostDelegate = (ChartboostDelegate) list.get(0);
        int i = com.ironsource.adqualitysdk.sdk.i.bl.f + 63;
        com.ironsource.adqualitysdk.sdk.i.bl.e = i % 128;
        if ((i % 2 != 0 ? 70 : 72) == 72) {
            return adapter.t(chartboostDelegate, callContext);
        }
        adapter.t(chartboostDelegate, callContext);
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
