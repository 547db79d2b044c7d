/*
 * Immutable triple naming a time in microseconds on a given track of a Timeline3 media period;
 * nothing is validated.
 */
package app.core;

public final class SegmentRef {
    public final Timeline3 mediaPeriod;
    public final int trackIndex;
    public final long timeUs;

    public SegmentRef(Timeline3 mediaPeriod, int trackIndex, long timeUs) {
        this.mediaPeriod = mediaPeriod;
        this.trackIndex = trackIndex;
        this.timeUs = timeUs;
    }
}
