/*
 * Mutable flag-and-timestamp pair; the no-arg constructor leaves false and zero.
 */
package app.core;

public class TimedValue {
    public boolean enabled;
    public long timestamp;

    public TimedValue() {

    }

    public TimedValue(boolean enabled, long timestamp) {
        this.enabled = enabled;
        this.timestamp = timestamp;
    }
}
