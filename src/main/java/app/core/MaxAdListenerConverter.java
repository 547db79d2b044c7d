/*
 * Wraps the MaxAdListener passed as the first argument in a MaxAdListenerWrapper, tied to the
 * stored bridge and the call's context, and returns that wrapper as the converted value. The
 * stored bridge must be non-null, or requireNonNull throws before any wrapper is built. Counters
 * in static fields of bj are stepped around the wrapping.
 */
package app.core;

import com.applovin.mediation.MaxAdListener;
import com.ironsource.adqualitysdk.sdk.bridge.bj;
import com.ironsource.adqualitysdk.sdk.bridge.ci;

import java.util.List;
import java.util.Objects;

public final class MaxAdListenerConverter implements Converter {

    public bj bridge;

    public MaxAdListenerConverter(bj maxBridge) {
        this.bridge = maxBridge;
    }

    @Override
    public final Object convert(List<Object> args, ci context) {
        bj bridge = this.bridge;
        MaxAdListener listener = (MaxAdListener) args.get(0);
        // Updates the SDK's shared call counters.
        int i = bj.e + 99;
        bj.f = i % 128;
        int parity = i % 2;
        Objects.requireNonNull(bridge);
        MaxAdListenerWrapper adListenerWrapper = new MaxAdListenerWrapper(bridge, listener, context);
        int next = bj.f + 31;
        int slot = next % 128;
        bj.e = slot;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            try {
                int quotient = 93 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // slot still holds the value just stored in bj.e, so bj.f becomes (bj.e + 33) mod 128. For
        // example, slot 40 gives 73.
        slot += 33;
        bj.f = slot % 128;
        int slotParity = slot % 2;
        return adListenerWrapper;
    }
}
