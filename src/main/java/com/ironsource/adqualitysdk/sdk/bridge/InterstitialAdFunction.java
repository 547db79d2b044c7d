/*
 * Wraps the first argument, an mbridge InterstitialListener, in an MbridgeInterstitialForwarder
 * tied to the stored CampaignHost and to this call's CallContext, and returns it. The three
 * counter steps each set CampaignHost.stateIndexA to stateIndexB plus a constant, modulo 128.
 * Since stateIndexB is not changed here, only the +117 write remains.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.mbridge.msdk.out.InterstitialListener;

import java.util.List;
import java.util.Objects;

public final class InterstitialAdFunction implements ActionHandler2 {
    /**
     * Host given at construction and shared by every forwarder this instance creates.
     */
    public MintegralAdapter.CampaignHost provider;

    public InterstitialAdFunction(MintegralAdapter.CampaignHost host) {
        this.provider = host;
    }

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        MintegralAdapter.CampaignHost host = this.provider;
        InterstitialListener interstitialListener = (InterstitialListener) list.get(0);
        int index = MintegralAdapter.CampaignHost.stateIndexB + 77;
        MintegralAdapter.CampaignHost.stateIndexA = index % 128;
        int index2 = index % 2;
        // A null host fails here with NullPointerException, before the forwarder is built.
        Objects.requireNonNull(host);
        MbridgeInterstitialForwarder forwarder = new MbridgeInterstitialForwarder(host, interstitialListener, callContext);
        int index3 = MintegralAdapter.CampaignHost.stateIndexB + 87;
        MintegralAdapter.CampaignHost.stateIndexA = index3 % 128;
        int index4 = index3 % 2;
        int index5 = MintegralAdapter.CampaignHost.stateIndexB + 117;
        MintegralAdapter.CampaignHost.stateIndexA = index5 % 128;
        int index6 = index5 % 2;
        return forwarder;
    }
}
