/*
 * Implementers receive start and stop as two methods. The default onStateChanged ignores every
 * other lifecycle event.
 */
package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * An observer of a lifecycle: onAttach runs when its owner starts (comes to the foreground),
 * onDetach when it stops, each with the owner as a LifecycleHolder.
 */
public interface StateObserver extends LifecycleEventObserver {
    void onAttach(LifecycleHolder owner);

    void onDetach(LifecycleHolder owner);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Each event gets a new holder lambda, and each call to it wraps the source's lifecycle in
        // a new AppLifecycle. Holders are therefore not the same object across events.
        LifecycleHolder owner = () -> new AppLifecycle(source.getLifecycle());
        if (event == Lifecycle.Event.ON_START) {
            onAttach(owner);
        } else if (event == Lifecycle.Event.ON_STOP) {
            onDetach(owner);
        }
    }
}
