/*
 * Empty abstract class with no state or methods of its own.
 */
package app.core;

public abstract class BaseMarker {
}
