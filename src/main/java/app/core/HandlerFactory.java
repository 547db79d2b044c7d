/*
 * Creates a Handler on the given looper whose messages are asynchronous, via Handler.createAsync.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

/**
 * Wrapper delegating to {@link Handler#createAsync(Looper)}.
 */
public abstract class HandlerFactory {
    public static Handler createHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
