/*
 * Function type that takes five untyped arguments and returns an untyped result.
 */
package app.core;

public interface FiveArgFunction extends FunctionMarker {
    Object invoke(Object first, Object second, Object third, Object fourth, Object fifth);
}
