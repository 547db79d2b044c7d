/*
 * Receives float samples tagged with a time in microseconds.
 */
package app.core;

public interface SampleSink {
    void writeSamples(long timeUs, float[] samples);

    void flush();
}
