/*
 * ArgumentFunction that casts its first argument to an OfferViewerHandlerListener and passes it,
 * with the call context, to the stored bn delegate's n. It returns that result after two chained
 * updates of bn's static counters.
 */
package app.core;

import com.hyprmx.android.sdk.activity.OfferViewerHandler;

import java.util.List;

public final class OfferHandlerFunction implements ArgumentFunction {
   public com.ironsource.adqualitysdk.sdk.i.bn delegate;

   public OfferHandlerFunction(com.ironsource.adqualitysdk.sdk.i.bn delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object invoke(List<Object> args, com.ironsource.adqualitysdk.sdk.i.ci context) {
      com.ironsource.adqualitysdk.sdk.i.bn delegate = this.delegate;
      OfferViewerHandler.OfferViewerHandlerListener listener = (OfferViewerHandler.OfferViewerHandlerListener) args.get(0);
      // Counter bookkeeping on the delegate class; odd/even results take the throwing paths.
      int counter = com.ironsource.adqualitysdk.sdk.i.bn.f + 29;
      com.ironsource.adqualitysdk.sdk.i.bn.e_10 = counter % 128;
      boolean odd = counter % 2 != 0;
      Object result = delegate.n(listener, context);
      if (odd) {
         try {
            int unused = 74 / 0;
         } catch (Throwable e) {
            throw e;
         }
      }

      // Reads the value just written to e_10, so the counters chain: with f at 1, e_10 becomes 30
      // and f then becomes 127.
      int nextCounter = com.ironsource.adqualitysdk.sdk.i.bn.e_10 + 97;
      com.ironsource.adqualitysdk.sdk.i.bn.f = nextCounter % 128;
      if (nextCounter % 2 == 0) {
         try {
            int unused = 82 / 0;
         } catch (Throwable e) {
            throw e;
         }
      }

      return result;
   }
}
