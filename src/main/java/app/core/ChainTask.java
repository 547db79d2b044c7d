/*
 * Task whose ﻐ inserts this task at index 0 of the shared interceptors list, calls the handler's ﾇ
 * with the request data, callback and list, then removes index 0 again.
 */
package app.core;

import java.util.List;

import com.ironsource.adqualitysdk.sdk.bridge.cl;
import com.ironsource.adqualitysdk.sdk.bridge.dl;
import com.ironsource.adqualitysdk.sdk.bridge.dp;
import com.ironsource.adqualitysdk.sdk.bridge.if_;

// Puts itself at the front of the list while the handler runs.
public final class ChainTask implements if_ {
    public List interceptors;
    public dp chainHandler;
    public dl requestData;
    public cl callback;

    public ChainTask(List list, dp handler, dl data, cl callback) {
        this.interceptors = list;
        this.chainHandler = handler;
        this.requestData = data;
        this.callback = callback;
    }

    @Override
    public final void ﻐ() {
        this.interceptors.add(0, this);
        this.chainHandler.ﾇ(this.requestData, this.callback, this.interceptors);
        // Removal is by index, so the handler must leave the head of the list in place.
        this.interceptors.remove(0);
    }
}
