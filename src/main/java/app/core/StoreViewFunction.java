/*
 * Converter that fetches index 0 of the argument list through cz as a NativeAppInstallAdView and
 * returns that view's store view, stepping two static counters in bd along the way.
 */
package app.core;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.List;

public final class StoreViewFunction implements Converter {

  public StoreViewFunction(com.ironsource.adqualitysdk.sdk.i.bd define) {
    // DO NOTHING
  }

  @Override
  public final Object invoke(List<Object> args, com.ironsource.adqualitysdk.sdk.i.ci context) {
    Class<NativeAppInstallAdView> viewClass = NativeAppInstallAdView.class;
    // Example: with bd.f at 100, counter is 189 and bd.e becomes 61; nextCounter is then 136 and
    // bd.f becomes 8.
    int counter = com.ironsource.adqualitysdk.sdk.i.bd.f + 89;
    com.ironsource.adqualitysdk.sdk.i.bd.e = counter % 128;
    int parity = counter % 2;
    Object view = com.ironsource.adqualitysdk.sdk.i.cz.ｋ(args, 0, viewClass);
    int nextCounter = com.ironsource.adqualitysdk.sdk.i.bd.e + 75;
    com.ironsource.adqualitysdk.sdk.i.bd.f = nextCounter % 128;
    int nextParity = nextCounter % 2;
    return ((NativeAppInstallAdView) view).getStoreView();
  }

}
