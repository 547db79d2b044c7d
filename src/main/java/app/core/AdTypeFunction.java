/*
 * Casts the first argument to an Ad and returns the string that bz.v computes for it. It also
 * writes the shared static bz.f from bz.e, and whether it returns or throws depends only on the
 * parity of bz.e plus 89.
 */
package app.core;

import java.util.List;
import java.util.Objects;

import net.pubnative.lite.sdk.models.Ad;

public final class AdTypeFunction implements ActionHandler2 {
  public AdTypeFunction(com.ironsource.adqualitysdk.sdk.i.bz bridge) {
  }

  @Override
  public final Object execute(List<Object> args, com.ironsource.adqualitysdk.sdk.i.ci callContext) {
    // args must be non-empty with an Ad first, or get or the cast throws before any work is done.
    Ad ad = (Ad) args.get(0);
    int i = com.ironsource.adqualitysdk.sdk.i.bz.e + 37;
    com.ironsource.adqualitysdk.sdk.i.bz.f = i % 128;
    int i1 = i % 2;
    String s = com.ironsource.adqualitysdk.sdk.i.bz.v(ad);
    int i2 = com.ironsource.adqualitysdk.sdk.i.bz.e + 89;
    com.ironsource.adqualitysdk.sdk.i.bz.f = i2 % 128;
    // Returns only when bz.e + 89 is odd, e.g. bz.e = 0 gives 89, so s is returned.
    if ((i2 % 2 != 0 ? 1 : 0) != 0) {
      return s;
    }
    // The even branch always ends in a NullPointerException.
    try {
      Objects.requireNonNull(null);
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }
}
