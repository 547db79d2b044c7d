/*
 * Converter that takes a NativeAppInstallAdView from the argument list and returns its media view.
 * The list index depends on a counter kept in static fields of bd: each step adds a fixed amount
 * and writes the sum modulo 128 back. An odd sum reads index 1 and an even sum reads index 0.
 */
package app.core;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import com.ironsource.adqualitysdk.sdk.bridge.bd;
import com.ironsource.adqualitysdk.sdk.bridge.ci;
import com.ironsource.adqualitysdk.sdk.bridge.cz;

import java.util.List;

public final class NativeAppInstallMediaProvider implements Converter {
    /**
     * The host argument is not stored.
     */
    public NativeAppInstallMediaProvider(bd host) {
    }

    @Override
    public final Object convert(List<Object> list, ci callContext) {
        Class cls = NativeAppInstallAdView.class;
        // For example, if bd.f is 10 the sum is 125, which is odd, so index 1 is read and bd.e
        // becomes 125.
        int counter = bd.f + 115;
        bd.e = counter % 128;
        Object view = (counter % 2 != 0 ? 69 : 25) != 69 ? cz.ｋ(list, 0, cls)
                : cz.ｋ(list, 1, cls);
        int nextCounter = bd.f + 43;
        bd.e = nextCounter % 128;
        if ((nextCounter % 2 == 0 ? 0 : 1) != 0) {
            try {
                int unused = 57 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        // The cast requires the selected element to be a NativeAppInstallAdView.
        return ((NativeAppInstallAdView) view).getMediaView();
    }
}
