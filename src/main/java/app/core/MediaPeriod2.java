package app.core;

import androidx.media2.exoplayer.external.source.TrackGroupArray;

/**
 * A loadable media period that exposes its track groups.
 */
public interface MediaPeriod2 extends BufferedLoader {
  /**
   * Applies the given track selections and returns the resulting position in microseconds.
   */
  long selectTracks(SelectedTrack[] selections, boolean[] mayRetainStreamFlags,
    SampleReader[] streams, boolean[] streamResetFlags, long positionUs);

  /**
   * Performs the final steps of the period preparation.
   *
   * @param callback The callbacks to receive updates from this period, including being notified
   *                when preparation completes.
   * @param positionUs The position in microseconds.
   */
  void prepare(PeriodCallback callback, long positionUs);

  /**
   * The four methods below are restated from BufferedLoader. As elsewhere in this interface,
   * positions are in microseconds.
   */
  @Override
  void reevaluateBuffer(long positionUs);

  @Override
  long getBufferedPositionUs();

  @Override
  boolean continueLoading(long positionUs);

  @Override
  long getNextLoadPositionUs();

  /**
   * Seeks to the given position in microseconds and returns the actual position.
   */
  long seekToUs(long positionUs);

  /**
   * Throws an error that's preventing the period from becoming prepared. Does nothing if no such
   * error exists.
   */
  void maybeThrowPrepareError();

  /**
   * Returns the {@link TrackGroupArray} exposed by the period.
   */
  TrackGroupArray getTrackGroups();

  /**
   * Discards buffered media up to the given position.
   */
  void discardBuffer(long positionUs, boolean toKeyframe);

  /**
   * Returns the position of a pending discontinuity.
   */
  long readDiscontinuity();

  /**
   * Returns the given seek position adjusted by the given seek parameters.
   */
  long getAdjustedSeekPositionUs(
    long positionUs,
    ServiceMode seekParameters
  );
}
