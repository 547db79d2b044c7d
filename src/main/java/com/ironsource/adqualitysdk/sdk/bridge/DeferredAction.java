/*
 * Task that, when run, stores its key and value in the owning ScreenViewHolder and then has the
 * holder notify the callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.bridge.ScreenViewHolder.TaskCallback;

public final class DeferredAction extends BaseTask {
    public ScreenViewHolder owner;
    public String key;
    public String value;
    public TaskCallback callback;

    public DeferredAction(ScreenViewHolder screenViewHolder, String str, String str2, TaskCallback taskCallback) {
        super();
        this.owner = screenViewHolder;
        this.key = str;
        this.value = str2;
        this.callback = taskCallback;
    }

    @Override
    public final void run() {
        // The store must come first so the callback runs only after the entry is in the holder.
        this.owner.store(this.key, this.value);
        ScreenViewHolder.notifyCallback(this.owner, this.callback);
    }
}
