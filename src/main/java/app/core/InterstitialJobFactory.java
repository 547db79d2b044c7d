/*
 * Handler that builds an InterstitialJob from the host, the listener in argument 0 and the call
 * context. It updates the shared counters bi.e and bi.f along the way.
 */
package app.core;

import com.amazon.device.ads.DTBAdBaseInterstitialListener;

import java.util.List;
import java.util.Objects;

public final class InterstitialJobFactory implements ActionHandler2 {
    public com.ironsource.adqualitysdk.sdk.i.bi host;

    public InterstitialJobFactory(com.ironsource.adqualitysdk.sdk.i.bi host) {
        this.host = host;
    }

    @Override
    public final Object handle(List<Object> args, com.ironsource.adqualitysdk.sdk.i.ci context) {
        com.ironsource.adqualitysdk.sdk.i.bi owner = this.host;
        // Throws if args is empty or its first element is not a DTBAdBaseInterstitialListener.
        DTBAdBaseInterstitialListener listener = (DTBAdBaseInterstitialListener) args.get(0);
        int counter = com.ironsource.adqualitysdk.sdk.i.bi.e + 89;
        com.ironsource.adqualitysdk.sdk.i.bi.f = counter % 128;
        int parity = counter % 2;
        // A null host throws NullPointerException here, before any job is built.
        Objects.requireNonNull(owner);
        InterstitialJob interstitialJob = new InterstitialJob(owner, listener, context);
        int nextCounter = com.ironsource.adqualitysdk.sdk.i.bi.e + 29;
        // Example of the counter chain: bi.e = 0 gives bi.f = 89, then bi.f = 29, then bi.e = (29
        // + 11) % 128 = 40.
        int stored = com.ironsource.adqualitysdk.sdk.i.bi.f = nextCounter % 128;
        int nextParity = nextCounter % 2;
        int lastCounter = stored + 11;
        com.ironsource.adqualitysdk.sdk.i.bi.e = lastCounter % 128;
        int lastParity = lastCounter % 2;
        return interstitialJob;
    }
}
