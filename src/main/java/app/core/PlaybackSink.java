/*
 * Creates a track output for a track count and type, takes a clock listener, and can be reset.
 */
package app.core;

public interface PlaybackSink {
    TrackOutput2 createPresentation(int aTracksCount, int aTracksType);

    void setListener(ClockSource aListener);

    void reset();
}
