/*
 * Wraps the TTFullScreenVideoAd interaction listener passed as the first list element in an
 * InteractionListenerWrapper. The wrapper is bound to the stored bk delegate and to the call
 * context.
 */
package app.core;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.ironsource.adqualitysdk.sdk.bridge.bk;
import com.ironsource.adqualitysdk.sdk.bridge.ci;

import java.util.List;
import java.util.Objects;

public final class ListenerFactory implements ActionHandler2 {
    public bk delegate;

    public ListenerFactory(bk delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(List<Object> list, ci callContext) {
        bk delegate = this.delegate;
        // The first element must be that listener type, or the cast throws ClassCastException.
        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenVideoAdInteractionListener = (TTFullScreenVideoAd.FullScreenVideoAdInteractionListener) list.get(0);
        int i = bk.f + 67;
        bk.e = i % 128;
        boolean odd = i % 2 != 0;
        // A null delegate throws NullPointerException here, before any wrapper is built.
        Objects.requireNonNull(delegate);
        // The wrapper is returned only on the branch where i is even.
        if (!odd) {
            InteractionListenerWrapper wrapper = new InteractionListenerWrapper(delegate, fullScreenVideoAdInteractionListener, callContext);
            int i2 = bk.e + 123;
            bk.f = i2 % 128;
            return wrapper;
        }
        int i2 = bk.e + 123;
        bk.f = i2 % 128;
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
