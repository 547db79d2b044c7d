/*
 * Callback receiving one untyped result object through onResult.
 */
package app.core;

public interface ResultCallback2 {
    void onResult(Object result);
}
