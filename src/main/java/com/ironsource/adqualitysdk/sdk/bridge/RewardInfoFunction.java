/*
 * Formats a Mintegral RewardInfo taken from element 0 into a string through
 * CampaignHost.formatRewardInfo and returns it. The constructor's host is not kept, and
 * CampaignHost's static counter and index are updated around the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.Converter;

import com.mbridge.msdk.out.RewardInfo;

import java.util.List;
import java.util.Objects;

public final class RewardInfoFunction implements Converter {

  public RewardInfoFunction(MintegralHooks.CampaignHost host) {}

  @Override
  public final Object perform(List<Object> params, CallContext host) {
    // Element 0 must be a RewardInfo, or the cast throws.
    RewardInfo rewardInfo = (RewardInfo) params.get(0);
    int i = MintegralHooks.CampaignHost.counter + 33;
    MintegralHooks.CampaignHost.index = i % 128;
    int parity = i % 2;
    String formatted = MintegralHooks.CampaignHost.formatRewardInfo(rewardInfo);
    int j = MintegralHooks.CampaignHost.counter + 73;
    MintegralHooks.CampaignHost.index = j % 128;
    if (j % 2 == 0) {
      return formatted;
    }
    try {
      Objects.requireNonNull(null);
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

}
