/*
 * Wraps a Lifecycle so that register adds the observer. By Lifecycle's rules, the observer first
 * receives the events up to the current state.
 */
package app.core;

import androidx.lifecycle.Lifecycle;

/**
 * A lifecycle that StateObservers register with.
 */
public final class AppLifecycle {
    public final Lifecycle lifecycle;

    public AppLifecycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void register(StateObserver observer) {
        this.lifecycle.addObserver(observer);
    }
}
