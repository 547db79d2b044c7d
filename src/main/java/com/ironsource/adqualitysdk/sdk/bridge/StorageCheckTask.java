/*
 * Calls isStored on EventSender with a key and a long value, then posts the boolean result to the
 * main thread inside a FlagForwardAction that also carries this task.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class StorageCheckTask extends BaseTask {
    /**
     * The listener is not read here; FlagForwardAction receives this task and so can reach it.
     */
    public final EventSender.NetworkListener listener;
    public String key;
    public EventSender storage;
    public long timeout;

    public StorageCheckTask(EventSender sender, String str, long j, EventSender.NetworkListener networkListener) {
        this.storage = sender;
        this.key = str;
        this.timeout = j;
        this.listener = networkListener;
    }

    @Override
    public final void execute() {
        boolean isStored = this.storage.isStored(this.key, this.timeout);
        // The isStored lookup runs on whatever thread executes the task, and only the result is
        // handed to the main thread.
        EventBus.runOnMainThread(new FlagForwardAction(this, isStored));
    }
}
