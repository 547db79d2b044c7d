/*
 * Wraps an SDK object as a ListInvoker whose invoke takes a skip-controller listener from the
 * first list element. Each call advances static counters on the SDK class. When the sum is even,
 * it returns a new SkipListenerTask built from the wrapped object, the listener and the ci
 * argument.
 */
package app.core;

import com.hyprmx.android.sdk.graphics.HyprMXSkipController;

import java.util.List;
import java.util.Objects;

public final class SkipControllerFactory implements ListInvoker {
    public com.ironsource.adqualitysdk.sdk.i.bn wrapped;

    public SkipControllerFactory(com.ironsource.adqualitysdk.sdk.i.bn source) {
        this.wrapped = source;
    }

    @Override
    public final Object invoke(List<Object> list, com.ironsource.adqualitysdk.sdk.i.ci ci) {
        com.ironsource.adqualitysdk.sdk.i.bn target = this.wrapped;
        HyprMXSkipController.Listener listener = (HyprMXSkipController.Listener) list.get(0);
        // Updates the SDK's internal counter before choosing a branch.
        int counter = com.ironsource.adqualitysdk.sdk.i.bn.f + 3;
        com.ironsource.adqualitysdk.sdk.i.bn.e_10 = counter % 128;
        // Example: f of 4 makes counter 7, so e_10 becomes 7, branch is 55 and no task is
        // returned; f of 5 makes counter 8 and a task is built.
        int branch = counter % 2 != 0 ? 55 : 57;
        // A null wrapped source throws NullPointerException here, before either path runs.
        Objects.requireNonNull(target);
        if (branch != 55) {
            SkipListenerTask task = new SkipListenerTask(target, listener, ci);
            int next = com.ironsource.adqualitysdk.sdk.i.bn.f + 59;
            com.ironsource.adqualitysdk.sdk.i.bn.e_10 = next % 128;
            int parity = next % 2;
            return task;
        }
        int state = SkipListenerTask.state;
        int next = com.ironsource.adqualitysdk.sdk.i.bn.f + 59;
        com.ironsource.adqualitysdk.sdk.i.bn.e_10 = next % 128;
        int parity = next % 2;
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
