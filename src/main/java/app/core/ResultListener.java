/*
 * SkuDetailsLoader posts onResults to the main thread. SkuDetailsCallback implements onMessage as
 * logging only.
 */
package app.core;

import java.util.List;

/**
 * Receives the answer of a billing query: the results, or an error message.
 */
public interface ResultListener {
    void onMessage(String message);

    void onResults(List results);
}
