/*
 * Callbacks told when a track renderer starts and when one stops.
 */
package app.core;

public interface RendererListener {
    void onStart(TrackRenderer playerRenderer);

    void onStop(TrackRenderer mediaClock);
}
