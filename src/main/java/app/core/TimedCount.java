package app.core;

/**
 * Immutable pair of a time value and a count.
 */
public final class TimedCount {
    public final long timeMillis;
    public final int count;

    /**
     * Any values are stored as given, including negative ones.
     */
    public TimedCount(long timeMillis, int count) {
        super();
        this.timeMillis = timeMillis;
        this.count = count;
    }
}
