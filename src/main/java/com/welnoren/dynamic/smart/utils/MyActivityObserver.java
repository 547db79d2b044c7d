/*
 * Runs the wrapped callback every time onAttach is called. The owner is checked for null and
 * otherwise unused.
 */
package com.welnoren.dynamic.smart.utils;

import app.core.Action2;
import app.core.LifecycleHolder;
import app.core.NullChecks;
import app.core.SessionObserver;

public final class MyActivityObserver implements SessionObserver {
    public final Action2 callback;

    public MyActivityObserver(Action2 callback) {
        this.callback = callback;
    }

    @Override
    public void onAttach(LifecycleHolder owner) {
        NullChecks.checkParameterNotNull(owner, "owner");
        callback.invoke();
    }
}
