/*
 * A marker interface that adds no members to IndexedList.
 */
package app.core;

public interface ExtendedCallback extends IndexedList {
}
