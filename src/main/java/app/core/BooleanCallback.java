/*
 * Callback that reports whether an operation succeeded for a given string key.
 */
package app.core;

public interface BooleanCallback {

    void onResult(String key, boolean success);
}
