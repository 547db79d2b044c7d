/*
 * Stores the owning adapter, the host and the player, so that run can later pass the host and
 * player to the owner's mediaCallback.onMediaEvent on whichever thread runs the task.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public final class PlaybackStartTask extends BaseTask {

    public MediaListenerAdapter owner;
    public MediaPlayerHost track;
    public MediaPlayer player;

    public PlaybackStartTask(MediaListenerAdapter owner, MediaPlayerHost track, MediaPlayer player) {
        this.owner = owner;
        this.track = track;
        this.player = player;
    }

    @Override
    public final void run() {
        owner.mediaCallback.onMediaEvent(track, player);
    }
}
