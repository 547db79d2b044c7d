/*
 * Holds one period's track groups together with per-group enabled, may-retain and reset flags.
 */
package app.core;

import androidx.media2.exoplayer.external.source.TrackGroupArray;

public final class TrackSelectionInfo {

  public final ClockSource periodHolder;

  public final TrackGroupArray trackGroups;
  public final boolean[] mayRetainStreamFlags;
  public final boolean[] streamResetFlags;
  public final boolean[] trackEnabled;

  public TrackSelectionInfo(ClockSource periodHolder, TrackGroupArray trackGroups, boolean[] trackEnabled) {
    this.periodHolder = periodHolder;
    this.trackGroups = trackGroups;
    this.trackEnabled = trackEnabled;
    // Both flag arrays are sized to the group count and start all false, while trackEnabled keeps
    // the array that was passed in.
    int trackGroupCount = trackGroups.length;
    mayRetainStreamFlags = new boolean[trackGroupCount];
    streamResetFlags = new boolean[trackGroupCount];
  }

}
