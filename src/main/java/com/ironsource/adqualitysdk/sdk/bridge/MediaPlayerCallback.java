package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import java.util.List;

public final class MediaPlayerCallback implements MediaPlayerHost.MediaPlayerListener {
    public List listeners;
    public BridgeContext source;
    public BridgeCallback dataSource;
    public BridgeArg dispatcher;

    public MediaPlayerCallback(CallUtils utils, BridgeArg dispatcher, BridgeCallback dataSource, BridgeContext source, List listeners) {
        this.dispatcher = dispatcher;
        this.dataSource = dataSource;
        this.source = source;
        this.listeners = listeners;
    }

    @Override
    public final void onPrepared(MediaPlayerHost host, MediaPlayer mediaPlayer) {
        this.dispatcher.dispatch(this.dataSource, this.source, CallUtils.mergeArgs(this.listeners, new Object[]{this, host, mediaPlayer}));
    }
}
