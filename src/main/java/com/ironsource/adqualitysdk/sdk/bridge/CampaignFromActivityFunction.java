/*
 * Converts a Mintegral reward video activity taken from element 0 into its CampaignEx through
 * CampaignModule.resolveCampaign and returns it. The module passed to the constructor is not kept,
 * and CampaignModule's static counter and index are updated around the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.Converter;

import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;

import java.util.List;

public final class CampaignFromActivityFunction implements Converter {

  public CampaignFromActivityFunction(MintegralHooks.CampaignModule module) {}

  @Override
  public final Object perform(List<Object> args, CallContext host) {
    // The cast throws ClassCastException if element 0 is not an MTGRewardVideoActivity.
    MTGRewardVideoActivity activity = (MTGRewardVideoActivity)args.get(0);
    int i = MintegralHooks.CampaignModule.counter + 73;
    MintegralHooks.CampaignModule.index = i % 128;
    int parity = i % 2;
    CampaignEx campaign = MintegralHooks.CampaignModule.resolveCampaign(activity);
    int j = MintegralHooks.CampaignModule.counter + 125;
    MintegralHooks.CampaignModule.index = j % 128;
    int parity2 = j % 2;
    return campaign;
  }
}
