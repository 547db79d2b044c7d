/*
 * Marker interface that adds no members of its own to IndexedList.
 */
package app.core;

public interface ErrorReporter extends IndexedList {

}
