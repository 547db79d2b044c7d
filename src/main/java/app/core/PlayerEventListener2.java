/*
 * Callbacks for player events: timeline, tracks, playback parameters, errors, loading, state,
 * discontinuities and processed seeks. playWhenReady and playbackState arrive together in one
 * call.
 */
package app.core;

import androidx.media2.exoplayer.external.ExoPlaybackException;
import androidx.media2.exoplayer.external.source.TrackGroupArray;

public interface PlayerEventListener2 {

    void onTimelineChanged(Timeline4 timeline, int reason);


    void onTracksChanged(TrackGroupArray trackGroups, TrackGroup2 trackSelector);

   
    void onPlaybackParametersChanged(PlaybackSettings playbackParameters);

    void onPlayerError(ExoPlaybackException error);

  
    void onLoadingChanged(boolean isLoading);


    void onPlayerStateChanged(boolean playWhenReady, int playbackState);

   
    void onPositionDiscontinuity(int reason);
    
  
    void onSeekProcessed();
}
