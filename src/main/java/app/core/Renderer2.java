/*
 * Contract for a renderer: it takes messages and volume, renders at a position, and reports
 * readiness, end and its media clock.
 */
package app.core;

import androidx.media2.exoplayer.external.ExoPlaybackException;

   public interface Renderer2 {
       void handleMessage(int messageType, Object message);

       void render(long positionUs, long elapsedRealtimeUs) throws ExoPlaybackException;

       void setVolume(float volume);

       boolean isEnded();

       boolean isReady();

       MediaClock getMediaClock();

}
