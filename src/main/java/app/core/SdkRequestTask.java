/*
 * Subclass of ij whose ﾇ override passes the task reached through requestHolder.owner.parent to
 * p.ﾒ.
 */
package app.core;

import com.ironsource.adqualitysdk.sdk.bridge.ij;
import com.ironsource.adqualitysdk.sdk.bridge.p;

public final class SdkRequestTask extends ij {

    public ScanTask requestHolder;

    public SdkRequestTask(ScanTask requestHolder) {
        this.requestHolder = requestHolder;
    }

    @Override
    public final void ﾇ() {
        p.ﾒ(requestHolder.owner.parent.task);
    }
}
