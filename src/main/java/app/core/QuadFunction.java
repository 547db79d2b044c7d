/*
 * A callable that takes four untyped Object arguments and returns an Object.
 */
package app.core;

public interface QuadFunction extends FunctionMarker {
    Object invoke(Object first, Object second, Object third, Object fourth);
}
