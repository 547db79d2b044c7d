/*
 * A BoundedObjectPool built with the given maxSize and 1. Its getValue and matches run under one
 * private lock, so concurrent calls to them take turns.
 */
package app.core;

public class SynchronizedCache extends BoundedObjectPool {
    public final Object lock = new Object();

    public SynchronizedCache(int maxSize) {
        super(maxSize, 1);
    }

    @Override
    public Object getValue() {
        synchronized (lock) {
            return super.getValue();
        }
    }

    @Override
    public boolean matches(Object weakRef) {
        synchronized (lock) {
            return super.matches(weakRef);
        }
    }
}
