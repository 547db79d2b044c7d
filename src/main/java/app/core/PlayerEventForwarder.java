/*
 * Relays each player event to the owner's callback, passing the owner instead of the player handle
 * so listeners see the session helper as the source. Two events update owner state first. A media
 * item change stores a value taken from the item in currentItem. A state change is reported only
 * when the state actually differs from the stored one. Every other callback forwards its arguments
 * unchanged.
 */
package app.core;

import androidx.media2.common.MediaItem;
import androidx.media2.common.MediaMetadata;
import androidx.media2.common.SessionPlayer$TrackInfo;
import androidx.media2.common.SubtitleData;
import androidx.media2.common.VideoSize;

import java.util.List;

public class PlayerEventForwarder extends PlayerEventCallback {
    public final PlayerSessionHelper owner;

    public PlayerEventForwarder(final PlayerSessionHelper aOwner) {
        owner = aOwner;
    }

    @Override
    public void onCurrentMediaItemChanged(final PlayerHandle aControl, final MediaItem aParams) {
        // A null item clears currentItem; it is set before the callback so listeners already read
        // the new value.
        owner.currentItem = aParams == null ? null : aParams.f();
        owner.callback.mediaItemChanged(owner, aParams);
    }

    @Override
    public void onPlaybackCompleted(final PlayerHandle aControl) {
        owner.callback.playbackCompleted(owner);
    }

    @Override
    public void onPlaybackSpeedChanged(final PlayerHandle aControl, final float aSpeed) {
        owner.callback.playbackSpeedChanged(owner, aSpeed);
    }

    @Override
    public void onPlayerStateChanged(final PlayerHandle aControl, final int aState) {
        // Repeated reports of one state are dropped; for example, state 2 reported twice notifies
        // the callback once.
        if (owner.playerState == aState) {
            return;
        }
        // Stored before notifying so a callback that reads playerState sees the new state.
        owner.playerState = aState;
        owner.callback.playerStateChanged(owner, aState);
    }

    @Override
    public void onPlaylistChanged(final PlayerHandle aControl,
                                  final List<MediaItem> aItems,
                                  final MediaMetadata aMetadata) {
        owner.callback.playlistChanged(owner, aItems, aMetadata);
    }

    @Override
    public void onSeekCompleted(final PlayerHandle aControl, final long aPosition) {
        owner.callback.seekCompleted(owner, aPosition);
    }

    @Override
    public void onSubtitleData(final PlayerHandle aControl, final MediaItem aId,
                               final SessionPlayer$TrackInfo aInfo,
                               final SubtitleData aData) {
        owner.callback.subtitleData(owner, aId, aInfo, aData);
    }

    @Override
    public void onTrackDeselected(final PlayerHandle aControl, final SessionPlayer$TrackInfo aId) {
        owner.callback.trackDeselected(owner, aId);
    }

    @Override
    public void onTrackSelected(final PlayerHandle aControl, final SessionPlayer$TrackInfo aId) {
        owner.callback.trackSelected(owner, aId);
    }

    @Override
    public void onTracksChanged(final PlayerHandle aControl,
                                final List<SessionPlayer$TrackInfo> aId) {
        owner.callback.tracksChanged(owner, aId);
    }

    @Override
    public void onVideoSizeChanged(final PlayerHandle aControl, final VideoSize aId) {
        owner.callback.videoSizeChanged(owner, aId);
    }
}
