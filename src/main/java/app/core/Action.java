/*
 * Declares Action as an interface that adds no members of its own beyond those of EmptyMarker.
 */
package app.core;

public interface Action extends EmptyMarker {
}
