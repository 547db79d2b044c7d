/*
 * Media source contract: whether it can seek, its duration in microseconds and the sample at a
 * microsecond position.
 */
package app.core;

public interface TimedMediaSource {
    boolean isSeekable();
    long getDurationUs();
    SamplePoint getSampleAt(long positionUs);
}
