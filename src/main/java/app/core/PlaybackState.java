/*
 * Mutable snapshot of playback position and timing that can be refilled in place.
 */
package app.core;

public final class PlaybackState {
    public int currentIndex;
    public long startTimeUs;
    public long bufferedUs;
    public long durationUs;
    public long totalUs;
    public Object data;
    public boolean isLive;
    public Object tag;
    public boolean isPaused;
    public long timestampUs;
    public int periodCount;

    /**
     * Overwrites all eleven fields and returns this, so one instance can be reused. The parameter
     * order differs from the field order, so callers must follow this signature.
     */
    public PlaybackState update(
            Object tag, Object data,
            long startTimeUs, long durationUs,
            boolean isLive, boolean isPaused,
            long bufferedUs, long totalUs,
            int currentIndex, int periodCount,
            long timestampUs) {
        this.tag = tag;
        this.data = data;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        this.isLive = isLive;
        this.isPaused = isPaused;
        this.bufferedUs = bufferedUs;
        this.totalUs = totalUs;
        this.currentIndex = currentIndex;
        this.periodCount = periodCount;
        this.timestampUs = timestampUs;
        return this;
    }
}
