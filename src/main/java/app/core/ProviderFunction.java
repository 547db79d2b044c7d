/*
 * Converter that casts its first argument to String, passes it to the provider's ﾇ method and
 * returns the result, ignoring the call context.
 */
package app.core;

import com.ironsource.adqualitysdk.sdk.bridge.ce;
import com.ironsource.adqualitysdk.sdk.bridge.ci;

import java.util.List;

public final class ProviderFunction implements Converter {
   public ce provider;

   public ProviderFunction(ce provider) {
      this.provider = provider;
   }

   @Override
   public final Object evaluate(List<Object> functionArgs, ci callContext) {
      return this.provider.ﾇ((String) functionArgs.get(0));
   }
}
