/*
 * Turns one string argument into a Constants.AdType. execute reads the string from the first slot
 * of the argument list, passes it to the static method t on the bo class, and normally returns the
 * AdType that t gives back. It updates static counters on bo before and after that lookup.
 */
package app.core;

import com.fyber.fairbid.internal.Constants;

import java.util.List;

public final class AdTypeConverter implements ActionHandler2
{
  public AdTypeConverter(final com.ironsource.adqualitysdk.sdk.i.bo adTypeBridge) {
  }
  
  @Override
  public final Object execute(final List<Object> list, final com.ironsource.adqualitysdk.sdk.i.ci callContext) {
    // The list needs at least one element, and that element must be a String or null, or get or
    // the cast throws.
    final String s = (String)list.get(0);
    // Counter bookkeeping shared with the bridge class.
    final int counter = com.ironsource.adqualitysdk.sdk.i.bo.f_8 + 15;
    // Example: if f_8 is 120, counter is 135 and e becomes 135 % 128 = 7.
    com.ironsource.adqualitysdk.sdk.i.bo.e = counter % 128;
    final int marker = counter % 2 != 0 ? 95 : 8;
    final Constants.AdType type = com.ironsource.adqualitysdk.sdk.i.bo.t(s);
    if (marker != 8) {
      try {
        final int n = 76 / 0;
      }
      catch (Throwable e) {
        throw e;
      }
    }
    final int nextCounter = com.ironsource.adqualitysdk.sdk.i.bo.f_8 + 99;
    com.ironsource.adqualitysdk.sdk.i.bo.e = nextCounter % 128;
    if ((nextCounter % 2 != 0 ? 65 : 35) == 65) {
      try {
        final int n = 33 / 0;
      }
      catch (Throwable e) {
        throw e;
      }
    }
    return type;
  }
}
