/*
 * Maps the RewardInfo in the first list slot to the string CampaignHost.formatReward returns for
 * it. The reward is formatted before any counter check.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.mbridge.msdk.out.RewardInfo;

import java.util.List;
import java.util.Objects;

public final class RewardInfoMapper implements ActionHandler2 {
    public RewardInfoMapper(MintegralHooks.CampaignHost host) {}

    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        RewardInfo info = (RewardInfo) list.get(0);
        int p1 = MintegralHooks.CampaignHost.counter + 13;
        MintegralHooks.CampaignHost.stateIndex = p1 % 128;
        // p2 is built from p1 % 128, so it has the opposite parity to p1. An odd p1 skips the
        // division throw and reaches the return; an even p1 ends with ArithmeticException. From
        // counter 0, p1 is 13 and p2 is 114.
        int branch = p1 % 2 == 0 ? 69 : 61;
        String result = MintegralHooks.CampaignHost.formatReward(info);
        if (branch == 69) {
            try {
                int p2 = 65 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int p2 = MintegralHooks.CampaignHost.stateIndex + 101;
        MintegralHooks.CampaignHost.counter = p2 % 128;
        if ((p2 % 2 != 0 ? 51 : 73) == 73) {
            return result;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
