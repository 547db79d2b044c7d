/*
 * Subclass of ij whose ﾇ() calls ｋ() on every element of the list returned by the registry's c(),
 * clears the collection returned by bb.k(registry), then sets the registry's a_7 field to null.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class SessionClearer extends com.ironsource.adqualitysdk.sdk.i.ij {
    public com.ironsource.adqualitysdk.sdk.i.bb registry;

    public SessionClearer(com.ironsource.adqualitysdk.sdk.i.bb adQualityManager) {
        this.registry = adQualityManager;
    }

    @Override
    public final void ﾇ() {
        com.ironsource.adqualitysdk.sdk.i.bb adQualityManager = this.registry;
        // The static counters a and b on bb are updated between steps, and each stays in 0 to 127
        // through the modulo.
        int counter = com.ironsource.adqualitysdk.sdk.i.bb.a + 61;
        com.ironsource.adqualitysdk.sdk.i.bb.b = counter % 128;
        int parity = counter % 2;
        List ads = adQualityManager.c();
        int counter2 = com.ironsource.adqualitysdk.sdk.i.bb.b + 9;
        com.ironsource.adqualitysdk.sdk.i.bb.a = counter2 % 128;
        int parity2 = counter2 % 2;
        // The list is cast to ArrayList, so any other List type returned by c() fails with
        // ClassCastException.
        for (com.ironsource.adqualitysdk.sdk.i.ay ad : (ArrayList<com.ironsource.adqualitysdk.sdk.i.ay>) ads) {
            ad.ｋ();
        }
        com.ironsource.adqualitysdk.sdk.i.bb.k(this.registry).clear();
        com.ironsource.adqualitysdk.sdk.i.bb adQualityManager3 = this.registry;
        int counter3 = com.ironsource.adqualitysdk.sdk.i.bb.a + 75;
        com.ironsource.adqualitysdk.sdk.i.bb.b = counter3 % 128;
        boolean z = counter3 % 2 == 0;
        adQualityManager3.a_7 = null;
        if (z) {
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}
