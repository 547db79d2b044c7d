/*
 * Seek index over parallel arrays of times and byte positions, mapping in either direction by
 * binary search through Util; the arrays are read at the same indices, so they must match in
 * length.
 */
package app.core;

public final class SeekTable3 implements SeekIndex {

  public final long[] timesUs;
  public final long[] positions;
  public final long durationUs;
  public final long startUs;

  public SeekTable3(long[] timesUs, long[] positions, long durationUs, long startUs) {
    this.timesUs = timesUs;
    this.positions = positions;
    this.durationUs = durationUs;
    this.startUs = startUs;
  }

  @Override
  public long getStartUs() {
    return startUs;
  }

  @Override
  public long getPositionUs(long position) {
    int targetIndex = Util.binarySearch(positions, position, true, true);
    // The index found in positions picks the matching entry of timesUs.
    return timesUs[targetIndex];
  }

  @Override
  public ValueRange getSeekPoints(long timeUs) {
    // Use the nearest seek target indices to the requested seek time.
    int targetIndex = Util.binarySearch(timesUs, timeUs, true, true);
    TimePosition seekPoint = new TimePosition(timesUs[targetIndex], positions[targetIndex]);
    // One point is returned when the found entry is at or past the target or is the last entry. If
    // the search lands on time 0 for a target of 50 and the next entry is at 100, both points are
    // returned.
    if (timesUs[targetIndex] >= timeUs || targetIndex == timesUs.length - 1) {
      return new ValueRange(seekPoint);
    } else {
      TimePosition secondSeekPoint =
          new TimePosition(timesUs[targetIndex + 1], positions[targetIndex + 1]);
      return new ValueRange(seekPoint, secondSeekPoint);
    }
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

}
