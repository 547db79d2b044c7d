package app.core;

/**
 * Implementations decide what counts as equivalent in matches.
 */
public interface ValueHolder2 {
    /** Return the held value. */
    Object getValue();

    /**
     * Indicates if this holder is equivalent to a subject.
     */
    boolean matches(Object other);
}
