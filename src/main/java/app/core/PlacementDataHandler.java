/*
 * Unwraps the first argument as TJPlacementData and returns what the static cc.s call yields for
 * it, stepping static counters on cc before and after. The value comes back only when cc.f + 79 is
 * even; otherwise the method throws.
 */
package app.core;

import com.tapjoy.TJPlacementData;

import java.util.List;
import java.util.Objects;

public final class PlacementDataHandler implements ActionHandler2 {

  public PlacementDataHandler(com.ironsource.adqualitysdk.sdk.i.cc adapter) {
  }

  @Override
  public final Object convert(List<Object> args, com.ironsource.adqualitysdk.sdk.i.ci context) {
    TJPlacementData placementData = (TJPlacementData) args.get(0);
    int mixerIndex = com.ironsource.adqualitysdk.sdk.i.cc.e + 11;
    com.ironsource.adqualitysdk.sdk.i.cc.f = mixerIndex % 128;
    int parity = mixerIndex % 2;
    String url = com.ironsource.adqualitysdk.sdk.i.cc.s(placementData);
    int nextIndex = com.ironsource.adqualitysdk.sdk.i.cc.f + 79;
    com.ironsource.adqualitysdk.sdk.i.cc.e = nextIndex % 128;
    if (nextIndex % 2 == 0) {
      return url;
    }
    try {
      Objects.requireNonNull(null);
      throw null;
    } catch (Throwable th) {
      throw th;
    }
  }
}
