/*
 * Delivers a prepared media player to the forwarder's playerListener when run, passing along the
 * host and the MediaPlayer captured at construction.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public final class MediaPlaybackTask extends BaseTask {
    public MediaPlayerHost callback;
    public MediaPlayer player;
    public MediaPlayerForwarder owner;

    public MediaPlaybackTask(MediaPlayerForwarder forwarder, MediaPlayerHost host, MediaPlayer mediaPlayer) {
        this.owner = forwarder;
        this.callback = host;
        this.player = mediaPlayer;
    }

    @Override
    public final void execute() {
        // playerListener is read from the owner at run time, so whichever listener is set when the
        // task executes receives onPrepared.
        this.owner.playerListener.onPrepared(this.callback, this.player);
    }
}
