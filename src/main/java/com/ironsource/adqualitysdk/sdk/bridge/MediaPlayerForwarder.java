/*
 * Defers a prepared media player event instead of handling it inline: onPrepared wraps this
 * forwarder, the host and the player in a MediaPlaybackTask and posts it to the BridgeContext.
 * playerListener is final, so the task reaches the same listener through this forwarder.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public final class MediaPlayerForwarder implements MediaPlayerHost.MediaPlayerListener {
   public BridgeContext dispatcher;
   public final MediaPlayerHost.MediaPlayerListener playerListener;

   public MediaPlayerForwarder(BridgeContext bridgeContext, MediaPlayerHost.MediaPlayerListener mediaPlayerListener) {
      this.dispatcher = bridgeContext;
      this.playerListener = mediaPlayerListener;
   }

   @Override
   public final void onPrepared(MediaPlayerHost mediaPlayerHost, MediaPlayer mediaPlayer) {
      this.dispatcher.post(new MediaPlaybackTask(this, mediaPlayerHost, mediaPlayer));
   }
}
