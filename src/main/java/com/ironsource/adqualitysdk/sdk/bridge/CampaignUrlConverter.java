/*
 * Turns a Mintegral campaign from the first argument into a URL string through the bridge host's
 * static builder and returns it unchanged. The host's shared tickIndex is rewritten before and
 * after the build.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignUrlConverter implements ActionHandler2 {
    public CampaignUrlConverter(MintegralAdapter.BridgeHost arg) {
    }

    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        CampaignEx campaign = (CampaignEx) list.get(0);
        // tickCount is read again for the second write, so if nothing else changes it the index
        // ends as (tickCount + 93) % 128; for example, tickCount 40 gives 5.
        int step = MintegralAdapter.BridgeHost.tickCount + 107;
        MintegralAdapter.BridgeHost.tickIndex = step % 128;
        int parity = step % 2;
        String url = MintegralAdapter.BridgeHost.buildUrl(campaign);
        int nextStep = MintegralAdapter.BridgeHost.tickCount + 93;
        MintegralAdapter.BridgeHost.tickIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return url;
    }
}
