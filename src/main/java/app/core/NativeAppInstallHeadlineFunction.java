/*
 * Handler that returns the headline view of a NativeAppInstallAdView taken from the argument list.
 */
package app.core;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.List;

public final class NativeAppInstallHeadlineFunction implements ActionHandler2 {
    public NativeAppInstallHeadlineFunction(com.ironsource.adqualitysdk.sdk.i.bd host) {
    }

    @Override
    public final Object handle(List<Object> args, com.ironsource.adqualitysdk.sdk.i.ci context) {
        Class viewClass = NativeAppInstallAdView.class;
        // bd.f plus 67 is stored modulo 128 in bd.e. An odd sum reads argument index 1 and an even
        // sum reads index 0. For example, bd.f = 1 gives 68, so index 0 is read.
        int counter = com.ironsource.adqualitysdk.sdk.i.bd.f + 67;
        com.ironsource.adqualitysdk.sdk.i.bd.e = counter % 128;
        return ((NativeAppInstallAdView) ((counter % 2 != 0 ? 0 : 1) != 1
                ? com.ironsource.adqualitysdk.sdk.i.cz.ｋ(args, 1, viewClass)
                : com.ironsource.adqualitysdk.sdk.i.cz.ｋ(args, 0, viewClass))).getHeadlineView();
    }
}
