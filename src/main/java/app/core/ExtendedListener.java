/*
 * Marker interface that extends BaseListener and adds no methods of its own.
 */
package app.core;

public interface ExtendedListener extends BaseListener {
}
