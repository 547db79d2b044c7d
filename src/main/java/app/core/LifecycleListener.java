/*
 * Callback contract with one start notification and one stop notification.
 */
package app.core;

public interface LifecycleListener {
    void onStart();

    void onStop();
}
