/*
 * Immutable record of a kind, start and end times, a duration, a priority and an enabled flag, all
 * set at construction; nothing checks that duration matches endTime minus startTime.
 */
package app.core;

public final class TimingSnapshot
{
    public final int kind;
    public final long startTime;
    public final long endTime;
    public final long duration;
    public final int priority;
    public final boolean enabled;
    
    public TimingSnapshot(final int kind, final long startTime, final long endTime, final long duration, final int priority, final boolean enabled) {
        this.kind = kind;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.priority = priority;
        this.enabled = enabled;
    }
}
