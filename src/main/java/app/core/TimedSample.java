/*
 * Holds immutable metadata for one timed media entry and orders it by timeUs. The metadata covers
 * a name, a link to the preceding entry, byte offset and length, sample count, time and duration
 * in microseconds, DRM data, language, label and a keyframe flag.
 */
package app.core;

import androidx.media2.exoplayer.external.drm.DrmInitData;

public final class TimedSample implements Comparable {

    public final String name;
    public final TimedSample previous;
    public final long byteOffset;
    public final int sampleCount;
    public final long timeUs;
    public final DrmInitData drmInitData;
    public final String language;
    public final String label;
    public final long lengthBytes;
    public final long durationUs;
    public final boolean keyframe;

    public TimedSample(String name, TimedSample previous, String tag, long byteOffset, int sampleCount, long timeUs, DrmInitData drmInitData, String language, String label, long lengthBytes, long durationUs, boolean keyframe) {
        this.name = name;
        this.previous = previous;
        this.byteOffset = byteOffset;
        this.sampleCount = sampleCount;
        this.timeUs = timeUs;
        this.drmInitData = drmInitData;
        this.language = language;
        this.label = label;
        this.lengthBytes = lengthBytes;
        this.durationUs = durationUs;
        this.keyframe = keyframe;
    }

    @Override
    public int compareTo(Object other) {
        // The argument must be a Long, not another TimedSample, or the cast throws
        // ClassCastException. For example, timeUs 5000 against 3000L returns 1, against 5000L
        // returns 0, and against 7000L returns -1.
        return timeUs > ((Long)other) ? 1 : (timeUs < ((Long)other) ? -1 : 0);
    }
}
