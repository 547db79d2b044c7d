/*
 * Unwraps the first argument as AppInstallMediaMetaData and returns what the static cg.y call
 * yields for it, updating static counters on cg as it goes. The value is returned only when cg.e +
 * 69 is odd; on the even path y still runs, but the method ends by throwing.
 */
package app.core;

import com.snap.adkit.external.AppInstallMediaMetaData;

import java.util.List;
import java.util.Objects;

public final class AppInstallMetaDataHandler implements ActionHandler2 {

  public AppInstallMetaDataHandler(com.ironsource.adqualitysdk.sdk.i.cg adKitClassLoader) {
  }

  @Override
  public final Object convert(List<Object> args, com.ironsource.adqualitysdk.sdk.i.ci callContext) {
    AppInstallMediaMetaData metaData = (AppInstallMediaMetaData) args.get(0);
    int i = com.ironsource.adqualitysdk.sdk.i.cg.e + 69;
    com.ironsource.adqualitysdk.sdk.i.cg.f = i % 128;
    boolean z = (i % 2 != 0);
    if (z) {
      String appTitleOf = com.ironsource.adqualitysdk.sdk.i.cg.y(metaData);
      int next = com.ironsource.adqualitysdk.sdk.i.cg.e + 7;
      com.ironsource.adqualitysdk.sdk.i.cg.f = next % 128;
      int parity = next % 2;
      return appTitleOf;
    }
    com.ironsource.adqualitysdk.sdk.i.cg.y(metaData);
    try {
      Objects.requireNonNull(null);
      throw null;
    } catch (Throwable th) {
      throw th;
    }
  }
}
