/*
 * Bridges a call into the host class bo: the first argument is cast to FairBid.AdsConfig and
 * handed to bo.G, and that string is returned, with bo's static counters updated on the way.
 */
package app.core;

import com.fyber.FairBid;

import java.util.List;

public final class AdsConfigFunction implements ArgumentFunction {
   public AdsConfigFunction(com.ironsource.adqualitysdk.sdk.i.bo host) {}

   @Override
   public final Object invoke(List<Object> args, com.ironsource.adqualitysdk.sdk.i.ci context) {
      // An empty list throws IndexOutOfBoundsException, and a first element of another type throws
      // ClassCastException, before any counter changes.
      FairBid.AdsConfig config = (FairBid.AdsConfig) args.get(0);
      // Counter bookkeeping on the host class; odd/even results take the throwing paths.
      int counter = com.ironsource.adqualitysdk.sdk.i.bo.e + 117;
      com.ironsource.adqualitysdk.sdk.i.bo.f_8 = counter % 128;
      boolean odd = counter % 2 != 0;
      String result = com.ironsource.adqualitysdk.sdk.i.bo.G(config);
      if (!odd) {
         try {
            int unused = 91 / 0;
         } catch (Throwable e) {
            throw e;
         }
      }

      int nextCounter = com.ironsource.adqualitysdk.sdk.i.bo.e + 21;
      com.ironsource.adqualitysdk.sdk.i.bo.f_8 = nextCounter % 128;
      if (nextCounter % 2 != 0) {
         return result;
      }

      try {
         throw null;
      } catch (Throwable e) {
         throw e;
      }
   }
}
