/*
 * Wraps the InterstitialVideoListener from list element 0 in an InterstitialVideoForwarder built
 * with the owning CampaignHost and the call context. stateIndex is set twice from stateCounter,
 * then stateCounter becomes stateIndex + 79 modulo 128, and the forwarder is returned when that
 * sum is odd. Example: stateCounter 1 gives stateIndex 118 and a sum of 197, odd, so the forwarder
 * is returned.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.Converter;

import com.mbridge.msdk.interstitialvideo.out.InterstitialVideoListener;

import java.util.List;

public final class InterstitialVideoFunction implements Converter {
   public MintegralBridges.CampaignHost owner;

   public InterstitialVideoFunction(MintegralBridges.CampaignHost host) {
      this.owner = host;
   }

   @Override
   public final Object invoke(List<Object> list, CallContext context) {
      MintegralBridges.CampaignHost host = this.owner;
      InterstitialVideoListener listener = (InterstitialVideoListener) list.get(0);
      MintegralBridges.CampaignHost.stateIndex = (MintegralBridges.CampaignHost.stateCounter + 69) % 128;
      InterstitialVideoForwarder forwarder = new InterstitialVideoForwarder(host, listener, context);
      MintegralBridges.CampaignHost.stateIndex = (MintegralBridges.CampaignHost.stateCounter + 117) % 128;
      int next = MintegralBridges.CampaignHost.stateIndex + 79;
      MintegralBridges.CampaignHost.stateCounter = next % 128;
      if (next % 2 != 0) {
         return forwarder;
      }
      try {
         throw null;
      } catch (Throwable e) {
         throw e;
      }
   }
}
