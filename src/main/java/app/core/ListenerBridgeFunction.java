/*
 * Turns the first argument of a bridge call into a listener proxy bound to the held host and the
 * call context.
 */
package app.core;

import com.hyprmx.android.sdk.activity.HyprMXWebViewClient;
import com.ironsource.adqualitysdk.sdk.bridge.bn;
import com.ironsource.adqualitysdk.sdk.bridge.ci;

import java.util.List;
import java.util.Objects;

public final class ListenerBridgeFunction implements ActionHandler2 {

    public bn host;

    public ListenerBridgeFunction(bn host) {
        this.host = host;
    }

    @Override
    public final Object invoke(List<Object> list, ci context) {
        bn host = this.host;
        // Expects a non-empty list whose first element is the listener; otherwise get or the cast
        // throws.
        HyprMXWebViewClient.HyprMXWebViewClientListener listener = (HyprMXWebViewClient.HyprMXWebViewClientListener) list.get(0);
        // Advances the shared counter on bn and picks a path from the parity of the step; only an
        // odd step builds and returns the ListenerProxy.
        int step = bn.e_10 + 111;
        bn.f = step % 128;
        int branch = step % 2 == 0 ? 61 : 19;
        Objects.requireNonNull(host);
        if (branch != 61) {
            ListenerProxy proxy = new ListenerProxy(host, listener, context);
            int next = bn.e_10 + 21;
            bn.f = next % 128;
            int parity = next % 2;
            return proxy;
        }
        int counter = ListenerProxy.counter;
        int next = bn.e_10 + 21;
        bn.f = next % 128;
        int parity = next % 2;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
