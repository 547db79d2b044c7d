/*
 * Resolves an Inneractive fullscreen ad activity taken from element 0 through
 * FyberHooks.FullscreenModule.resolveActivity and returns the result. The constructor ignores its
 * module, and the module's static counter and index are updated around the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.Converter;

import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;

import java.util.List;

public final class FullscreenActivityFunction implements Converter {

  public FullscreenActivityFunction(FyberHooks.FullscreenModule module) {}

  @Override
  public final Object perform(List<Object> args, CallContext host) {
    InneractiveFullscreenAdActivity activity = (InneractiveFullscreenAdActivity) args.get(0);
    // Members reached through a null-typed expression are resolved statically by Java, so no
    // instance is needed and no NullPointerException arises.
    int i = ((FyberHooks.FullscreenModule) null).counter + 3;
    ((FyberHooks.FullscreenModule) null).index = i % 128;
    int parity = i % 2;
    Object resolved = ((FyberHooks.FullscreenModule) null).resolveActivity(activity);
    int j = ((FyberHooks.FullscreenModule) null).counter + 65;
    ((FyberHooks.FullscreenModule) null).index = j % 128;
    if (j % 2 == 0) {
      try {
        int k = 46 / 0;
      } catch (Throwable e) {
        throw e;
      }
    }
    return resolved;
  }
}
