/*
 * Unwraps the first argument as a WebController listener and returns the handle that the stored cd
 * bridge's q builds from it and the call context. Static counters on cd are updated first, and the
 * parity of cd.f + 109 picks a branch after the call.
 */
package app.core;

import com.verizon.ads.webcontroller.WebController;

import java.util.List;

public final class WebControllerListenerHandler implements ActionHandler2 {

  public com.ironsource.adqualitysdk.sdk.i.cd adapterBridge;

  public WebControllerListenerHandler(com.ironsource.adqualitysdk.sdk.i.cd adapterBridge) {
    this.adapterBridge = adapterBridge;
  }

  @Override
  public final Object convert(List<Object> args, com.ironsource.adqualitysdk.sdk.i.ci context) {
    com.ironsource.adqualitysdk.sdk.i.cd bridge = this.adapterBridge;
    WebController.WebControllerListener listener = (WebController.WebControllerListener) args.get(0);
    int i = com.ironsource.adqualitysdk.sdk.i.cd.f + 109;
    com.ironsource.adqualitysdk.sdk.i.cd.e = i % 128;
    boolean z = (i % 2 != 0);
    WebControllerHandle webControllerHandle = bridge.q(listener, context);
    if (z) {
      int length = 53 / 0;
    }
    return webControllerHandle;
  }
}
