/*
 * Deferred task that, when it runs, finds an AdFormat2 in TaskRegistry by key and applies the
 * AdState stored at construction to it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.bridge.AdFormat2.AdState;

public final class CallbackDispatchTask extends BaseTask {
    public TaskRegistry manager;
    public String key;
    public AdState listener;

    public CallbackDispatchTask(TaskRegistry taskRegistry, String taskKey, AdState adState) {
        manager = taskRegistry;
        key = taskKey;
        listener = adState;
    }

    @Override
    public final void execute() {
        // The lookup happens when the task runs, not when it is built, so a key with no task at
        // that moment is skipped by the null check.
        AdFormat2 task = TaskRegistry.getTask(manager, key);
        if (task != null) {
            task.applyState(listener);
        }
    }
}
