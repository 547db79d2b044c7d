/*
 * Media player error listener that forwards each error through a bridge. It appends itself, the
 * wrapper, the player and both error codes to the stored argument list, runs the stored callback
 * in the stored context, and returns the outcome as a boolean.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.bridge.MediaPlayerWrapper.MediaErrorListener2;

import java.util.List;

public final class MediaPlayerErrorListener implements MediaErrorListener2 {
    public BridgeArg dispatcher;
    public BridgeCallback config;
    public BridgeContext session;
    public List listeners;

    public MediaPlayerErrorListener(WebBridgeFunctions webBridgeFunctions, BridgeArg bridgeArg, BridgeCallback bridgeCallback, BridgeContext bridgeContext, List list) {
        super();
        this.dispatcher = bridgeArg;
        this.config = bridgeCallback;
        this.session = bridgeContext;
        this.listeners = list;
    }

    @Override
    public final boolean onError(MediaPlayerWrapper mediaPlayerWrapper, MediaPlayer mediaPlayer, int i, int i2) {
        // The error codes are boxed to fit the Object array. The array's order fixes the argument
        // positions the callback receives after the stored listeners.
        return this.dispatcher.execute(this.config, this.session, WebBridgeFunctions.mergeArgs(this.listeners, new Object[]{this, mediaPlayerWrapper, mediaPlayer, Integer.valueOf(i), Integer.valueOf(i2)})).toBoolean();
    }
}
