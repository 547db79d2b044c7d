/*
 * Turns the first call argument, an ImpressionData, into JSON through
 * ClassLookupMap.getImpressionJson, and advances the shared ClassLookupMap counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.ironsource.mediationsdk.impressionData.ImpressionData;

import java.util.List;
import java.util.Objects;

public final class ImpressionDataInvoker implements ActionHandler2 {

  public ImpressionDataInvoker(IronSourceBridge.ClassLookupMap lookup) {
  }

  @Override
  public final Object invoke(List<Object> args, CallContext ctx) {
    ImpressionData data = (ImpressionData) args.get(0);
    int counter = IronSourceBridge.ClassLookupMap.stateIndexB2;
    IronSourceBridge.ClassLookupMap.stateIndexA2 = (counter + 23) % 128;
    // The ternary is just a parity test: an odd sum gives 53 and an even one gives 47, so the JSON
    // is returned only when stateIndexB2 + 23 is even. For example, a counter of 1 gives 24, then
    // 47, and the JSON is returned.
    if ((((counter + 23) % 2) != 0 ? 53 : 47) != 53) {
      return IronSourceBridge.ClassLookupMap.getImpressionJson(data);
    }
    IronSourceBridge.ClassLookupMap.getImpressionJson(data);
    Objects.requireNonNull(null);
    throw null;
  }
}
