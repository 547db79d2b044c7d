/*
 * Immutable triple of a SeekPosition with start and end longs; the ConstructorMarker argument is
 * not stored.
 */
package app.core;

public final class Segment {
    public final SeekPosition position;

    public final long start;
    public final long end;

    public Segment(final SeekPosition position, final long start, final long end, ConstructorMarker marker) {
        this.position = position;
        this.start = start;
        this.end = end;
    }
}
