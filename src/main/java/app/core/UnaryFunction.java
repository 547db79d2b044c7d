package app.core;

/**
 * Takes and returns Object, so any typing is left to callers.
 */
public interface UnaryFunction extends FunctionMarker {
    Object invoke(Object obj);
}
