package app.core;

/**
 * A mutable holder of one value that loaders and callbacks fill in (the role of Kotlin's
 * Ref.ObjectRef).
 */
public final class AdSource<T> {
    /**
     * Starts as null until a loader or callback assigns it.
     */
    public T value;
}
