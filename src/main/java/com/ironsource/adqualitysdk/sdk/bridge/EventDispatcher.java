/*
 * Takes the pending records that come back from a report request and sends them on. It orders them
 * by priority, fills in missing data on valid records, and submits those records to the owning
 * EventManager. Invalid records are passed back to the report request's postDelivery. An empty
 * result, any exception, or a queue callback makes the owner flush its events.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;

public final class EventDispatcher implements EventSink, ReportRequest.ResultCallback {

  public EventManager mOwner;

  public EventDispatcher(EventManager owner) {
    mOwner = owner;
  }

  @Override
  public final void onResults(List<Pending> records) {
    try {
      // A null or empty result has nothing to send, so the owner only flushes its events.
      if (records == null || records.isEmpty()) {
        EventManager.flushEvents(mOwner);
        return;
      }
      // Records are taken out of the queue in the order defined by PrioritizedRecord's comparison,
      // so items keeps that order.
      PriorityQueue<PrioritizedRecord> queue = new PriorityQueue<>();
      for (Pending pending : records) {
        queue.add(new PrioritizedRecord(pending));
      }
      List<PrioritizedRecord> items = new ArrayList<>();
      PrioritizedRecord record;
      while ((record = queue.poll()) != null) {
        if (EventManager.isValid(mOwner, record)) {
          // A valid record with null or empty data gets the id from the event store's config
          // before it is queued for submission.
          if (TextUtils.isEmpty(record.getData())) {
            int i = EventManager.stateIndexB + 45;
            EventManager.stateIndexA = i % 128;
            if (i % 2 != 0) {
              throw null;
            }
            record.setData(mOwner.eventStore.getConfig().getId());
          }
          items.add(record);
        } else {
          EventManager.getReportRequest(mOwner).postDelivery(record.getRecord());
        }
      }
      // Submission happens only when at least one record passed isValid, and this dispatcher is
      // passed along as the callback.
      if (!items.isEmpty()) {
        int i = EventManager.stateIndexA + 27;
        EventManager.stateIndexB = i % 128;
        mOwner.submit(items, this);
        if (i % 2 == 0) {
          int i2 = 65 / 0;
        }
        int i2 = EventManager.stateIndexA + 73;
        EventManager.stateIndexB = i2 % 128;
      }
    } catch (Exception e) {
      EventManager.flushEvents(mOwner);
    }
  }

  @Override
  public final void onQueueEmpty(CachedEvent event) {
    EventManager.flushEvents(mOwner);
    // After the flush, an empty queue also clears the owner's pending state. A queue error only
    // flushes.
    EventManager.clearPending(mOwner);
  }

  @Override
  public final void onQueueError(CachedEvent event, String errorMessage) {
    EventManager.flushEvents(mOwner);
  }
}
