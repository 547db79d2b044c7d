/*
 * Immutable link to a Timeline4 with an index and an offset.
 */
package app.core;

public final class TimedToken {

    public final Timeline4 source;
    public final int index;
    public final long offset;

    public TimedToken(Timeline4 source, int index, long offset) {
        this.source = source;
        this.index = index;
        this.offset = offset;
    }
}
