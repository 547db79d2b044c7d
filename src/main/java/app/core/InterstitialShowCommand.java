/*
 * Command that takes an interstitial and its callback from the argument list and passes them to
 * ca.n, setting the static ca.f_8 before and after the call and returning null.
 */
package app.core;

import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;

import java.util.List;

/** Passes an interstitial and its callback on to the ad quality bridge. */
public final class InterstitialShowCommand implements ActionHandler2 {

  /**
   * The argument is not stored; execute uses ca only through its static members.
   */
  public InterstitialShowCommand(com.ironsource.adqualitysdk.sdk.i.ca bridge) {
  }

  @Override
  public final Object execute(List<Object> args, com.ironsource.adqualitysdk.sdk.i.ci callContext) {
    // args must hold the interstitial at index 0 and the callback at index 1; a shorter list
    // throws IndexOutOfBoundsException and a wrong type throws ClassCastException.
    final PresageInterstitial interstitial = (PresageInterstitial) args.get(0);
    final PresageInterstitialCallback callback = (PresageInterstitialCallback) args.get(1);

    // ca.f_8 becomes ca.e plus 25, modulo 128; for example, e of 100 gives 125.
    final int counter = com.ironsource.adqualitysdk.sdk.i.ca.e + 25;
    com.ironsource.adqualitysdk.sdk.i.ca.f_8 = counter % 128;
    final int parity = counter % 2;
    com.ironsource.adqualitysdk.sdk.i.ca.n(interstitial, callback);
    // Same update with 109; for example, e of 100 gives 209 % 128 = 81.
    final int nextCounter = com.ironsource.adqualitysdk.sdk.i.ca.e + 109;
    com.ironsource.adqualitysdk.sdk.i.ca.f_8 = nextCounter % 128;
    if (nextCounter % 2 == 0) {
      final int crash = 60 / 0;
    }
    return null;
  }
}
