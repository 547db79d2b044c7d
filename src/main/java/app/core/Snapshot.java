/*
 * An immutable value of two times in milliseconds and three flags. equals and hashCode cover all
 * five fields, so two snapshots with equal values work interchangeably as map keys.
 */
package app.core;

public final class Snapshot {
    public final boolean enabled;
    public final boolean locked;
    public final long pausedTimeMillis;
    public final long timeMillis;
    public final boolean visible;

    // Ensures ModeFunction is initialized together with this class.
    static {
        ModeFunction mode = ModeFunction.DEFAULT_MODE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.core.Snapshot)) {
            return false;
        }
        app.core.Snapshot snapshot = (app.core.Snapshot) other;
        return this.timeMillis == snapshot.timeMillis && this.pausedTimeMillis == snapshot.pausedTimeMillis && this.enabled == snapshot.enabled && this.visible == snapshot.visible && this.locked == snapshot.locked;
    }

    @Override
    public int hashCode() {
        long j = this.timeMillis;
        long j2 = this.pausedTimeMillis;
        // The usual multiply-by-31 combination: each long is folded to an int by xoring its two
        // halves, and each boolean adds 1 or 0.
        return (((((((((int) (j ^ (j >>> 32))) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31) + (this.enabled ? 1 : 0)) * 31) + (this.visible ? 1 : 0)) * 31) + (this.locked ? 1 : 0);
    }

    /**
     * The Preconditions2 argument is neither stored nor read.
     */
    public Snapshot(long j, long j2, boolean z, boolean z2, boolean z3, Preconditions2 preconditions2) {
        this.timeMillis = j;
        this.pausedTimeMillis = j2;
        this.enabled = z;
        this.visible = z2;
        this.locked = z3;
    }
}
