/*
 * Wraps the OnMBMediaViewListener at list index 0 in a MediaViewListenerProxy bound to the stored
 * CampaignHost and the call's context, and returns the proxy. The call also updates the shared
 * static counters on CampaignHost.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.ironsource.adqualitysdk.sdk.bridge.MintegralAdapters.CampaignHost;
import com.mbridge.msdk.out.OnMBMediaViewListener;

import java.util.List;
import java.util.Objects;

public final class BannerListenerFunction3 implements ActionHandler2 {
    public CampaignHost owner;

    public BannerListenerFunction3(CampaignHost host) {
        owner = host;
    }

    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        CampaignHost host = owner;
        // Precondition: the first argument must be an OnMBMediaViewListener, or the cast fails.
        OnMBMediaViewListener listener = (OnMBMediaViewListener) list.get(0);
        CampaignHost.stateA = (CampaignHost.stateB + 43) % 128;
        // A null host stops the call here with NullPointerException, before the proxy is created.
        Objects.requireNonNull(host);
        MediaViewListenerProxy proxy = new MediaViewListenerProxy(host, listener, context);
        // Here stateB is derived from stateA rather than the other way round, e.g. stateA 9 gives
        // stateB (9+119)%128 = 0.
        CampaignHost.stateB = (CampaignHost.stateA + 119) % 128;
        if (!(CampaignHost.stateB % 2 != 0)) {
            int i = 17 / 0;
        }
        CampaignHost.stateA = (CampaignHost.stateB + 81) % 128;
        return proxy;
    }
}
