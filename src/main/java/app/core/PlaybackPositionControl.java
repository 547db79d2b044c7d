/*
 * Takes playback position, buffered position and duration, and reports its preferred refresh
 * delay.
 */
package app.core;

public interface PlaybackPositionControl {
    void setEnabled(boolean enabled);

    void setPosition(long position);

    void setBufferedPosition(long bufferedPosition);

    void setDuration(long duration);

    long getPreferredUpdateDelay();
}
