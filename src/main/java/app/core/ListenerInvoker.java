/*
 * Passes the first argument, cast to DTBAdListener, together with the call context to bridge.A.
 * Whether it returns that result or throws depends on two static counters on bi, which each call
 * advances.
 */
package app.core;

import com.amazon.device.ads.DTBAdListener;
import com.ironsource.adqualitysdk.sdk.bridge.bi;
import com.ironsource.adqualitysdk.sdk.bridge.ci;

import java.util.List;
import java.util.Objects;

public final class ListenerInvoker implements ActionHandler2 {
    public bi bridge;

    @Override
    public final Object invoke(List<Object> args, ci invokeContext) {
        bi amazonAdHelper = this.bridge;
        int zero = 0;
        DTBAdListener listener = (DTBAdListener) args.get(0);
        // Example: with bi.e at 0, the counter is 33, which is odd, so the returning branch runs
        // and bi.f becomes 33; then 33 + 121 = 154 is even, so the result is returned and bi.e
        // becomes 26.
        int counter = bi.e + 33;
        bi.f = counter % 128;
        // The shared counters only decide between the returning path and the throwing paths.
        if ((counter % 2 == 0 ? 3 : 63) == 63) {
            AdListenerForwarder adListenerForwarder = amazonAdHelper.A(listener, invokeContext);
            int nextCounter = bi.f + 121;
            bi.e = nextCounter % 128;
            if ((nextCounter % 2 != 0 ? 1 : zero) == 0) {
                return adListenerForwarder;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // On the even-counter path, A is still called, but its result is dropped and a
        // NullPointerException is thrown.
        amazonAdHelper.A(listener, invokeContext);
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public ListenerInvoker(bi amazonAdHelper) {
        super();
        this.bridge = amazonAdHelper;
    }
}
