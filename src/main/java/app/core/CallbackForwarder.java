/*
 * Adapts the Converter interface to one delegate: call passes the first list element to the
 * delegate's ｋ method and always returns null.
 */
package app.core;

import java.util.List;

public final class CallbackForwarder implements Converter {
    public com.ironsource.adqualitysdk.sdk.i.ce delegate;

    public CallbackForwarder(com.ironsource.adqualitysdk.sdk.i.ce target) {
        delegate = target;
    }

    @Override
    public final Object call(List<Object> list, com.ironsource.adqualitysdk.sdk.i.ci callContext) {
        // Only index 0 is read, so an empty list throws; later elements and callContext are
        // ignored.
        delegate.ｋ(list.get(0));
        return null;
    }
}
