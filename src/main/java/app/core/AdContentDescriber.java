/*
 * Action handler that turns the first call argument, an AdContent, into a string through cd.w.
 * Around that call it advances the shared static counters cd.e and cd.f, and the modulo keeps each
 * of them in 0..127.
 */
package app.core;

import com.ironsource.adqualitysdk.sdk.bridge.cd;
import com.ironsource.adqualitysdk.sdk.bridge.ci;
import com.verizon.ads.AdContent;

import java.util.List;

public final class AdContentDescriber implements ActionHandler2 {
    public AdContentDescriber(cd adapterBridge) {
    }

    @Override
    public final Object invoke(List<Object> list, ci callContext) {
        // The list must not be empty and must hold an AdContent first; any other type throws
        // ClassCastException.
        AdContent adContent = (AdContent) list.get(0);
        int i = cd.f + 93;
        cd.e = i % 128;
        boolean z = (i % 2 != 0);
        String content = cd.w(adContent);
        int i2 = cd.e + 69;
        cd.f = i2 % 128;
        int i3 = i2 % 2;
        return content;
    }
}
