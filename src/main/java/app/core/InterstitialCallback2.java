/*
 * Passes the first argument, cast to InterstitialListener, to bo.A and returns null.
 */
package app.core;

import com.fyber.fairbid.ads.interstitial.InterstitialListener;

import java.util.List;

public final class InterstitialCallback2 implements SdkFunction {
    @Override
    public final Object invoke(List<Object> arguments, com.ironsource.adqualitysdk.sdk.i.ci context) {
        // Throws a ClassCastException before bo.A runs if the first argument is not an
        // InterstitialListener; the remaining arguments and the context are ignored.
        InterstitialListener listener = (InterstitialListener) arguments.get(0);

        int counter = com.ironsource.adqualitysdk.sdk.i.bo.e + 23;
        com.ironsource.adqualitysdk.sdk.i.bo.f_8 = counter % 128;
        int branch = counter % 2 == 0 ? 66 : 19;

        com.ironsource.adqualitysdk.sdk.i.bo.A(listener);
        if (branch != 19) {
            try {
                int attempt = 82 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        return null;
    }

    public InterstitialCallback2(com.ironsource.adqualitysdk.sdk.i.bo ignored) {
    }
}
