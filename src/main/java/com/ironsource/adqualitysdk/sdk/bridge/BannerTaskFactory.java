/*
 * Builds a BannerTask from the first call argument, a BannerAdListener, together with the stored
 * CampaignModule and the call's CallContext. Along the way it advances the shared CampaignModule
 * counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.mintegral.msdk.out.BannerAdListener;

import java.util.List;
import java.util.Objects;

public final class BannerTaskFactory implements ActionHandler2 {

  public MintegralBridge.CampaignModule source;

  public BannerTaskFactory(MintegralBridge.CampaignModule source) {
    this.source = source;
  }

  @Override
  public final Object invoke(List<Object> params, CallContext tracker) {
    MintegralBridge.CampaignModule source = this.source;
    // The cast happens before any other step, so a first argument of the wrong type fails with
    // ClassCastException before the counters change.
    BannerAdListener inner = (BannerAdListener) params.get(0);
    int i = MintegralBridge.CampaignModule.stateCounter;
    MintegralBridge.CampaignModule.stateIndex = (i + 29) % 128;
    // A null source is rejected with NullPointerException before any task is built.
    Objects.requireNonNull(source);
    // A new task wrapping the listener is built and returned only when stateCounter + 29 is odd.
    if (!((i + 29) % 2 == 0)) {
      BannerTask task = new BannerTask(source, inner, tracker);
      int i2 = MintegralBridge.CampaignModule.stateCounter;
      MintegralBridge.CampaignModule.stateIndex = (i2 + 71) % 128;
      return task;
    }
    int count = BannerTask.count;
    int i2 = MintegralBridge.CampaignModule.stateCounter;
    MintegralBridge.CampaignModule.stateIndex = (i2 + 71) % 128;
    Objects.requireNonNull(null);
    throw null;
  }
}
