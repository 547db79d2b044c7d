/*
 * Hands a native ad and its listener to the static method E on the bq class. execute takes a
 * FlurryAdNative and a FlurryAdNativeListener from the first two list slots and updates a static
 * counter on bq before the call.
 */
package app.core;

import com.flurry.android.ads.FlurryAdNative;
import com.flurry.android.ads.FlurryAdNativeListener;

import java.util.List;
import java.util.Objects;

public final class NativeAdBinder implements ActionHandler2
{
  public NativeAdBinder(final com.ironsource.adqualitysdk.sdk.i.bq nativeAdBridge) {
  }
  
  @Override
  public final Object execute(final List<Object> list, final com.ironsource.adqualitysdk.sdk.i.ci callContext) {
    // The list needs at least two elements of these types, or nulls, or get or the casts throw.
    final FlurryAdNative nativeAd = (FlurryAdNative)list.get(0);
    final FlurryAdNativeListener listener = (FlurryAdNativeListener)list.get(1);
    // Counter bookkeeping shared with the bridge class.
    final int counter = com.ironsource.adqualitysdk.sdk.i.bq.e + 83;
    com.ironsource.adqualitysdk.sdk.i.bq.f = counter % 128;
    int n;
    // Example: if e is 0, counter is 83, which is odd, so f becomes 83 and execute returns null
    // after E runs.
    if (counter % 2 == 0) {
      n = 3;
    }
    else {
      n = 74;
    }
    com.ironsource.adqualitysdk.sdk.i.bq.E(nativeAd, listener);
    if (n != 3) {
      return null;
    }
    try {
      Objects.requireNonNull(null);
      throw null;
    }
    catch (Throwable e) {
      throw e;
    }
  }
}
