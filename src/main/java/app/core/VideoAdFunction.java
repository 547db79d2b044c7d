/*
 * Casts the first argument to a VideoAd and passes it to bz.Q, returning Q's result when bz.e + 51
 * is odd. It also stores that sum modulo 128 in the shared static bz.f.
 */
package app.core;

import java.util.List;
import java.util.Objects;

import net.pubnative.lite.sdk.vpaid.VideoAd;

public final class VideoAdFunction implements ActionHandler2 {
  public VideoAdFunction(com.ironsource.adqualitysdk.sdk.i.bz bridge) {
  }

  @Override
  public final Object execute(List<Object> args, com.ironsource.adqualitysdk.sdk.i.ci callContext) {
    VideoAd videoAd = (VideoAd) args.get(0);
    int i = com.ironsource.adqualitysdk.sdk.i.bz.e + 51;
    com.ironsource.adqualitysdk.sdk.i.bz.f = i % 128;
    // The 28/88 pair only encodes the parity test. Odd sums return directly, e.g. bz.e = 0 gives
    // 51.
    if ((i % 2 == 0 ? 28 : 88) != 28) {
      return com.ironsource.adqualitysdk.sdk.i.bz.Q(videoAd);
    }
    // On the even path Q still runs before the throw, so its effects happen either way.
    com.ironsource.adqualitysdk.sdk.i.bz.Q(videoAd);
    // The even branch always ends in a NullPointerException.
    try {
      Objects.requireNonNull(null);
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }
}
