/*
 * Wraps the BannerAdListener passed as the first argument in a BannerAdapter bound to the
 * CampaignHost given at construction and to the call's context, and returns that adapter. Each
 * call also rewrites the static counters stateA and stateB on CampaignHost, which every handler
 * built on that class shares.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.ironsource.adqualitysdk.sdk.bridge.MintegralAdapters.CampaignHost;
import com.mbridge.msdk.out.BannerAdListener;

import java.util.List;
import java.util.Objects;

public final class BannerAdFunction2 implements ActionHandler2 {
    /**
     * Host that every adapter built by this handler is tied to; it must be non-null by the time
     * invoke runs.
     */
    public CampaignHost owner;

    public BannerAdFunction2(CampaignHost host) {
        owner = host;
    }

    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        CampaignHost host = owner;
        // Precondition: list index 0 holds a BannerAdListener, otherwise the cast throws
        // ClassCastException.
        BannerAdListener listener = (BannerAdListener) list.get(0);
        // The counter stays in 0..127 because of the modulus, e.g. stateB 10 gives stateA
        // (10+35)%128 = 45.
        CampaignHost.stateA = (CampaignHost.stateB + 35) % 128;
        // A missing host fails here with NullPointerException, before any adapter is built.
        Objects.requireNonNull(host);
        BannerAdapter adapter = new BannerAdapter(host, listener, context);
        CampaignHost.stateA = (CampaignHost.stateB + 27) % 128;
        if (CampaignHost.stateA % 2 != 0) {
            int i2 = 17 / 0;
        }
        CampaignHost.stateA = (CampaignHost.stateB + 25) % 128;
        if ((CampaignHost.stateA % 2 != 0 ? 1 : 0) != 0) {
            int i3 = 40 / 0;
        }
        return adapter;
    }
}
