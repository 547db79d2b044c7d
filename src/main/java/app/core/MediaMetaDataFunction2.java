/*
 * Converter that takes an ad from the first list element and returns the AdMediaMetaData obtained
 * from cg.w.
 */
package app.core;

import com.ironsource.adqualitysdk.sdk.bridge.cg;
import com.ironsource.adqualitysdk.sdk.bridge.ci;
import com.snap.adkit.external.AdKitAd;
import com.snap.adkit.external.AdMediaMetaData;

import java.util.List;

public final class MediaMetaDataFunction2 implements Converter {
    public MediaMetaDataFunction2(cg owner) {
    }

    @Override // app.core.Converter
    public final Object invoke(List<Object> list, ci context) {
        // The list must have at least one element, and that element must be an AdKitAd; otherwise
        // the get or the cast throws.
        AdKitAd ad = (AdKitAd) list.get(0);
        int i = cg.e + 111;
        cg.f = i % 128;
        int i1 = i % 2;
        AdMediaMetaData mediaMetaData = cg.w(ad);
        int i2 = cg.f + 83;
        cg.e = i2 % 128;
        int i3 = i2 % 2;
        return mediaMetaData;
    }
}
