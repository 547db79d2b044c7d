/*
 * Exposes a time through getTimeUs, plus a get and set pair for a PlaybackParams holder.
 */
package app.core;

public interface TimedSource {

  long getTimeUs();
  PlaybackParams getHolder();
  void setHolder(PlaybackParams holder);


}
