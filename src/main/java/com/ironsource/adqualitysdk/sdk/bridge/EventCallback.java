/*
 * Reacts when a RequestBuilder produces an event. The event is first added to the owning
 * EventManager's event store. It is then sent through the manager's ReportConfig to the
 * destination that the manager's EndpointMapper derives from the manager's key. An EventRunnable
 * that wraps this callback is passed along with the send, so it has access to the owner, the
 * events array, the pending list and the sink held here. onEventGenerated itself reads only owner.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class EventCallback implements RequestBuilder.EventGeneratedListener {
    public final EventManager owner;
    public final JSONArray events;
    public final List pending;
    public final EventSink sink;

    public EventCallback(EventManager owner, JSONArray events, List pending, EventSink sink) {
        this.owner = owner;
        this.events = events;
        this.pending = pending;
        this.sink = sink;
    }

    @Override
    public void onEventGenerated(JSONObject event) {
        // The event is recorded in the manager's store before any send is started.
        EventManager.getEventStore(this.owner).add(event);
        EventManager manager = this.owner;
        int seed = EventManager.counter;
        int i = seed + 17;
        EventManager.bitCounter = i % 128;
        int i1 = i % 2;
        // reportConfig and mapper are read from the manager on every event, so replacing either
        // field on the manager affects the next event sent.
        ReportConfig reportConfig = manager.reportConfig;
        int i2 = seed + 97;
        EventManager.bitCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 13 : 81) == 13) {
            try {
                int i3 = 31 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i3 = EventManager.counter + 117;
        int i4 = EventManager.bitCounter = i3 % 128;
        int i5 = i3 % 2;
        EndpointMapper mapper = manager.mapper;
        int i6 = i4 + 119;
        EventManager.counter = i6 % 128;
        if ((i6 % 2 == 0 ? 42 : 62) != 62) {
            try {
                int i7 = 98 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i7 = EventManager.bitCounter + 115;
        EventManager.counter = i7 % 128;
        int i8 = i7 % 2 == 0 ? 59 : 3;
        String key = manager.getKey();
        if (i8 == 59) {
            try {
                int i9 = 45 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i9 = EventManager.counter + 11;
        EventManager.bitCounter = i9 % 128;
        int i10 = i9 % 2;
        // The manager's key is passed through mapper.map to pick the destination, and the new
        // EventRunnable receives this callback as its context.
        reportConfig.sendPayload(mapper.map(key), event, new EventRunnable(this));
    }
}
