/*
 * Returns the Field array produced by hd.ｋ for the target's runtime class, called with true, -1
 * and the stored filter list. Before that lookup it rewrites the shared counter kb.b_5 and calls ｋ
 * on the holder kept in kb.a_8.
 */
package app.core;

import com.ironsource.adqualitysdk.sdk.bridge.hc;
import com.ironsource.adqualitysdk.sdk.bridge.hd;
import com.ironsource.adqualitysdk.sdk.bridge.hi;
import com.ironsource.adqualitysdk.sdk.bridge.kb;

import java.lang.reflect.Field;
import java.util.List;

public final class FieldCollector implements hc {
   /**
    * Stored by reference, so later changes to the caller's list show up in every following lookup.
    */
   public List fieldFilters;

   public FieldCollector(List filters) {
      this.fieldFilters = filters;
   }

   @Override
   public final Field[] ﻛ(Object target) {
      // kb.b_5 ends up holding (kb.c + 51) % 128; with kb.c equal to 100 that is 151 % 128 = 23.
      int counter = kb.c;
      int first = counter + 73;
      kb.b_5 = first % 128;
      int parity = first % 2;
      hi holder = kb.a_8;
      int second = counter + 51;
      kb.b_5 = second % 128;
      if ((second % 2 != 0 ? 1 : 0) != 0) {
         // always throws ArithmeticException when reached
         try {
            int trap = 71 / 0;
         } catch (Throwable e) {
            throw e;
         }
      }

      holder.ｋ();
      List filters = this.fieldFilters;
      return hd.ｋ(target.getClass(), true, -1, filters);
   }
}
