/*
 * Adds attach and detach hooks for a LifecycleHolder to StateObserver. Both default to doing
 * nothing, so implementers override only what they need.
 */
package app.core;

public interface SessionObserver extends StateObserver {

    default void onAttach(LifecycleHolder provider) {
    }


    default void onDetach(LifecycleHolder provider) {
    }
}
