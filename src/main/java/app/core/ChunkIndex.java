/*
 * Holds parallel per-chunk arrays of size, byte offset, start time and duration, and answers seek
 * requests by finding the chunk whose start time is at or before the target. Each seek point pairs
 * a chunk's start time with its byte offset, and the total duration comes from the last chunk.
 */
package app.core;

import java.util.Arrays;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.util.Util;

/**
 * Index of a stream of chunks within a media container file.
 */
public final class ChunkIndex implements SeekMap {
    /**
     * Chunk count, taken from sizes.length; the other arrays are read with the same indices.
     */
    public final int length;
    public final int[] sizes;
    public final long[] offsets;
    public final long[] durationsUs;
    public final long[] timesUs;
    public final long durationUs;

    public ChunkIndex(
            int[] sizes,
            long[] offsets,
            long[] durationsUs,
            long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
        length = sizes.length;
        if (length > 0) {
            int last = length - 1;
            // The duration ends where the last chunk ends, e.g. a last start of 4000000 plus a
            // duration of 1500000 gives 5500000.
            durationUs = durationsUs[last] + timesUs[last];
        } else {
            durationUs = 0;
        }
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        // Needs at least one chunk, since timesUs is indexed directly. With times {0, 2000000,
        // 4000000}, a target of 3000000 finds index 1 and returns points at 2000000 and 4000000;
        // exactly 4000000 finds the last chunk and returns one point.
        int chunkIndex = Util.binarySearchFloor(timesUs, timeUs, true, true);
        SeekPoint previousSeekPoint = new SeekPoint(timesUs[chunkIndex], offsets[chunkIndex]);
        if (timesUs[chunkIndex] >= timeUs || chunkIndex == length - 1) {
            return new SeekPoints(previousSeekPoint);
        } else {
            SeekPoint nextSeekPoint = new SeekPoint(timesUs[chunkIndex + 1], offsets[chunkIndex + 1]);
            return new SeekPoints(previousSeekPoint, nextSeekPoint);
        }
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public String toString() {
        return "ChunkIndex(length="
                + length
                + ", sizes="
                + Arrays.toString(sizes)
                + ", offsets="
                + Arrays.toString(offsets)
                + ", timeUs="
                + Arrays.toString(timesUs)
                + ", durationsUs="
                + Arrays.toString(durationsUs)
                + ")";
    }
}
