/*
 * Listener for player events. Every method except three has an empty default, so an implementer
 * overrides only what it needs. onIsLoadingChanged, onPlayWhenReadyChanged and
 * onPlaybackStateChanged have no default and must be implemented.
 */
package app.core;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.List;

public interface PlayerListener2 {

    default void onTimelineChanged(Timeline3 timeline, int reason) {}

    default void onTracksChanged(
            TrackGroupArray trackGroups, TrackSelections trackSelections) {}

    /**
     * Called when the player starts or stops loading the source.
     *
     * @param isLoading Whether the source is currently being loaded.
     */
    default void onLoadingChanged(boolean isLoading) {}

    /**
     * Unlike onLoadingChanged just above, this has no default body, so every implementer has to
     * supply one.
     */
    void onIsLoadingChanged(boolean isLoading);

    default void onMediaItemTransition(
                MediaItem3 mediaItem, int reason) {}

    default void onAvailableCommandsChanged(PlayerCommands availableCommands) {}

    default void onEvents(PlayerControl player, BitSetWrapper events) {}

    default void onIsPlayingChanged(boolean isPlaying) {}

    default void onRepeatModeChanged(int repeatMode) {}

    default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}

    /**
     * Overloaded with a single-argument form below; each has its own empty default, so overriding
     * one leaves the other as a no-op.
     */
    default void onPositionDiscontinuity(
            PlayerPosition oldPosition,
            PlayerPosition newPosition,
                int reason) {}

    default void onPositionDiscontinuity(int reason) {}

    default void onPlaybackParametersChanged(PlaybackParams playbackParameters) {}

    default void onSeekProcessed() {}

    default void onStaticMetadataChanged(List metadataList) {}

    default void onMediaMetadataChanged(MediaInfo metadata) {}

    default void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {}

    /**
     * Has no default, so each implementer must handle both the new flag and its reason code.
     */
    void onPlayWhenReadyChanged(boolean playWhenReady, int reason);

    void onPlaybackStateChanged(int playbackState);

    default void onPlayerErrorChanged(PlaybackException error) {}

    default void onPlayerError(PlaybackException error) {}

    default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}
}
