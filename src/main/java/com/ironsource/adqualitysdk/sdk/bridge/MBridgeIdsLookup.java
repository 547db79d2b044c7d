/*
 * Converter that takes an MBridgeIds as its first argument and returns the string
 * CampaignHelper.campaignNameOf gives for it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.Converter;

import com.mbridge.msdk.out.MBridgeIds;

import java.util.List;

public final class MBridgeIdsLookup implements Converter {

    public MBridgeIdsLookup(CampaignHelper helper) {
    }

    @Override
    public final Object invoke(List<Object> args, CallContext ctx) {
        MBridgeIds ids = (MBridgeIds) args.get(0);
        int step = CampaignHelper.stateIndex + 39;
        CampaignHelper.stateCounter = step % 128;
        // Parity is tested on step before the modulo, which is the same as the parity of step %
        // 128 because 128 is even; for example, stateIndex 0 gives step 39, which is odd.
        boolean odd = step % 2 != 0;
        String result = CampaignHelper.campaignNameOf(ids);
        if (odd) {
            int crash = 29 / 0;
        }
        int next = CampaignHelper.stateIndex + 87;
        CampaignHelper.stateCounter = next % 128;
        if (next % 2 != 0) {
            int crash = 14 / 0;
        }
        return result;
    }
}
