/*
 * Reads a String from its first argument, cast to AppInstallMediaMetaData, through the static cg.s
 * call and returns it. It writes a counter modulo 128 into cg.f along the way.
 */
package app.core;

import com.snap.adkit.external.AppInstallMediaMetaData;

import java.util.List;

public final class AppInstallDataMapper implements Converter {
    public AppInstallDataMapper(com.ironsource.adqualitysdk.sdk.i.cg adKitClassLoader) {
    }

    @Override
    public final Object map(List<Object> list, com.ironsource.adqualitysdk.sdk.i.ci callContext) {
        int zero = 0;
        AppInstallMediaMetaData data = (AppInstallMediaMetaData) list.get(0);
        // Counter bookkeeping shared with the SDK class; only odd counts return the value.
        int index = com.ironsource.adqualitysdk.sdk.i.cg.e + 57;
        com.ironsource.adqualitysdk.sdk.i.cg.f = index % 128;
        // The method reads cg.e twice without writing it, and e + 57 and e + 101 differ by 44, so
        // both checks agree. For example, e = 2 gives 59 and 103, both odd, and the string is
        // returned.
        if ((index % 2 == 0 ? 1 : 0) == 0) {
            String appPackageId = com.ironsource.adqualitysdk.sdk.i.cg.s(data);
            int next = com.ironsource.adqualitysdk.sdk.i.cg.e + 101;
            com.ironsource.adqualitysdk.sdk.i.cg.f = next % 128;
            if ((next % 2 == 0 ? 1 : zero) != 1) {
                return appPackageId;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        // On an even count, cg.s still runs before `throw null` raises a NullPointerException.
        com.ironsource.adqualitysdk.sdk.i.cg.s(data);
        try {
            throw null;
        } catch (Throwable th2) {
            throw th2;
        }
    }
}
