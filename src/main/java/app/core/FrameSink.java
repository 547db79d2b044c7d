/*
 * Marks an IndexedList subtype without adding any members.
 */
package app.core;

public interface FrameSink extends IndexedList {
}
