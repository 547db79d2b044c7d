/*
 * Wraps the NativeTrackingListener from list element 0 in a NativeTrackingForwarder built with the
 * owning CampaignHost and the call context. stateIndex becomes stateCounter + 125 modulo 128, then
 * stateCounter becomes that value plus 61 modulo 128, and the forwarder is returned when this last
 * sum is odd. Example: stateCounter 3 gives 128, so stateIndex is 0, then 61, odd, so the
 * forwarder is returned.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.Converter;

import com.mbridge.msdk.out.NativeListener;

import java.util.List;
import java.util.Objects;

public final class NativeTrackingFunction implements Converter {
   public MintegralBridges.CampaignHost owner;

   public NativeTrackingFunction(MintegralBridges.CampaignHost host) {
      this.owner = host;
   }

   @Override
   public final Object invoke(List<Object> list, CallContext context) {
      MintegralBridges.CampaignHost host = this.owner;
      NativeListener.NativeTrackingListener listener = (NativeListener.NativeTrackingListener) list.get(0);
      MintegralBridges.CampaignHost.stateIndex = (MintegralBridges.CampaignHost.stateCounter + 105) % 128;
      NativeTrackingForwarder forwarder = new NativeTrackingForwarder(host, listener, context);
      int next = MintegralBridges.CampaignHost.stateCounter + 125;
      int counter = next % 128;
      MintegralBridges.CampaignHost.stateIndex = counter;
      if (next % 2 != 0) {
         try {
            int trap = 27 / 0;
         } catch (Throwable e) {
            throw e;
         }
      }
      counter += 61;
      MintegralBridges.CampaignHost.stateCounter = counter % 128;
      if (counter % 2 != 0) {
         return forwarder;
      }
      try {
         Objects.requireNonNull(null);
         throw null;
      } catch (Throwable e) {
         throw e;
      }
   }
}
