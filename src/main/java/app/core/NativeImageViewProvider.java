/*
 * Function that treats the first element of the list as a NativeContentAdView and returns its
 * image view when the updated shared counter passes the even check.
 */
package app.core;

import com.google.android.gms.ads.formats.NativeContentAdView;
import com.ironsource.adqualitysdk.sdk.i.bd;
import com.ironsource.adqualitysdk.sdk.i.ci;
import com.ironsource.adqualitysdk.sdk.i.cz;

import java.util.List;

public final class NativeImageViewProvider implements ListArgFunction {
    public NativeImageViewProvider(bd owner) {
    }

    @Override
    public final Object call(List<Object> list, ci context) {
        // The class is passed so that element 0 is fetched as that view type.
        Class<NativeContentAdView> viewClass = NativeContentAdView.class;
        // Shared counters of the library's control flow.
        int counter = bd.e + 69;
        // f is recomputed from e rather than from its previous value, so it ends at (e + 69) %
        // 128.
        bd.f = counter % 128;
        int parity = counter % 2;
        Object view = cz.ｋ(list, 0, viewClass);
        int next = bd.e + 41;
        bd.f = next % 128;
        if (next % 2 == 0) {
            // Reached only when e + 41 is even; for example, an e of 1 gives 42.
            return ((NativeContentAdView) view).getImageView();
        }
        throw null;
    }
}
