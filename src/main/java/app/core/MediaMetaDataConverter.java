/*
 * Passes the first list element, cast to AppInstallMediaMetaData, to cg.l and returns its String
 * result; the converter argument is not kept.
 */
package app.core;

import com.ironsource.adqualitysdk.sdk.bridge.cg;
import com.ironsource.adqualitysdk.sdk.bridge.ci;
import com.snap.adkit.external.AppInstallMediaMetaData;

import java.util.List;

public final class MediaMetaDataConverter implements ActionHandler2 {

    public MediaMetaDataConverter(cg converter) {
    }

    @Override
    public final Object invoke(List<Object> list, ci callContext) {
        AppInstallMediaMetaData appInstallMediaMetaData = (AppInstallMediaMetaData) list.get(0);
        // The static counter cg.e is updated from cg.f modulo 128 before and after the call,
        // without affecting the returned value.
        int i = cg.f + 1;
        cg.e = i % 128;
        int i1 = i % 2;
        String appBrandHeadline = cg.l(appInstallMediaMetaData);
        int i2 = cg.f + 107;
        cg.e = i2 % 128;
        int i3 = i2 % 2;
        return appBrandHeadline;
    }
}
