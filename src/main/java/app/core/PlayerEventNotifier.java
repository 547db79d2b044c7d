/*
 * Records what differs between two playback states and, when run, reports each change to the
 * listeners. The constructor takes a copy of the listener list and compares the previous and
 * current PlaybackInfo fields with != to set one flag per kind of change. run then fires callbacks
 * in a fixed order: timeline, position discontinuity, error, tracks, loading, state, seek. Each
 * callback goes to every listener in the copied list.
 */
package app.core;

import androidx.media2.exoplayer.external.ExoPlaybackException;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PlayerEventNotifier implements Runnable {

  public final CopyOnWriteArrayList<ListenerHolder> listeners;
  public final TrackSelector trackSelector;

  public final boolean playWhenReady;
  public final boolean positionDiscontinuity;
  public final boolean timelineChanged;
  public final boolean isLoading;
  public final boolean trackSelectionChanged;
  public final boolean stateChanged;
  public final boolean errorChanged;
  /**
   * A reason of 0 makes run report the timeline even when the timeline object is unchanged.
   */
  public final int timelineReason;
  public final int discontinuityReason;
  public final PlaybackInfo playbackInfo;
  public final boolean seekProcessed;

  public PlayerEventNotifier(
      PlaybackInfo playbackInfo,
      PlaybackInfo previousPlaybackInfo,
      CopyOnWriteArrayList<ListenerHolder> listeners,
      TrackSelector trackSelector,
      boolean positionDiscontinuity,
      int discontinuityReason,
      int timelineReason,
      boolean seekProcessed,
      boolean playWhenReady) {
    this.playbackInfo = playbackInfo;
    // The copy means listeners added or removed after construction don't affect this batch of
    // callbacks.
    this.listeners = new CopyOnWriteArrayList<>(listeners);
    this.trackSelector = trackSelector;
    this.positionDiscontinuity = positionDiscontinuity;
    this.discontinuityReason = discontinuityReason;
    this.timelineReason = timelineReason;
    this.seekProcessed = seekProcessed;
    this.playWhenReady = playWhenReady;
    stateChanged = previousPlaybackInfo.playbackState != playbackInfo.playbackState;
    ExoPlaybackException previousError = previousPlaybackInfo.playbackError;
    ExoPlaybackException currentError = playbackInfo.playbackError;
    // Only a new non-null error counts; an error that is cleared produces no callback.
    errorChanged = previousError != currentError && currentError != null;
    timelineChanged = previousPlaybackInfo.timeline != playbackInfo.timeline;
    isLoading = previousPlaybackInfo.isLoading != playbackInfo.isLoading;
    trackSelectionChanged = previousPlaybackInfo.trackInfo != playbackInfo.trackInfo;
  }

  @Override
  public void run() {
    if (timelineChanged || timelineReason == 0) {
      for (ListenerHolder holder : listeners) {
        holder.listener.onTimelineChanged(playbackInfo.timeline, timelineReason);
      }
    }
    if (positionDiscontinuity) {
      for (ListenerHolder holder : listeners) {
        holder.listener.onPositionDiscontinuity(discontinuityReason);
      }
    }
    if (errorChanged) {
      for (ListenerHolder holder : listeners) {
        holder.listener.onPlayerError(playbackInfo.playbackError);
      }
    }
    if (trackSelectionChanged) {
      Object selectorResult = playbackInfo.trackInfo.selectorResult;
      Objects.requireNonNull(trackSelector);
      // The track selector's current mapping is updated before listeners are told, so it is
      // already current while they run.
      trackSelector.currentMappedTrackInfo = (MappedTrackInfo) selectorResult;
      for (ListenerHolder holder : listeners) {
        holder.listener.onTracksChanged(playbackInfo.trackGroups, (TrackSelectionSet) playbackInfo.trackInfo.trackGroup);
      }
    }
    if (isLoading) {
      for (ListenerHolder holder : listeners) {
        holder.listener.onLoadingChanged(playbackInfo.isLoading);
      }
    }
    if (stateChanged) {
      for (ListenerHolder holder : listeners) {
        holder.listener.onPlayerStateChanged(playWhenReady, playbackInfo.playbackState);
      }
    }
    if (seekProcessed) {
      for (ListenerHolder holder : listeners) {
        holder.listener.onSeekProcessed();
      }
    }
  }
}
