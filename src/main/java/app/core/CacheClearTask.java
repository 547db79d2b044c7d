/*
 * Task whose ﾇ override calls clear() on the a_6 collection held by the supplied au.
 */
package app.core;

import com.ironsource.adqualitysdk.sdk.bridge.au;
import com.ironsource.adqualitysdk.sdk.bridge.ij;

public final class CacheClearTask extends ij {
    public au cache;

    public CacheClearTask(au cache) {
        this.cache = cache;
    }

    @Override
    public final void ﾇ() {
        cache.a_6.clear();
    }
}
