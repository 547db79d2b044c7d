/*
 * Forwards a script call to the static compute method of NetworkHooks.AdHost, ignoring the
 * arguments and the context. The host passed to the constructor is not stored, and AdHost's static
 * counter and index are updated first.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.Converter;

import java.util.List;
import java.util.Objects;

public final class QueryFunction implements Converter {

  public QueryFunction(NetworkHooks.AdHost paramAdHost) {}

  @Override
  public final Object perform(List<Object> list, CallContext context) {
    int i = ((NetworkHooks.AdHost) null).counter + 53;
    ((NetworkHooks.AdHost) null).index = i % 128;
    if (i % 2 == 0) {
      return ((NetworkHooks.AdHost) null).compute();
    }
    ((NetworkHooks.AdHost) null).compute();
    try {
      Objects.requireNonNull(null);
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }
}
