/*
 * Delivers one kind of player event to a listener, chosen by eventType, using values taken from a
 * PlaybackInfo snapshot. Each notify call casts its argument to PlayerListener2 and calls the
 * callback that matches the code.
 */
package app.core;

public final class PlayerListenerInvoker implements Consumer {

    public final int eventType;

    public final PlaybackInfo playbackInfo;

    public PlayerListenerInvoker(PlaybackInfo playbackInfo, int eventType) {
        this.eventType = eventType;
        this.playbackInfo = playbackInfo;
    }

    @Override
    public final void notify(Object obj) {
        // Codes 0 to 7 each map to fixed callbacks. Any other code falls to the default, which
        // reports playWhenReady together with playbackState.
        switch (eventType) {
            case 0: {
                PlaybackInfo info = this.playbackInfo;
                ((PlayerListener2) obj).onPlaybackStateChanged(info.playbackState);
                return;
            }
            case 1: {
                PlaybackInfo info = this.playbackInfo;
                ((PlayerListener2) obj).onPlaybackSuppressionReasonChanged(info.playbackSuppressionReason);
                return;
            }
            case 2: {
                PlaybackInfo info = this.playbackInfo;
                ((PlayerListener2) obj).onIsPlayingChanged(PlaybackUtils.isPlaying(info));
                return;
            }
            case 3: {
                PlaybackInfo info = this.playbackInfo;
                ((PlayerListener2) obj).onPlaybackParametersChanged(info.playbackParameters);
                return;
            }
            case 4: {
                PlaybackInfo info = this.playbackInfo;
                ((PlayerListener2) obj).onPlayerErrorChanged(info.playbackError);
                return;
            }
            case 5: {
                // Code 5 reads the same playbackError as code 4 but calls onPlayerError instead of
                // onPlayerErrorChanged.
                PlaybackInfo info = this.playbackInfo;
                ((PlayerListener2) obj).onPlayerError(info.playbackError);
                return;
            }
            case 6: {
                PlaybackInfo info = this.playbackInfo;
                ((PlayerListener2) obj).onStaticMetadataChanged(info.staticMetadata);
                return;
            }
            case 7: {
                PlaybackInfo info = this.playbackInfo;
                PlayerListener2 listener = (PlayerListener2) obj;
                // Code 7 fires both loading callbacks with the same isLoading value,
                // onLoadingChanged first.
                listener.onLoadingChanged(info.isLoading);
                listener.onIsLoadingChanged(info.isLoading);
                return;
            }
            default: {
                PlaybackInfo info = this.playbackInfo;
                ((PlayerListener2) obj).onPlayerStateChanged(info.playWhenReady, info.playbackState);
                return;
            }
        }
    }
}
