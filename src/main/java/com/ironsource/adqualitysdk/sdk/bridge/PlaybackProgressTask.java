/*
 * Holds a single playback-progress sample and, when run, hands it to the presenter's delegate
 * through reportProgress. The position and duration ints are copied when the task is created, so
 * the report carries the values from scheduling time rather than from run time.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public final class PlaybackProgressTask
        extends BaseTask {
    public int duration;

    public MediaPlayerWrapper container;

    public MediaErrorForwarder presenter;

    public int position;

    public MediaPlayer player;

    public PlaybackProgressTask(MediaErrorForwarder mediaErrorForwarder, MediaPlayerWrapper mediaPlayerWrapper, MediaPlayer mediaPlayer,
                         int position, int duration) {
        this.presenter = mediaErrorForwarder;
        this.container = mediaPlayerWrapper;
        this.player = mediaPlayer;
        this.position = position;
        this.duration = duration;
    }

    @Override
    public final void execute() {
        // presenter and its delegate must both be non-null by the time the task runs.
        this.presenter.delegate.reportProgress(this.container, this.player, this.position, this.duration);
    }
}
