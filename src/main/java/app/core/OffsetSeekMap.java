/*
 * Presents a wrapped seek table on a shifted timeline: times passed in have offsetUs subtracted
 * before they reach source, and times coming back have it added. Every call needs setup to have
 * supplied a table first.
 */
package app.core;

import java.util.List;
import java.util.Objects;

public abstract class OffsetSeekMap
extends TimedBuffer implements SeekTable2 {
    public SeekTable2 source;
    public long offsetUs;

    @Override
    public List findSeekPoints(long timeUs) {
        Objects.requireNonNull(this.source);
        // Example: with offsetUs at 2000000, a query for 5000000 reaches source as 3000000.
        return this.source.findSeekPoints(timeUs - this.offsetUs);
    }

    @Override
    public int indexOfTime(long timeUs) {
        Objects.requireNonNull(this.source);
        return this.source.indexOfTime(timeUs - this.offsetUs);
    }

    @Override
    public long timeAt(int index) {
        Objects.requireNonNull(this.source);
        return this.source.timeAt(index) + this.offsetUs;
    }

    @Override
    public int size2() {
        Objects.requireNonNull(this.source);
        return this.source.size2();
    }

    public void setup(long timeUs, SeekTable2 table, long offset) {
        super.timeUs = timeUs;
        this.source = table;
        // An offset of Long.MAX_VALUE means the start time itself is used as the offset.
        this.offsetUs = offset == Long.MAX_VALUE ? timeUs : offset;
    }
}
