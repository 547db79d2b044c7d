/*
 * Single-method interface through which an object hands out its AppLifecycle.
 */
package app.core;

public interface LifecycleHolder {
    AppLifecycle getLifecycle();
}
