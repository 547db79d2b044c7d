/*
 * Maps media timestamps onto a shifted timeline. The first timestamp seen fixes timestampOffset so
 * that it lands on the base passed to the constructor or reset, and later timestamps move by the
 * same amount. adjustPtsTicks turns 33-bit 90 kHz ticks into microseconds, picking the wrap
 * nearest the last result, and then calls adjustTimestamp. Every method is synchronized, and
 * notifyAll is called once the offset has been fixed.
 */
package app.core;

public final class TimestampAdjuster {
    public long lastPts;
    public long lastUsTimestamp;
    public final ThreadLocal<Long> pendingOffset = new ThreadLocal<>();
    public long timestampOffset;

    public TimestampAdjuster(long firstTimestampUs) {
        reset(firstTimestampUs);
    }

    public synchronized long adjustPtsTicks(long pts) {
        // Long.MIN_VALUE + 1 is the unset marker. It passes through unchanged.
        if (pts == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long lastTimestamp = this.lastUsTimestamp;
        if (lastTimestamp != -9223372036854775807L) {
            // Pick the 33-bit wraparound of pts that lies closest to the last adjusted timestamp.
            long lastPtsTicks = (lastTimestamp * 90000) / 1000000;
            // For example, a last time of 100 s is 9,000,000 ticks, so wrapCount = (2^32 +
            // 9,000,000) / 2^33 = 0. The candidates are pts - 2^33 and pts, and the one nearer
            // 9,000,000 wins.
            long wrapCount = (4294967296L + lastPtsTicks) / 8589934592L;
            long previousWrap = ((wrapCount - 1) * 8589934592L) + pts;
            long currentWrap = (wrapCount * 8589934592L) + pts;
            pts = Math.abs(previousWrap - lastPtsTicks) < Math.abs(currentWrap - lastPtsTicks) ? previousWrap : currentWrap;
        }
        // Ticks become microseconds at 90 kHz, so 90,000 ticks is 1,000,000 µs.
        return adjustTimestamp((pts * 1000000) / 90000);
    }

    public synchronized long adjustTimestamp(long timeUs) {
        if (timeUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        if (this.timestampOffset == -9223372036854775807L) {
            long base = this.lastPts;
            // Long.MAX_VALUE - 1 means the base comes from this thread's pendingOffset. That value
            // must be set on the calling thread, or get() returns null and unboxing throws.
            if (base == 9223372036854775806L) {
                base = this.pendingOffset.get().longValue();
            }
            // For example, a base of 0 and a first time of 5,000,000 µs give an offset of
            // -5,000,000, so that first input maps to 0.
            this.timestampOffset = base - timeUs;
            notifyAll();
        }
        this.lastUsTimestamp = timeUs;
        return timeUs + this.timestampOffset;
    }

    public synchronized long getLastPts() {
        long pts;
        pts = this.lastPts;
        // Both special base markers are reported as unset.
        if (pts == Long.MAX_VALUE || pts == 9223372036854775806L) {
            pts = -9223372036854775807L;
        }
        return pts;
    }

    public synchronized long getTimestampOffset() {
        return this.timestampOffset;
    }

    public synchronized void reset(long firstTimestampUs) {
        this.lastPts = firstTimestampUs;
        // Long.MAX_VALUE turns off adjustment with an offset of 0. Any other value leaves the
        // offset unset, so the next adjustTimestamp computes it.
        this.timestampOffset = firstTimestampUs == Long.MAX_VALUE ? 0 : -9223372036854775807L;
        this.lastUsTimestamp = -9223372036854775807L;
    }
}
