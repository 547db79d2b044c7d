package app.core;

/**
 * Immutable holder of eight playback settings, each assigned once in the constructor.
 */
public class PlaybackOptions {
    public final int bufferCount;
    public final int channels;
    public final int depth;
    public final boolean enabled;
    public final boolean loop;
    public final int mode;
    public final int priority;
    public final int sampleRate;

    /**
     * Arguments are matched by position only, and several ints and booleans sit side by side, so
     * the compiler cannot catch a swapped pair.
     */
    public PlaybackOptions(int sampleRate, boolean enabled, boolean extraFlag, boolean otherFlag, int extraValue, boolean loop, int bufferCount, int channels, int depth, int mode, int priority, int trailingValue, int lastValue) {
        this.sampleRate = sampleRate;
        this.enabled = enabled;
        this.loop = loop;
        this.bufferCount = bufferCount;
        this.channels = channels;
        this.depth = depth;
        this.mode = mode;
        this.priority = priority;
    }
}
