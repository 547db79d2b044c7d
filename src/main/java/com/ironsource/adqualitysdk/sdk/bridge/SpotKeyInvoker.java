/*
 * Reads the spot key of the first call argument, an InneractiveAdSpot, through
 * FullscreenModule.getSpotKey, and advances the shared FullscreenModule counters before and after
 * that call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.List;

public final class SpotKeyInvoker implements ActionHandler2 {

  public SpotKeyInvoker(FyberBridge.FullscreenModule source) {
  }

  @Override
  public final Object invoke(List<Object> params, CallContext tracker) {
    InneractiveAdSpot data = (InneractiveAdSpot) params.get(0);
    int i = FyberBridge.FullscreenModule.stateIndex + 39;
    FyberBridge.FullscreenModule.stateCounter = i % 128;
    // The key is computed before the parity check, so getSpotKey runs, with any side effects,
    // whatever the outcome.
    String key = FyberBridge.FullscreenModule.getSpotKey(data);
    int i2 = FyberBridge.FullscreenModule.stateIndex + 37;
    FyberBridge.FullscreenModule.stateCounter = i2 % 128;
    // The key is returned only when stateIndex + 37 is odd. For example, a stateIndex of 0 gives
    // 37, which returns it.
    if (i2 % 2 != 0) {
      return key;
    }
    throw null;
  }
}
