/*
 * Supplies the ScopedContext bound to the calling thread through a static ThreadLocal, and falls
 * back to ScopedContext.ROOT when the thread has none set.
 */
package app.core;

import java.util.logging.Logger;

public final class ThreadLocalContextProvider extends ProviderBase {
    public static final ThreadLocal<ScopedContext> current = new ThreadLocal<>();
    public static final Logger logger = Logger.getLogger(ThreadLocalContextProvider.class.getName());

    @Override
    public ScopedContext create() {
        ScopedContext scopedContext = current.get();
        if (scopedContext == null) {
            return ScopedContext.ROOT;
        }
        return scopedContext;
    }
}
