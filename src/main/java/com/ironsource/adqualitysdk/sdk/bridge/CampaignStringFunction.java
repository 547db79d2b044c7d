/*
 * Turns the first argument, a com.mbridge CampaignEx, into a string through
 * MintegralAdapter.CampaignHost.describe and returns it as the ActionHandler2 result. Around that
 * call it steps the host's two static counters, and each write takes the other counter plus a
 * constant, modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignStringFunction implements ActionHandler2 {
    public CampaignStringFunction(MintegralAdapter.CampaignHost host) {
    }

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        CampaignEx campaignEx = (CampaignEx) list.get(0);
        // Worked example: with stateIndexB at 100, index is 139 and stateIndexA becomes 11. After
        // describe, stateIndexB becomes (11 + 27) % 128 = 38.
        int index = MintegralAdapter.CampaignHost.stateIndexB + 39;
        MintegralAdapter.CampaignHost.stateIndexA = index % 128;
        int index2 = index % 2;
        String describe = MintegralAdapter.CampaignHost.describe(campaignEx);
        int index3 = MintegralAdapter.CampaignHost.stateIndexA + 27;
        MintegralAdapter.CampaignHost.stateIndexB = index3 % 128;
        int index4 = index3 % 2;
        return describe;
    }
}
