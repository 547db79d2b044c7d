/*
 * Holds one shared ThreadLocal, giving each thread its own slot for a value.
 */
package app.core;

public abstract class ThreadLocals {
    public static final ThreadLocal current = new ThreadLocal();
}
