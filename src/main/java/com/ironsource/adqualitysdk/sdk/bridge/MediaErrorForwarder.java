/*
 * Takes media player errors off the calling path: each error is packed with this forwarder, the
 * player wrapper, the player and both error codes into a PlaybackProgressTask and posted to the
 * shared EventData queue, where the task can reach the kept delegate.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public final class MediaErrorForwarder implements MediaPlayerWrapper.MediaErrorListener2 {
    public EventData taskQueue;
    public final MediaPlayerWrapper.MediaErrorListener2 delegate;

    public MediaErrorForwarder(EventData taskQueue, MediaPlayerWrapper.MediaErrorListener2 delegate) {
        this.taskQueue = taskQueue;
        this.delegate = delegate;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.MediaPlayerWrapper.MediaErrorListener2
    public final boolean onError(MediaPlayerWrapper mediaPlayerWrapper, MediaPlayer mediaPlayer, int i, int i2) {
        PlaybackProgressTask playbackProgressTask = new PlaybackProgressTask(this, mediaPlayerWrapper, mediaPlayer, i, i2);
        this.taskQueue.post(playbackProgressTask);
        // Returns false right after posting, before the task has run, so the result never depends
        // on the delegate.
        return false;
    }
}
