/*
 * A converter that takes a TJSplitWebView from the first list element and returns cc.q applied to
 * it, while stepping the shared fields cc.e and cc.f.
 */
package app.core;

import com.ironsource.adqualitysdk.sdk.bridge.cc;
import com.ironsource.adqualitysdk.sdk.bridge.ci;
import com.tapjoy.TJSplitWebView;

import java.util.List;

public final class WebViewTextGetter implements Converter {
    public WebViewTextGetter(cc handler) {}

    @Override
    public final Object execute(List<Object> list, ci callContext) {
        TJSplitWebView view = (TJSplitWebView) list.get(0);
        // For example, with cc.e = 10, cc.f becomes 97, then cc.e becomes (97 + 23) mod 128 = 120;
        // both branches return the same value from cc.q.
        int nextSequence = cc.e + 87;
        cc.f = nextSequence % 128;
        boolean isOddSequence = nextSequence % 2 != 0;
        String lastUrl = cc.q(view);
        int nextSequence2 = cc.f + 23;
        cc.e = nextSequence2 % 128;
        if (!(nextSequence2 % 2 != 0)) {
            return lastUrl;
        }
        return lastUrl;
    }
}
