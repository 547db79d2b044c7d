/*
 * Passes the first three list entries, cast to a Context and two strings, to the delegate's u
 * method. It also updates static counters on the delegate's class, and their parity decides
 * whether the call returns null or throws.
 */
package app.core;

import android.content.Context;

import java.util.List;
import java.util.Objects;

public final class AdQualityBridge implements ActionHandler2 {

    public com.ironsource.adqualitysdk.sdk.i.bj delegate;

    public AdQualityBridge(com.ironsource.adqualitysdk.sdk.i.bj delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(List<Object> params, com.ironsource.adqualitysdk.sdk.i.ci ctx) {
        // params must hold at least three entries in this order. A wrong type fails with
        // ClassCastException before the delegate is called.
        Context context = (Context) params.get(0);
        String first = (String) params.get(1);
        String second = (String) params.get(2);
        // Shared counter bookkeeping; some counter states end in a thrown exception.
        int counter = com.ironsource.adqualitysdk.sdk.i.bj.e + 13;
        com.ironsource.adqualitysdk.sdk.i.bj.f = counter % 128;
        boolean evenCounter = counter % 2 == 0;
        delegate.u(context, first, second);
        if (!evenCounter) {
            int next = com.ironsource.adqualitysdk.sdk.i.bj.e + 99;
            com.ironsource.adqualitysdk.sdk.i.bj.f = next % 128;
            if (next % 2 == 0) {
                int trap = 42 / 0;
            }
            return null;
        }
        Objects.requireNonNull(null);
        throw null;
    }

}
