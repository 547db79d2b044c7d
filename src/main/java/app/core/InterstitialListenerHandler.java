/*
 * Converter that passes a FlurryAdInterstitialListener from the first list entry, together with
 * the call context, to the delegate's A method. It returns A's result, with static counters in bq
 * deciding which branch runs. Both counters are stored modulo 128.
 */
package app.core;

import com.flurry.android.ads.FlurryAdInterstitialListener;
import com.ironsource.adqualitysdk.sdk.bridge.bq;
import com.ironsource.adqualitysdk.sdk.bridge.ci;

import java.util.List;

public final class InterstitialListenerHandler implements Converter {
    public bq delegate;

    public InterstitialListenerHandler(bq owner) {
        this.delegate = owner;
    }

    @Override
    public final Object handle(List<Object> list, ci callContext) {
        bq target = this.delegate;
        FlurryAdInterstitialListener listener = (FlurryAdInterstitialListener) list.get(0);
        // An odd sum takes the returning branch; for example, e = 0 gives 115.
        int i = bq.e + 115;
        bq.f = i % 128;
        if (i % 2 != 0) {
            Object wrapped = target.A(listener, callContext);
            // The second counter step decides the branch again; for example, f = 115 gives 180,
            // which is even, so the wrapped value is returned.
            int next = bq.f + 65;
            bq.e = next % 128;
            if (next % 2 != 0) {
                // Deliberately throws ArithmeticException on this branch
                int crash = 74 / 0;
            }
            return wrapped;
        }
        target.A(listener, callContext);
        // Deliberately throws NullPointerException on this branch
        throw null;
    }
}
