/*
 * Wraps the BannerView.EventListener passed as the first argument in a BannerEventForwarder that
 * is tied to the stored owner and the call context, and returns that forwarder. Around this it
 * advances the static counters e and f of the owner's class.
 */
package app.core;

import com.ironsource.adqualitysdk.sdk.bridge.by;
import com.ironsource.adqualitysdk.sdk.bridge.ci;
import com.smaato.sdk.banner.widget.BannerView;

import java.util.List;
import java.util.Objects;

/**
 * Wraps a banner event listener for the owner.
 */
public final class BannerListenerAdapter implements ActionHandler2 {
    public by owner;

    public BannerListenerAdapter(by owner) {
        this.owner = owner;
    }

    @Override
    public final Object execute(
            List<Object> arguments, ci context)
    {
        by owner = this.owner;
        BannerView.EventListener listener = (BannerView.EventListener) arguments.get(0);
        // Updates the SDK's static counters around the call.
        int counter = by.e + 97;
        by.f = counter % 128;
        int parity = counter % 2;
        // Throws a NullPointerException before any forwarder is built if the adapter was given a
        // null owner.
        Objects.requireNonNull(owner);
        BannerEventForwarder forwarder = new BannerEventForwarder(owner, listener, context);
        int nextCounter = by.e + 97;
        int storedCounter = by.f = nextCounter % 128;
        int nextParity = nextCounter % 2;
        // With e = 10, f becomes 107 and e becomes (107 + 27) % 128 = 6.
        int lastCounter = storedCounter + 27;
        by.e = lastCounter % 128;
        int lastParity = lastCounter % 2;
        return forwarder;
    }
}
