/*
 * Computes a wait time in nanoseconds from budget and a caller-given interval.
 */
package app.core;

public final class RateEstimator {
    public long budget;
    public long baseNanos;
    public boolean paused;

    public final long computeWaitNanos(long intervalUs) {
        // Example: budget 1529 and intervalUs 1000 give 1,000,000 plus baseNanos; a budget below
        // 529 adds 0, and intervalUs 0 throws ArithmeticException.
        long diff = budget - 529;
        long delta = Math.max(0, diff * 1000000 / intervalUs);
        return baseNanos + delta;
    }
}
