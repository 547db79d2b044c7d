/*
 * Resolves the string in list element 0 to an enum constant through FullscreenModule.resolveEnum
 * and returns it. The lookup runs before the parity branch, and stateIndexB is set to stateIndexA
 * + 11 modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.Converter;

import java.util.List;

public final class EnumLookupFunction implements Converter {
   public EnumLookupFunction(FyberBridges.FullscreenModule module) {
   }

   @Override
   public final Object invoke(List<Object> list, CallContext context) {
      String name = (String) list.get(0);
      int next = FyberBridges.FullscreenModule.stateIndexA + 11;
      FyberBridges.FullscreenModule.stateIndexB = next % 128;
      boolean even = next % 2 == 0;
      Enum value = FyberBridges.FullscreenModule.resolveEnum(name);
      if (even) {
         try {
            int trap = 71 / 0;
         } catch (Throwable e) {
            throw e;
         }
      }
      return value;
   }
}
