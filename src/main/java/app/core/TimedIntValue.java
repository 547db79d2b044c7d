package app.core;

/**
 * Holds a count and a duration.
 */
public final class TimedIntValue {
    public final int count;
    public final long duration;

    /**
     * Both fields are final, so a value never changes after construction.
     */
    public TimedIntValue(int count, long duration, NetworkUtils networkUtils) {
        this.count = count;
        this.duration = duration;
    }
}
