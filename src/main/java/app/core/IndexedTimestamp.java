/*
 * Immutable pair of an integer index and a time in microseconds.
 */
package app.core;

public final class IndexedTimestamp {
    public final int index;
    public final long timeUs;

    public IndexedTimestamp(int index, long timeUs) {
        this.index = index;
        this.timeUs = timeUs;
    }
}
