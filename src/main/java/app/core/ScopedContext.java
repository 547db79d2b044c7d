/*
 * Keeps one context per thread in ThreadContextStorage.localContext, storing null rather than
 * ROOT. attach makes this context current and returns the previous one, which the caller later
 * passes to detach on this same context to restore it. Example: A.attach() returns ROOT,
 * B.attach() returns A, B.detach(A) restores A, and A.detach(ROOT) stores null.
 */
package app.core;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Context attached to the current thread; {@link #ROOT} stands for no attached context.
 */
public class ScopedContext {
    public static final Logger LOG = Logger.getLogger(ScopedContext.class.getName());
    public static final ScopedContext ROOT = new ScopedContext();

    /**
     * Returns the current context of the thread.
     */
    public static ScopedContext current() {
        ScopedContext ctx = ScopedContextStorage.storage.current();
        if (ctx == null) {
            return ROOT;
        }
        return ctx;
    }

    public ScopedContext attach() {
        // The storage must be a ThreadContextStorage; otherwise the cast throws
        // ClassCastException.
        ScopedContext current = ((ThreadContextStorage) ScopedContextStorage.storage).current();
        ThreadContextStorage.localContext.set(this);
        if (current == null) {
            return ROOT;
        }
        return current;
    }

    public void detach(ScopedContext toAttach) {
        checkNotNull(toAttach, "toAttach");
        ScopedContext current = ((ThreadContextStorage) ScopedContextStorage.storage).current();
        if (current != this) {
            // Log an error in case of illegal usage, but still detach.
            Throwable t = new Throwable();
            t = t.fillInStackTrace();
            ThreadContextStorage.LOGGER.log(
                    Level.SEVERE,
                    "Context was not attached when detaching",
                    t);
        }
        // ROOT is mapped back to null so that current() keeps returning ROOT after the outermost
        // detach.
        if (toAttach != ROOT) {
            ThreadContextStorage.localContext.set(toAttach);
        }
        else {
            ThreadContextStorage.localContext.set(null);
        }
    }

    public static Object checkNotNull(Object object, Object errorMessage){
        if (object == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return object;
    }
}
