/*
 * Derives window navigation, live, seekable and placeholder status, the playing state and relative
 * seeks from the abstract PlayerControl queries, so subclasses supply only the timeline, index,
 * repeat, position and state accessors. The status queries all pass the one shared Timeline2 to
 * getWindow and read a flag from the window it returns, so each result is read before the next
 * query runs.
 */
package app.core;

public abstract class BasePlayer implements PlayerControl {
    /**
     * Passed as the target window to every getWindow call below, so the status queries allocate no
     * window of their own.
     */
    public final Timeline2 window = new Timeline2();

    public final int getNextWindowIndex() {
        final Timeline3 timeline = getCurrentTimeline();
        int index;
        // An empty timeline has no windows, so -1 is returned; hasNextWindow treats -1 as no next
        // window.
        if (timeline.isEmpty()) {
            index = -1;
        } else {
            final int windowIndex = getCurrentWindowIndex();
            final int repeatMode = getRepeatMode();
            int mode;
            // Repeat mode 1 is passed to the timeline as 0; every other mode is passed unchanged.
            if (repeatMode == 1) {
                mode = 0;
            } else {
                mode = repeatMode;
            }
            index = timeline.getNextWindowIndex(windowIndex, mode, getShuffleModeEnabled());
        }
        return index;
    }

    public final int getPreviousWindowIndex() {
        final Timeline3 timeline = getCurrentTimeline();
        int index;
        if (timeline.isEmpty()) {
            index = -1;
        } else {
            final int windowIndex = getCurrentWindowIndex();
            final int repeatMode = getRepeatMode();
            int mode;
            if (repeatMode == 1) {
                mode = 0;
            } else {
                mode = repeatMode;
            }
            index = timeline.getPreviousWindowIndex(windowIndex, mode, getShuffleModeEnabled());
        }
        return index;
    }

    public final boolean hasNextWindow() {
        return this.getNextWindowIndex() != -1;
    }

    public final boolean hasPreviousWindow() {
        return this.getPreviousWindowIndex() != -1;
    }

    public final boolean isCommandAvailable(final int command) {
        // Reads the bit at index command from the flag set of the available commands.
        return this.getAvailableCommands().flags.values.get(command);
    }

    public final boolean isCurrentWindowLive() {
        final Timeline3 currentTimeline = this.getCurrentTimeline();
        boolean live = false;
        if (!currentTimeline.isEmpty()) {
            if (currentTimeline.getWindow(this.getCurrentWindowIndex(), this.window).isDynamic) {
                live = true;
            }
        }
        return live;
    }

    public final boolean isCurrentWindowSeekable() {
        final Timeline3 currentTimeline = this.getCurrentTimeline();
        boolean seekable = false;
        if (!currentTimeline.isEmpty()) {
            if (currentTimeline.getWindow(this.getCurrentWindowIndex(), this.window).isSeekable) {
                seekable = true;
            }
        }
        return seekable;
    }

    public final boolean isCurrentWindowPlaceholder() {
        final Timeline3 currentTimeline = this.getCurrentTimeline();
        boolean placeholder = false;
        if (!currentTimeline.isEmpty()) {
            if (currentTimeline.getWindow(this.getCurrentWindowIndex(), this.window).isPlaceholder) {
                placeholder = true;
            }
        }
        return placeholder;
    }

    public final boolean isPlaying() {
        // All three conditions must hold at once: state 3, playWhenReady, and suppression reason
        // 0; any one failing gives false.
        return this.getPlaybackState() == 3 && this.getPlayWhenReady() && this.getPlaybackSuppressionReason() == 0;
    }

    public final void seekToPosition(final long position) {
        this.seekTo(this.getCurrentWindowIndex(), position);
    }

    public final void seekBy(final long offset) {
        // Example: position 5000, offset 10000, duration 12000 gives target 15000, clamped to
        // 12000; offset -8000 gives -3000, which becomes 0.
        final long target = this.getCurrentPosition() + offset;
        final long duration = this.getDuration();
        long clamped = target;
        // -9223372036854775807L marks an unknown duration
        if (duration != -9223372036854775807L) {
            clamped = Math.min(target, duration);
        }
        // The lower bound of 0 applies even when the duration is unknown and no upper clamp was
        // made.
        this.seekToPosition(Math.max(clamped, 0L));
    }
}
