/*
 * ActionHandler2 whose execute casts the first list element to WebViewMediaMetaData and passes it
 * to cg.t. On the way it overwrites cg.e from cg.f, and the parity of cg.f decides whether the
 * cg.t result is returned.
 */
package app.core;

import com.ironsource.adqualitysdk.sdk.bridge.cg;
import com.ironsource.adqualitysdk.sdk.bridge.ci;
import com.snap.adkit.external.WebViewMediaMetaData;

import java.util.List;
import java.util.Objects;

public final class MediaMetaDataFunction implements ActionHandler2 {

    public MediaMetaDataFunction(cg loader) {
    }

    @Override
    public final Object execute(List<Object> list, ci context) {
        int zero = 0;
        WebViewMediaMetaData webViewMediaMetaData = (WebViewMediaMetaData) list.get(0);
        int i2 = cg.f + 83;
        // Only cg.e is written; cg.f is read but left unchanged.
        cg.e = i2 % 128;
        // Branch is taken when cg.f + 83 is even, so when cg.f is odd. For cg.f = 1: 84 is even,
        // then 122 is even, so the result is returned.
        if ((i2 % 2 != 0 ? 0 : 1) == 1) {
            String result = cg.t(webViewMediaMetaData);
            int i3 = cg.f + 121;
            cg.e = i3 % 128;
            if ((i3 % 2 != 0 ? 1 : zero) == 0) {
                return result;
            }
            try {
                Objects.requireNonNull(null);
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        cg.t(webViewMediaMetaData);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
