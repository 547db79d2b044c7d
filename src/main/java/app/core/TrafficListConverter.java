/*
 * Turns a WebTrafficObject into a list. execute takes the object from the first list slot, passes
 * it to the static method l on the bn class, and normally returns the List that l gives back. It
 * updates a static counter on bn before and after that call.
 */
package app.core;

import com.hyprmx.android.sdk.api.data.WebTrafficObject;

import java.util.List;
import java.util.Objects;

public final class TrafficListConverter implements ActionHandler2
{
  public TrafficListConverter(final com.ironsource.adqualitysdk.sdk.i.bn trafficBridge) {
  }
  
  @Override
  public final Object execute(final List<Object> list, final com.ironsource.adqualitysdk.sdk.i.ci callContext) {
    final WebTrafficObject wto = (WebTrafficObject)list.get(0);
    // Counter bookkeeping shared with the bridge class.
    final int counter = com.ironsource.adqualitysdk.sdk.i.bn.e_10 + 75;
    com.ironsource.adqualitysdk.sdk.i.bn.f = counter % 128;
    final int parity = counter % 2;
    final List trafficList = com.ironsource.adqualitysdk.sdk.i.bn.l(wto);
    final int nextCounter = com.ironsource.adqualitysdk.sdk.i.bn.e_10 + 117;
    com.ironsource.adqualitysdk.sdk.i.bn.f = nextCounter % 128;
    // Example: if e_10 is 0, nextCounter is 117, which is odd, so f becomes 117 and the list is
    // returned.
    if ((nextCounter % 2 == 0 ? 30 : 48) != 30) {
      return trafficList;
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
