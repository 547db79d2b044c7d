/*
 * Turns a call carrying a DTBAdBannerListener into a BannerListenerProxy that joins that listener,
 * the held adapter and the call context, and returns the proxy. Along the way it advances the
 * static counters e and f of the adapter class, and the parity of those sums picks which branch
 * runs.
 */
package app.core;

import com.amazon.device.ads.DTBAdBannerListener;

import java.util.List;
import java.util.Objects;

public final class BannerCallbackWrapper implements ActionHandler2 {
    public com.ironsource.adqualitysdk.sdk.i.bi adapter;

    public BannerCallbackWrapper(com.ironsource.adqualitysdk.sdk.i.bi amazonAdHelper) {
        this.adapter = amazonAdHelper;
    }

    @Override
    public final Object handle(List<Object> list, com.ironsource.adqualitysdk.sdk.i.ci callContext) {
        com.ironsource.adqualitysdk.sdk.i.bi adapter = this.adapter;
        // The first list element must be the banner listener; any other type fails the cast.
        DTBAdBannerListener listener = (DTBAdBannerListener) list.get(0);
        int i = com.ironsource.adqualitysdk.sdk.i.bi.e + 113;
        com.ironsource.adqualitysdk.sdk.i.bi.f = i % 128;
        boolean even = i % 2 == 0;
        // A null adapter fails here with NullPointerException before any proxy is built.
        Objects.requireNonNull(adapter);
        BannerListenerProxy proxy;
        if (even) {
            proxy = new BannerListenerProxy(adapter, listener, callContext);
            int i2 = com.ironsource.adqualitysdk.sdk.i.bi.f + 87;
            com.ironsource.adqualitysdk.sdk.i.bi.e = i2 % 128;
            // Always throws ArithmeticException.
            try {
                int i4 = 59 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            proxy = new BannerListenerProxy(adapter, listener, callContext);
            int i2 = com.ironsource.adqualitysdk.sdk.i.bi.f + 87;
            com.ironsource.adqualitysdk.sdk.i.bi.e = i2 % 128;
        }
        // Example: with f at 10, i2 is 15 and odd, so the block below runs; with f at 11, i2 is 16
        // and the proxy is returned.
        int i2 = com.ironsource.adqualitysdk.sdk.i.bi.f + 5;
        com.ironsource.adqualitysdk.sdk.i.bi.e = i2 % 128;
        if (i2 % 2 != 0) {
            // Always throws ArithmeticException.
            try {
                int i3 = 33 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return proxy;
    }
}
