/*
 * Exposes an iterator as a pull queue: consumers call poll until it returns null, and either clear
 * or exhaustion sets cleared, which isEmpty reports. offer is not supported, and dispose only
 * raises the volatile disposed flag.
 */
package app.core;

import java.util.Iterator;
import java.util.Objects;

public final class IteratorDisposable implements FuseableQueue {
    public volatile boolean disposed;
    public boolean cleared;
    public boolean started;

    public final Iterator iterator;
    public final ItemObserver upstream;

    public boolean fusionEnabled;


    public IteratorDisposable(ItemObserver actual, Iterator iterator) {
        this.upstream = actual;
        this.iterator = iterator;
    }

    @Override public int requestFusion(int mode) {
        // Only bit 1 of the requested mode is accepted, answered with 1; every other request gets
        // 0.
        if ((mode & 1) != 0) {
            fusionEnabled = true;
            return 1;
        }
        return 0;
    }

    @Override public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called");
    }

    @Override public Object poll() {
        if (cleared) {
            return null;
        }
        // The first poll calls next without hasNext, so the iterator must have at least one
        // element; later polls check hasNext first.
        if (!started) {
            started = true;
        } else if (!iterator.hasNext()) {
            cleared = true;
            return null;
        }
        Object v = iterator.next();
        // A null element throws NullPointerException instead of being returned, since null is what
        // signals the end.
        Objects.requireNonNull(v, "The iterator returned a null value");
        return v;
    }

    @Override public boolean isEmpty() {
        return cleared;
    }

    @Override public void clear() {
        cleared = true;
    }

    @Override public void dispose() {
        disposed = true;
    }

}
