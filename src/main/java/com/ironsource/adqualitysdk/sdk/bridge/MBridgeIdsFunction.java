/*
 * Converter that reads an MBridgeIds from its first argument and returns the string
 * CampaignHelper.campaignIdOf gives for it, stepping CampaignHelper's shared modulo-128 counters
 * around the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.Converter;

import com.mbridge.msdk.out.MBridgeIds;

import java.util.List;

public final class MBridgeIdsFunction implements Converter {

    public MBridgeIdsFunction(CampaignHelper helper) {
    }

    @Override
    public final Object invoke(List<Object> args, CallContext ctx) {
        MBridgeIds ids = (MBridgeIds) args.get(0);
        int step = CampaignHelper.stateCounter + 17;
        CampaignHelper.stateIndex = step % 128;
        String result = CampaignHelper.campaignIdOf(ids);
        int next = CampaignHelper.stateIndex + 31;
        CampaignHelper.stateCounter = next % 128;
        return result;
    }
}
