/*
 * Bridge function that passes its first list element, a VastElementPresenter, and the call context
 * to the delegate's o method. It returns the WrappedValue produced when the second counter is
 * even, and updates static counters on by around the call.
 */
package app.core;

import com.ironsource.adqualitysdk.sdk.bridge.by;
import com.ironsource.adqualitysdk.sdk.bridge.ci;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

import java.util.List;

public final class VastPresenterHandler implements SdkFunction {
    public by delegate;

    public VastPresenterHandler(by delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(List<Object> list, ci callContext) {
        by delegate = this.delegate;
        // The first list element must be a VastElementPresenter, or the cast throws.
        VastElementPresenter vastElementPresenter = (VastElementPresenter) list.get(0);
        int counter = by.e + 37;
        by.f = counter % 128;
        boolean evenCounter = counter % 2 == 0;
        WrappedValue result = delegate.o(vastElementPresenter, callContext);

        if (evenCounter) {
            int quotient = 88 / 0;
        }

        int nextCounter = by.f + 103;
        by.e = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            return result;
        }

        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
