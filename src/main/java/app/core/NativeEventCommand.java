/*
 * Command that takes a native-ad event listener from the first argument and passes it, with the
 * call context, to z of the bridge kept from construction, after setting the static cb.e from
 * cb.f.
 */
package app.core;

import com.mopub.nativeads.BaseNativeAd;

import java.util.List;
import java.util.Objects;

public final class NativeEventCommand implements ActionHandler2 {
  public com.ironsource.adqualitysdk.sdk.i.cb upcaBridge;

  public NativeEventCommand(com.ironsource.adqualitysdk.sdk.i.cb bridge) {
    this.upcaBridge = bridge;
  }

  @Override
  public final Object execute(List<Object> args, com.ironsource.adqualitysdk.sdk.i.ci callContext) {
    final com.ironsource.adqualitysdk.sdk.i.cb bridge = this.upcaBridge;
    final BaseNativeAd.NativeEventListener listener = (BaseNativeAd.NativeEventListener) args.get(0);
    // cb.e becomes cb.f plus 67, modulo 128; for example, f of 70 gives 137 % 128 = 9.
    final int counter = com.ironsource.adqualitysdk.sdk.i.cb.f + 67;
    com.ironsource.adqualitysdk.sdk.i.cb.e = counter % 128;
    if (counter % 2 == 0) {
      // When that sum is even, z's result is returned to the caller.
      return bridge.z(listener, callContext);
    }
    bridge.z(listener, callContext);
    Objects.requireNonNull(null);
    throw null;
  }
}
