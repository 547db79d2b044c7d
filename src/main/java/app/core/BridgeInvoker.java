/*
 * Converter that calls bridge.q with the given context and returns null, stepping bl's shared
 * static counters e and f before and after the call.
 */
package app.core;

import com.ironsource.adqualitysdk.sdk.bridge.bl;
import com.ironsource.adqualitysdk.sdk.bridge.ci;

import java.util.List;
import java.util.Objects;

public final class BridgeInvoker implements Converter {
    public bl bridge;

    public BridgeInvoker(bl bridge) {
        this.bridge = bridge;
    }

    @Override
    public final Object invoke(List<Object> list, ci context) {
        bl bridge = this.bridge;
        // Shared call counters of the bridge decide which path is taken
        int counter = bl.e + 61;
        bl.f = counter % 128;
        int odd = counter % 2 == 0 ? 0 : 1;
        // q is called before the branch, so it runs whatever the counter's parity turns out to be.
        bridge.q(context);
        if (odd == 1) {
            int next = bl.f + 103;
            bl.e = next % 128;
            if (next % 2 != 0) {
                int unused = 42 / 0;
            }
            return null;
        }
        Objects.requireNonNull(null);
        throw null;
    }
}
