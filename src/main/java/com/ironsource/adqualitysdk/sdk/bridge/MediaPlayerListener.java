/*
 * Forwards player events to a bridge target: each event calls dispatch with the stored callback
 * and context plus an argument list that mergeArgs builds from the stored arguments and this
 * listener, the wrapper and the player.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import java.util.List;

public final class MediaPlayerListener implements MediaPlayerWrapper.PlayerListener {
   public BridgeArg target;
   public BridgeCallback dispatcher;
   public BridgeContext payload;
   public List arguments;

   /**
    * The functions argument is not kept; mergeArgs is reached statically.
    */
   public MediaPlayerListener(
      WebBridgeFunctions functions, BridgeArg target, BridgeCallback dispatcher, BridgeContext payload, List arguments
   ) {
      this.target = target;
      this.dispatcher = dispatcher;
      this.payload = payload;
      this.arguments = arguments;
   }

   @Override
   public final void onPlayerEvent(MediaPlayerWrapper wrapper, MediaPlayer player) {
      this.target.dispatch(this.dispatcher, this.payload, WebBridgeFunctions.mergeArgs(
         this.arguments, new Object[]{this, wrapper, player}
      ));
   }
}
