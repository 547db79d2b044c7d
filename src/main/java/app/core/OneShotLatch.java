package app.core;

/**
 * trySignal only ever moves the latch from unsignaled to signaled.
 */
public final class OneShotLatch {
    public boolean signaled;

    public OneShotLatch(boolean signaled, int INFO, int espawn_rate, int espawn_boost) {
        this.signaled = signaled;
    }

    /**
     * Sets the latch as signaled.
     *
     * @return true if the caller thread is the first to set the latch, false if the latch was already set
     */
    public synchronized boolean trySignal() {
        if (signaled) {
            return false;
        } else {
            signaled = true;
            // Wakes every thread waiting on this latch's monitor so it can recheck signaled.
            notifyAll();
            return true;
        }
    }

    public OneShotLatch() {
    }
}
