/*
 * Converter that casts the first two call arguments to AdData and String, passes both to bz.S and
 * returns its result.
 */
package app.core;

import java.util.List;

import net.pubnative.lite.sdk.models.AdData;

public final class AdDataFunction implements Converter {
    public AdDataFunction(com.ironsource.adqualitysdk.sdk.i.bz bridge) {}

    @Override
    public final Object invoke(List<Object> list, com.ironsource.adqualitysdk.sdk.i.ci callContext) {
        // The list must hold an AdData at index 0 and a String at index 1; any other type there
        // fails the cast.
        AdData adData = (AdData) list.get(0);
        String value = (String) list.get(1);
        int i = com.ironsource.adqualitysdk.sdk.i.bz.e + 89;
        com.ironsource.adqualitysdk.sdk.i.bz.f = i % 128;
        int parity = i % 2;
        String str = com.ironsource.adqualitysdk.sdk.i.bz.S(adData, value);
        int i2 = com.ironsource.adqualitysdk.sdk.i.bz.f + 123;
        com.ironsource.adqualitysdk.sdk.i.bz.e = i2 % 128;
        // The string is returned only when the updated bz.f plus 123 is even.
        if (i2 % 2 == 0) {
            return str;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
