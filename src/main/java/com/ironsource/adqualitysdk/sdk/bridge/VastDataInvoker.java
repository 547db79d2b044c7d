/*
 * Converts the first call argument, a PreloadedVastData, into a JSONObject through AdHost.toJson,
 * and advances the shared AdHost counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.hyprmx.android.sdk.model.PreloadedVastData;

import java.util.List;

import org.json.JSONObject;

public final class VastDataInvoker implements ActionHandler2 {

  public VastDataInvoker(HyprMxBridge.AdHost source) {
  }

  @Override
  public final Object invoke(List<Object> params, CallContext tracker) {
    PreloadedVastData data = (PreloadedVastData) params.get(0);
    int i = HyprMxBridge.AdHost.counter;
    HyprMxBridge.AdHost.stateIndex = (i + 21) % 128;
    // Parity of counter + 21 decides the path: only an odd sum reaches the branch below that keeps
    // and returns the JSON. For example, a counter of 0 gives 21, which goes on to return.
    if ((i + 21) % 2 == 0) {
      HyprMxBridge.AdHost.toJson(data);
      throw null;
    }
    // The JSON is built before the counter is read again, so toJson has already run whatever
    // happens next.
    JSONObject result = HyprMxBridge.AdHost.toJson(data);
    int i2 = HyprMxBridge.AdHost.counter;
    int i3 = i2 + 25;
    HyprMxBridge.AdHost.stateIndex = i3 % 128;
    if (i3 % 2 == 0) {
      int i4 = 82 / 0;
    }
    return result;
  }
}
