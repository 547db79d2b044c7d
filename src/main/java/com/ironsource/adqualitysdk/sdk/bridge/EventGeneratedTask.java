/*
 * When run, passes its stored JSON event to the owning EventReportTask's callback through
 * onEventGenerated.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class EventGeneratedTask extends BaseTask {
  public EventReportTask owner;
  public JSONObject eventData;

  public EventGeneratedTask(EventReportTask outer, JSONObject event) {
    this.owner = outer;
    this.eventData = event;
  }

  @Override
  public final void run() {
    this.owner.callback.onEventGenerated(this.eventData);
  }
}
