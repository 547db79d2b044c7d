/*
 * Converter that returns the campaign string of the Advertisement passed as the first argument, or
 * null for a null advertisement. Along the way it rewrites the shared static counters g_3 and h of
 * n6 modulo 128. The parity of g_3 + 99 then decides whether it returns or throws
 * NullPointerException.
 */
package app.core;

import com.vungle.warren.model.Advertisement;

import java.util.List;

public final class CampaignFunction implements Converter {
  public CampaignFunction(com.ironsource.adqualitysdk.sdk.i.n6 bridge) {
  }

  @Override
  public final Object execute(List<Object> list, com.ironsource.adqualitysdk.sdk.i.ci callContext) {
    // Only the first list element is read; anything other than an Advertisement or null fails the
    // cast.
    Advertisement advertisement = (Advertisement) list.get(0);
    int counter = com.ironsource.adqualitysdk.sdk.i.n6.h;
    com.ironsource.adqualitysdk.sdk.i.n6.g_3 = (counter + 27) % 128;
    String campaign;
    if (advertisement == null) {
      campaign = null;
    } else {
      counter += 99;
      com.ironsource.adqualitysdk.sdk.i.n6.g_3 = counter % 128;
      campaign = advertisement.getCampaign();
      com.ironsource.adqualitysdk.sdk.i.n6.h = (com.ironsource.adqualitysdk.sdk.i.n6.g_3 + 33) % 128;
    }
    int check = com.ironsource.adqualitysdk.sdk.i.n6.g_3 + 99;
    com.ironsource.adqualitysdk.sdk.i.n6.h = check % 128;
    // Null path example: h = 1 gives g_3 = 28 and check = 127, which is odd, so null is returned;
    // h = 0 gives check = 126 and the method throws.
    if (check % 2 != 0) {
      return campaign;
    }
    throw new NullPointerException();
  }
}
