/*
 * Takes an interactive-ads listener from the first call argument. It wraps that listener, the
 * stored host and the call context in an InteractiveAdsWrapper, which it creates and returns.
 * Unlike the other handlers, it keeps a reference to the host it is built with, so every wrapper
 * shares that host.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.mbridge.msdk.interactiveads.out.InteractiveAdsListener;

import java.util.List;
import java.util.Objects;

public final class InteractiveAdsFunction implements ActionHandler2 {
    /**
     * Passed into each wrapper created by invoke; must be non-null when invoke runs.
     */
    public InteractiveAds.InteractiveAdsHost host;

    public InteractiveAdsFunction(InteractiveAds.InteractiveAdsHost host) {
        this.host = host;
    }

    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        InteractiveAds.InteractiveAdsHost host = this.host;
        int i = 0;
        // Argument 0 must be the listener; any other type fails the cast with ClassCastException.
        InteractiveAdsListener listener = (InteractiveAdsListener) args.get(0);
        int i2 = InteractiveAds.InteractiveAdsHost.counter + 41;
        InteractiveAds.InteractiveAdsHost.bitCounter = i2 % 128;
        int i3 = i2 % 2;
        // A null host fails here with NullPointerException, before any wrapper is built.
        Objects.requireNonNull(host);
        InteractiveAdsWrapper wrapper = new InteractiveAdsWrapper(host, listener, context);
        int i4 = InteractiveAds.InteractiveAdsHost.bitCounter + 19;
        int i5 = i4 % 128;
        InteractiveAds.InteractiveAdsHost.counter = i5;
        if ((i4 % 2 != 0 ? 72 : 68) == 68) {
            i5 += 53;
            InteractiveAds.InteractiveAdsHost.bitCounter = i5 % 128;
            if ((i5 % 2 != 0 ? 20 : i) != 0) {
                return wrapper;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
