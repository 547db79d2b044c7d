/*
 * Receives each generated JSON event message, records it in the tracker's session, and then passes
 * it to the tracker's dispatch method along with a ResponseTask bound to this handler.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ResponseTask;

import org.json.JSONObject;

public class EventGeneratedHandler implements RequestBuilder.EventGeneratedListener {
    public final EventManager tracker;

    public EventGeneratedHandler(EventManager tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onEventGenerated(JSONObject message) {
        // Session tracking runs before dispatch, so the message is recorded even if dispatch later
        // throws.
        EventManager.sessionOf(tracker).track(message);
        EventManager manager = this.tracker;
        ResponseTask task = new ResponseTask(this);
        int next = EventManager.counter + 121;
        EventManager.index = next % 128;
        int branch = next % 2 == 0 ? 14 : 26;
        manager.dispatch(message, task);
        if (branch == 14) {
            try {
                int quotient = 9 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
