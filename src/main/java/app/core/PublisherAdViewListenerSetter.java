/*
 * Converter that sets an AdListener taken from the argument list on a PublisherAdView from the
 * same list, and returns null. Counters in the static fields of bd advance by fixed amounts modulo
 * 128. Their parity picks the index of the view and decides whether the listener is set.
 */
package app.core;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import com.ironsource.adqualitysdk.sdk.bridge.bd;
import com.ironsource.adqualitysdk.sdk.bridge.ci;
import com.ironsource.adqualitysdk.sdk.bridge.cz;

import java.util.List;

public final class PublisherAdViewListenerSetter implements Converter {
    public PublisherAdViewListenerSetter(bd host) {
    }

    @Override
    public final Object convert(List<Object> list, ci callContext) {
        Class cls = PublisherAdView.class;
        // For example, if bd.e is 3 the sum is 44, which is even, so the view is read from index 1
        // and bd.f becomes 44.
        int counter = bd.e + 41;
        bd.f = counter % 128;
        Object viewArg = (counter % 2 == 0 ? 0 : 1) != 1 ? cz.ｋ(list, 1, cls)
                : cz.ｋ(list, 0, cls);
        int nextCounter = bd.f + 65;
        int state = bd.e = nextCounter % 128;
        int parity = nextCounter % 2;
        PublisherAdView view = (PublisherAdView) viewArg;
        int listenerCounter = state + 69;
        bd.f = listenerCounter % 128;
        int listenerParity = listenerCounter % 2;
        // The listener is always read from index 1, whichever index the view came from.
        Object listener = cz.ｋ(list, 1, AdListener.class);
        int finalCounter = bd.e + 11;
        bd.f = finalCounter % 128;
        // Only an odd final sum sets the listener and returns null; an even sum reaches throw
        // null, which raises a NullPointerException.
        if ((finalCounter % 2 != 0 ? 1 : 0) == 1) {
            view.setAdListener((AdListener) listener);
            return null;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
