package app.core;

/**
 * A function taking three arguments.
 */
public interface TriFunction extends FunctionMarker {
    /**
     * All three arguments and the result are untyped, so callers must cast.
     */
    Object invoke(Object v1, Object v2, Object v3);
}
