/*
 * Binds a banner listener to a Mintegral banner view: list element 0 is the MTGBannerView and
 * element 1 the BannerAdListener, and both go to CampaignModule.bindBannerListener. It always
 * returns null, so callers get no value, and it steps the shared static stateIndex twice.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.Converter;

import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.MTGBannerView;

import java.util.List;

public final class BannerViewFunction implements Converter {
   public BannerViewFunction(MintegralBridges.CampaignModule module) {
   }

   @Override
   public final Object invoke(List<Object> list, CallContext context) {
      MTGBannerView view = (MTGBannerView) list.get(0);
      BannerAdListener listener = (BannerAdListener) list.get(1);
      MintegralBridges.CampaignModule.stateIndex = (MintegralBridges.CampaignModule.stateCounter + 125) % 128;
      MintegralBridges.CampaignModule.bindBannerListener(view, listener);
      MintegralBridges.CampaignModule.stateIndex = (MintegralBridges.CampaignModule.stateCounter + 109) % 128;
      return null;
   }
}
