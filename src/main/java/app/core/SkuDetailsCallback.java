/*
 * Bridges billing query answers to a UnaryFunction on whatever thread delivers them.
 */
package app.core;

import android.util.Log;

import java.util.List;

/**
 * Hands the product details of a query to callback; an error message is only logged.
 */
public final class SkuDetailsCallback implements ResultListener {
    public final UnaryFunction callback;

    public SkuDetailsCallback(UnaryFunction callback) {
        this.callback = callback;
    }

    @Override
    public void onMessage(String message) {
        Log.w("iabv3", message);
    }

    @Override
    public void onResults(List results) {
        // The raw list is passed on unchanged, and callback's return value is ignored.
        callback.invoke(results);
    }
}
