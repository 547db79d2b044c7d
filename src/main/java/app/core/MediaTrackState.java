/*
 * Holds the track state for one player: a track selector set up at construction, sparse arrays of
 * selected tracks, groups, subtitle tracks and metadata tracks, and the current selection for each
 * track type. getTrackInfo reads the track from whichever selection matches the type it is asked
 * for.
 */
package app.core;

import android.util.SparseArray;

import androidx.media2.common.MediaItem;
import androidx.media2.common.SessionPlayer$TrackInfo;
import androidx.media2.exoplayer.external.trackselection.DefaultTrackSelector$Parameters;

public final class MediaTrackState {
  public final PlayerContext owner;

  public final TrackSelector trackSelector;

  public final SparseArray selectedTracks;

  public final SparseArray trackGroups;

  public final SparseArray subtitleTracks;

  public final SparseArray metadataTracks;

  public TrackSelection2 videoSelection;
  public TrackSelection2 audioSelection;
  public TrackSelection2 metadataSelection;
  public PendingTrackSelection subtitleSelection;

  public MediaItem mediaItem;
  public int currentIndex;
  public int selectedIndex;
  public boolean enabled;

  public MediaTrackState(PlayerContext owner) {
    this.owner = owner;
    trackSelector = new TrackSelector();
    selectedTracks = new SparseArray<>();
    trackGroups = new SparseArray<>();
    subtitleTracks = new SparseArray<>();
    metadataTracks = new SparseArray<>();
    // Starts at -1, while currentIndex starts at Java's default of 0.
    selectedIndex = -1;

    TrackSelectorParameters trackSelectionParameters;
    // The parameters start as a copy built from DefaultTrackSelector$Parameters.a and are changed
    // only by the next two settings before being applied.
    trackSelectionParameters = new TrackSelectorParameters(DefaultTrackSelector$Parameters.a);
    trackSelectionParameters.enabled = true;
    // Track type 3 is switched off in the selector before the parameters are applied.
    trackSelectionParameters.setTrackTypeDisabled(3, true);
    trackSelector.setParameters(trackSelectionParameters);
  }

  /**
   * Returns null for any type other than 1, 2, 4 and 5, and for a type that has no current
   * selection. Type 4 reads the pending subtitle selection.
   */
  public SessionPlayer$TrackInfo getTrackInfo(int trackType) {
    switch (trackType) {
      case 1: {
        return videoSelection != null ? videoSelection.track : null;
      }

      case 2: {
        return audioSelection != null ? audioSelection.track : null;
      }

      case 4: {
        return subtitleSelection != null ? subtitleSelection.track : null;
      }

      case 5: {
        return metadataSelection != null ? metadataSelection.track : null;
      }

      default:
        break;
    }
    return null;
  }

}
