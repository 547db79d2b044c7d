/*
 * Adapts a list-based call to the delegate: the first element is cast to an
 * InlineAdAdapterListener and passed with the call context to cd.u, whose InlineAdListenerProxy is
 * the returned value.
 */
package app.core;

import com.ironsource.adqualitysdk.sdk.bridge.cd;
import com.ironsource.adqualitysdk.sdk.bridge.ci;
import com.verizon.ads.inlineplacement.InlineAdAdapter;

import java.util.List;
import java.util.Objects;

public final class AdListenerBridge2 implements ActionHandler2 {
    public cd delegate;

    public AdListenerBridge2(cd delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(List<Object> list, ci callContext) {
        cd adapterBridge = this.delegate;
        InlineAdAdapter.InlineAdAdapterListener listener = (InlineAdAdapter.InlineAdAdapterListener) list.get(0);
        // Each call advances the static counters cd.e and cd.f modulo 128, and the parity of the
        // sum picks the branch; only the odd branch returns the proxy.
        int i = cd.e + 113;
        cd.f = i % 128;
        if (!(i % 2 == 0)) {
            InlineAdListenerProxy result = adapterBridge.u(listener, callContext);
            int i2 = cd.f + 61;
            cd.e = i2 % 128;
            int i3 = i2 % 2;
            return result;
        }
        adapterBridge.u(listener, callContext);
        Objects.requireNonNull(null);
        throw null;
    }
}
