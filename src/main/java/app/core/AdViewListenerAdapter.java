/*
 * Wraps the MaxAdViewAdListener found at index 0 of the argument list in an AdViewListenerProxy
 * that also holds the stored owner and the call context, and returns that proxy. Each call first
 * advances the static counters e and f on the owner's class, and their parity decides whether the
 * proxy is returned.
 */
package app.core;

import com.applovin.mediation.MaxAdViewAdListener;

import java.util.List;
import java.util.Objects;

public final class AdViewListenerAdapter implements Converter {

    /**
     * Owner passed to every proxy this adapter builds; it is read into a local once per convert
     * call.
     */
    public com.ironsource.adqualitysdk.sdk.i.bj owner;

    public AdViewListenerAdapter(com.ironsource.adqualitysdk.sdk.i.bj helper) {
        this.owner = helper;
    }

    @Override
    public final Object convert(List<Object> list, com.ironsource.adqualitysdk.sdk.i.ci callContext) {
        com.ironsource.adqualitysdk.sdk.i.bj owner = this.owner;
        // Only index 0 is read; a different element type there makes the cast throw
        // ClassCastException.
        MaxAdViewAdListener listener = (MaxAdViewAdListener) list.get(0);
        int counter = com.ironsource.adqualitysdk.sdk.i.bj.e + 79;
        com.ironsource.adqualitysdk.sdk.i.bj.f = counter % 128;
        int parity = counter % 2;
        // A null owner fails here, before any proxy is built.
        Objects.requireNonNull(owner);
        AdViewListenerProxy proxy = new AdViewListenerProxy(owner, listener, callContext);
        int nextCounter = com.ironsource.adqualitysdk.sdk.i.bj.e + 115;
        int wrapped = nextCounter % 128;
        com.ironsource.adqualitysdk.sdk.i.bj.f = wrapped;
        // Counter checks: some parities deliberately end in an exception
        if (nextCounter % 2 != 0) {
            wrapped += 5;
            com.ironsource.adqualitysdk.sdk.i.bj.e = wrapped % 128;
            if (wrapped % 2 != 0) {
                int trap = 43 / 0;
            }
            return proxy;
        }
        Objects.requireNonNull(null);
        throw null;
    }
}
