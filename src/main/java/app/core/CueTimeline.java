/*
 * Looks up times on a timeline stored in one of two forms, chosen by kind. Kind 0 has a sorted
 * List of Long timestamps and a List of cue lists, one per index. Other kinds have a long[] and a
 * SubtitleCue[] of matching length. indexOfTime finds the next timestamp after a time, timeAt and
 * size2 read entries, and findSeekPoints returns the cues at the last timestamp not after a time.
 */
package app.core;

import java.util.Collections;
import java.util.List;

public final class CueTimeline implements SeekTable2 {
  public final Object values;
  public final Object timestamps;
  public final int kind;

  public CueTimeline(Object values, Object timestamps, int type) {
    this.kind = type;
    this.values = values;
    this.timestamps = timestamps;
  }

  @Override
  public int indexOfTime(long time) {
    switch (kind) {
    case 0: {
      List timestamps2 = (List) this.timestamps;
      Long l = Long.valueOf(time);
      int sdkInt = AndroidUtil.sdkInt;
      int binarySearch = Collections.binarySearch((List) timestamps2, (Object) l);
      if (binarySearch < 0) {
        binarySearch = ~binarySearch;
      } else {
        int size = timestamps2.size();
        // Steps past equal timestamps to the first greater one, so [10,20,20,30] with time 20
        // gives index 3.
        while (++binarySearch < size && ((Comparable) timestamps2.get(binarySearch)).compareTo(l) == 0) {}
      }
      // Returns -1 when no timestamp is later than the time.
      return binarySearch < ((List) this.timestamps).size() ? binarySearch : -1;
    }
    default:
      int e = AndroidUtil.binarySearchCeil(((long[]) this.timestamps), time, false, false);
      if (e < ((long[]) this.timestamps).length) {
        return e;
      }
      return -1;
    }
  }

  @Override
  public int size2() {
    switch (kind) {
    case 0:
      return ((List) this.timestamps).size();
    default:
      return ((long[]) this.timestamps).length;
    }
  }

  @Override
  public long timeAt(int i) {
    switch (kind) {
    case 0:
      Checks.checkArgument(i >= 0);
      Checks.checkArgument(i < ((List<Long>) this.timestamps).size());
      return (long) ((List<Long>) this.timestamps).get(i);
    default:
      Checks.checkArgument(i >= 0);
      Checks.checkArgument(i < ((long[]) this.timestamps).length);
      return ((long[]) this.timestamps)[i];
    }
  }

  /**
   * A miss yields the insertion point minus one: [10,20,20,30] with time 25 gives 2, and time 5
   * gives -1. A hit walks back to the first of equal timestamps.
   */
  private int floorIndex(long time) {
    int sdkInt = AndroidUtil.sdkInt;
    List timestamps2 = (List<Long>) this.timestamps;
    Long l = Long.valueOf(time);
    int binarySearch = Collections.binarySearch((List) timestamps2, (Object) l);
    if (binarySearch < 0) {
      return (-binarySearch) - 2;
    }
    int i = binarySearch;
    while (true) {
      i--;
      if (i < 0 || ((Comparable) ((List) timestamps2).get(i)).compareTo(l) != 0) {
        return i + 1;
      }
    }
  }

  @Override
  public List findSeekPoints(long time) {
    int m;
    switch (kind) {
    case 0:
      m = floorIndex(time);
      if (m != -1) {
        return (List) ((List) values).get(m);
      } else {
        return Collections.emptyList();
      }
    default:
      m = AndroidUtil.binarySearchFloor((long[]) timestamps, time, true, false);
      // Entries equal to SubtitleCue.EMPTY produce an empty list just like a time before every
      // timestamp.
      if (m != -1 && ((SubtitleCue[]) values)[m] != SubtitleCue.EMPTY) {
        return Collections.singletonList(((SubtitleCue[]) values)[m]);
      } else {
        return Collections.emptyList();
      }
    }
  }
}
