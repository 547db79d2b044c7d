/*
 * Decides for each incoming frame whether to drop it, recording event ids and names in sets until
 * flush clears them. A flush frame reports how many ids were seen and whether any were dropped.
 * Analytics events are capped at 1000 sampled or active ids and 500 distinct names, and priority
 * events are exempt from the id caps.
 */
package app.core;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

public final class AnalyticsEventFilter implements DropReasons {

  public final Set<Integer> seenEvents = new HashSet<>();
  public final Set<Integer> droppedEvents = new HashSet<>();
  public final Set<String> sessionKeys = new HashSet<>();
  public final Set<Integer> activeEvents = new HashSet<>();
  public final Set<Integer> sampledEvents = new HashSet<>();

  public static boolean isPriority(AnalyticsEvent event) {
    return event.timed && !event.timedStart;
  }

  @Override
  public final CacheHolder resolve(EventData data) {
    if (data.getType().equals(FrameType.FLUSH_FRAME)) {
      return new CacheHolder(
        DropCode.DO_NOT_DROP,
        new SdkFrame(
          new FlushCounts(
            seenEvents.size(),
            droppedEvents.isEmpty()),
          2),
        28
      );
    }
    if (!data.getType().equals(FrameType.ANALYTICS_EVENT)) {
      return DropReasons.doNotDrop;
    }
    AnalyticsEvent event = (AnalyticsEvent) data.data;
    String name = event.name;
    int eventId = event.id;
    // Every analytics event counts as seen before any drop check; a repeated id counts once, since
    // these are sets.
    seenEvents.add(eventId);
    // Any type other than 2 faces only the sampled cap; once the set holds 1000 ids, every
    // non-priority event is dropped, even one whose id is already in the set.
    if (event.type != 2) {
      if (sampledEvents.size() >= 1000 && !isPriority(event)) {
        droppedEvents.add(eventId);
        return DropReasons.dropStandardCountExceeded;
      }
      sampledEvents.add(eventId);
      return DropReasons.doNotDrop;
    }
    // For type 2 the checks run in this order, so an empty name takes precedence over every other
    // drop reason.
    if (TextUtils.isEmpty(name)) {
      droppedEvents.add(eventId);
      return DropReasons.dropNameInvalid;
    }
    // A priority event is accepted only when its id is already active.
    if (isPriority(event) && !activeEvents.contains(eventId)) {
      droppedEvents.add(eventId);
      return DropReasons.dropTimedStartNotFound;
    }
    if (activeEvents.size() >= 1000 && !isPriority(event)) {
      droppedEvents.add(eventId);
      return DropReasons.dropCountExceeded;
    }
    // A name already present passes even at 500 names; only a new name is refused.
    if (!sessionKeys.contains(name) && sessionKeys.size() >= 500) {
      droppedEvents.add(eventId);
      return DropReasons.dropUniqueNameExceeded;
    }
    sessionKeys.add(name);
    activeEvents.add(eventId);
    return DropReasons.doNotDrop;
  }

  /**
   * Clears all five sets together, so every cap restarts from zero.
   */
  @Override
  public final void flush() {
    seenEvents.clear();
    droppedEvents.clear();
    sessionKeys.clear();
    activeEvents.clear();
    sampledEvents.clear();
  }
}
