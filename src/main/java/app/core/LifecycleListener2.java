/*
 * Callback interface with three lifecycle events: start, stop and destroy.
 */
package app.core;

public interface LifecycleListener2 {

    void onDestroy();
    void onStart();
    void onStop();
}
