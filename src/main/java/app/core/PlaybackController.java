package app.core;

/**
 * Interface for a unit that can start, pause, clear and takeOver another, and that reports done,
 * cancelled, running and paused states.
 */
public interface PlaybackController {
    void start();

    void pause();

    boolean takeOver(PlaybackController playbackController);

    boolean isDone();

    boolean isCancelled();

    boolean isRunning();

    boolean isPaused();

    void clear();
}
