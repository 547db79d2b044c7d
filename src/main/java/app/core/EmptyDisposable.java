/*
 * A queue that is always empty and whose disposal does nothing; its two constants behave
 * identically.
 */
package app.core;

public enum EmptyDisposable implements QueueDisposable {
    INSTANCE,
    NEVER;

    @Override
    public final boolean offer(Object obj) {
        // Adding items is refused outright.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final int requestFusion(int i) {
        // Grants only bit 2 of the requested mode; for example, 3 yields 2 and 1 yields 0.
        return i & 2;
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final boolean isEmpty() {
        // Always empty, so poll always returns null.
        return true;
    }

    @Override
    public final Object poll() {
        return null;
    }

    @Override
    public final void clear() {
    }
}
