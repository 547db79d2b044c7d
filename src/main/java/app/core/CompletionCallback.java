/*
 * Callback with one method that receives a boolean when work completes.
 */
package app.core;

public interface CompletionCallback {
    void onComplete(boolean z);
}
