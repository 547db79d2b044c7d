/*
 * Adapts a media completion event into a MediaRunnable and hands it to BridgeContext.execute. The
 * wrapped callback is therefore reached through whatever execution the player context provides,
 * not on the caller's stack.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public final class MediaListenerAdapter implements MediaPlayerHost.MediaCompletionListener {
    /**
     * The wrapped listener; the MediaRunnable can reach it through the adapter instance it
     * receives.
     */
    public final MediaPlayerHost.MediaCompletionListener mediaCallback;
    public BridgeContext player;

    public MediaListenerAdapter(BridgeContext player, MediaPlayerHost.MediaCompletionListener callback) {
        this.player = player;
        this.mediaCallback = callback;
    }

    @Override
    public final void onMediaEvent(MediaPlayerHost mediaContexts, MediaPlayer mediaPlayer) {
        // The runnable captures the adapter, the host and the MediaPlayer, so all three must stay
        // valid until the player context runs it.
        player.execute(new MediaRunnable(this, mediaContexts, mediaPlayer));
    }
}
