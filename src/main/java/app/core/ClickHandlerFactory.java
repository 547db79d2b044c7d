/*
 * Turns the first argument of a bridged call into an AppLovin click listener and wraps it, with
 * the bridge and the call context, in a ClickForwarder that is returned. Around that work it steps
 * static counters on the bridge class, each kept mod 128.
 */
package app.core;

import com.applovin.sdk.AppLovinAdClickListener;
import com.ironsource.adqualitysdk.sdk.bridge.bj;
import com.ironsource.adqualitysdk.sdk.bridge.ci;

import java.util.List;
import java.util.Objects;

public final class ClickHandlerFactory implements Converter {

    public bj bridge;

    public ClickHandlerFactory(bj bridge) {
        this.bridge = bridge;
    }

    @Override
    public final Object createClickHandler(List<Object> args, ci callContext) {
        bj bridge = this.bridge;
        // Assumes args is non-empty and that its first element is a click listener, or else get or
        // the cast throws.
        AppLovinAdClickListener listener = (AppLovinAdClickListener) args.get(0);
        // Shared SDK counters; the divisions by zero throw on the matching parity.
        int counter = bj.e + 109;
        bj.f = counter % 128;
        int parity = counter % 2;
        // A factory built with a null bridge throws NullPointerException here, before any
        // forwarder is made.
        Objects.requireNonNull(bridge);
        ClickForwarder forwarder = new ClickForwarder(bridge, listener, callContext);
        int state = bj.e;
        int next = state + 105;
        bj.f = next % 128;
        // An even next picks 69, which differs from 54 and reaches the division. For example, bj.e
        // = 1 gives 106, which is even, so the call throws here.
        if ((next % 2 == 0 ? 69 : 54) != 54) {
            try {
                int unused = 49 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // state still holds bj.e as read earlier, so this tests bj.e + 71. For example, 2 + 71 =
        // 73 is odd, so no throw, and the forwarder is returned.
        state += 71;
        bj.f = state % 128;
        if ((state % 2 == 0 ? 0 : 1) == 0) {
            try {
                int unused = 4 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return forwarder;
    }
}
