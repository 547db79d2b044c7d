/*
 * Callback interface with start and stop hooks, neither taking arguments nor returning a value.
 */
package app.core;

public interface Lifecycle {
    void onStart();

    void onStop();
}
