/*
 * Forwards an AdColony interstitial and its listener, taken from a positional argument list, to
 * bg.B, while advancing the static counters bg.e and bg.f; the constructor ignores its argument.
 */
package app.core;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.ironsource.adqualitysdk.sdk.bridge.bg;
import com.ironsource.adqualitysdk.sdk.bridge.ci;

import java.util.List;
import java.util.Objects;

public final class InterstitialListenerBinder implements Converter {
    public InterstitialListenerBinder(bg owner) {}

    @Override
    public final Object invoke(List<Object> list, ci context) {
        // Index 0 must hold the interstitial and index 1 the listener, or these casts throw
        // ClassCastException.
        AdColonyInterstitial interstitial = (AdColonyInterstitial) list.get(0);
        AdColonyInterstitialListener listener = (AdColonyInterstitialListener) list.get(1);
        // Counter bookkeeping shared with bg; odd parities end in a thrown exception
        int counter = bg.e + 17;
        bg.f = counter % 128;
        int marker = counter % 2 == 0 ? 92 : 23;
        bg.B(interstitial, listener);
        // Example: with bg.e at 0, counter is 17, bg.f becomes 17 and marker is 23; then
        // nextCounter is 52, bg.e becomes 52, the choice is 53, and null is returned.
        if (marker == 23) {
            int nextCounter = bg.f + 35;
            bg.e = nextCounter % 128;
            if ((nextCounter % 2 != 0 ? 3 : 53) == 3) {
                try {
                    int unused = 89 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
