/*
 * Mutable sample-tracking state made of an active and a pending SampleWindow, a count, a
 * start-valid flag and a start time; readiness is delegated to the active window.
 */
package app.core;

public final class SampleTracker {
    public SampleWindow activeSamples = new SampleWindow();
    public boolean isStartValid = false;
    public int sampleCount = 0;
    public SampleWindow pendingSamples = new SampleWindow();
    public long startTime = -9223372036854775807L;

    /** Returns whether the active samples are ready. */
    public final boolean isReady() {
        return this.activeSamples.isReady();
    }

}
