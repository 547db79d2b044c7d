/*
 * Task that, when executed, tells the forwarder's listener that the given player is prepared, and
 * passes along the wrapper the player came from.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public final class MediaPlayerTask extends BaseTask {
    public PlayerListenerForwarder host;
    public MediaPlayerWrapper source;
    public MediaPlayer player;

    public MediaPlayerTask(PlayerListenerForwarder host, MediaPlayerWrapper source, MediaPlayer player) {
        this.host = host;
        this.source = source;
        this.player = player;
    }

    @Override
    public final void execute() {
        // host.listener is dereferenced without a check, so it must be set before this task runs.
        host.listener.notifyPrepared(source, player);
    }
}
