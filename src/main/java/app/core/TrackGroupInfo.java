/*
 * An immutable record of per-renderer track data whose arrays are stored exactly as passed in.
 * rendererCount is derived rather than given.
 */
package app.core;

import com.google.android.exoplayer2.source.TrackGroupArray;

/**
 * Holds track groups together with their format and adaptive support per renderer.
 */
public final class TrackGroupInfo {

  public final TrackGroupArray[] trackGroups;
  public final int rendererCount;
  public final int[] trackGroupIndices;

  public final int[][][] formatSupport;

  public final int[] adaptiveSupport;

  public TrackGroupInfo(String[] rendererNames, int[] trackGroupIndices, TrackGroupArray[] trackGroups,
      int[] adaptiveSupport, int[][][] formatSupport, TrackGroupArray otherTrackGroups) {

    this.trackGroupIndices = trackGroupIndices;
    this.trackGroups = trackGroups;
    this.formatSupport = formatSupport;
    this.adaptiveSupport = adaptiveSupport;
    // The count comes from the length of trackGroupIndices; for example, an array of length 3
    // gives rendererCount 3.
    this.rendererCount = trackGroupIndices.length;
  }

}
