/*
 * Action handler that wraps the ContentRequestHandler passed as the first call argument in a new
 * ContentRequestHandler built from the stored host and the call context. Around the construction
 * it advances the static counters cc.e and cc.f.
 */
package app.core;

import com.ironsource.adqualitysdk.sdk.bridge.cc;
import com.ironsource.adqualitysdk.sdk.bridge.ci;

import java.util.List;
import java.util.Objects;

/**
 * Wraps the first argument together with the host and the call context.
 */
public final class ResultInvoker implements ActionHandler2 {
    public cc host;

    public ResultInvoker(cc adapter) {
        this.host = adapter;
    }

    @Override
    public final Object invoke(List<Object> list, ci callContext) {
        cc obj = this.host;
        ContentRequestHandler retryReadHandler = (ContentRequestHandler) list.get(0);
        int i2 = cc.f + 53;
        cc.e = i2 % 128;
        int i = i2 % 2;
        // A null host fails here with NullPointerException before the wrapper is built.
        Objects.requireNonNull(obj);
        ContentRequestHandler wrapped = new ContentRequestHandler(obj, retryReadHandler, callContext);

        int i3 = cc.e + 9;
        int i4 = i3 % 128;
        cc.f = i4;
        // The wrapper is returned only when i3 is odd. For example, cc.e of 4 gives i3 = 13, which
        // is odd.
        if (i3 % 2 != 0) {
            i4 += 35;
            cc.e = i4 % 128;
            int i5 = i4 % 2;
            return wrapped;
        }

        Objects.requireNonNull(null);
        throw null;
    }
}
