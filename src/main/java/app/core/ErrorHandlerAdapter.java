/*
 * Takes a presenter and its listener from the first two list entries and passes them to by.t. Two
 * shared static counters in by are stepped before and after that call.
 */
package app.core;

import com.ironsource.adqualitysdk.sdk.bridge.by;
import com.ironsource.adqualitysdk.sdk.bridge.ci;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;

import java.util.List;

public final class ErrorHandlerAdapter implements ActionHandler2 {
    public ErrorHandlerAdapter(by aOwner) {
    }

    @Override
    public final Object convert(List<Object> params, ci context) {
        InterstitialVideoAdPresenter presenter = (InterstitialVideoAdPresenter) params.get(0);
        InterstitialAdPresenter.Listener listener = (InterstitialAdPresenter.Listener) params.get(1);
        // by.f and by.e stay between 0 and 127 because of the modulo, and each call advances them
        // in turn.
        int counter = by.f + 71;
        by.e = counter % 128;
        int parity = counter % 2;
        by.t(presenter, listener);
        int nextCounter = by.e + 31;
        by.f = nextCounter % 128;
        // Returns null when the advanced counter is odd; an even counter reaches the throw below
        // instead.
        if ((nextCounter % 2 == 0 ? 7 : 28) == 28) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
