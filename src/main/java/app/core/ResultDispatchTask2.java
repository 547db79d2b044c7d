/*
 * Runnable that captures a target and a JSON payload when it is created. When run, it passes the
 * payload and the target, cast to c, into a call on the target's a_5 field, so the call happens on
 * whatever thread runs this task.
 */
package app.core;

import org.json.JSONObject;

public final class ResultDispatchTask2 implements Runnable {
  public com.ironsource.sdk.d.b target;
  
  public JSONObject payload;
  
  public ResultDispatchTask2(com.ironsource.sdk.d.b paramb, JSONObject paramJSONObject) {
    this.target = paramb;
    this.payload = paramJSONObject;
  }
  
  @Override
  public final void run() {
    com.ironsource.sdk.d.b b1 = this.target;
    b1.a_5.a(this.payload, (com.ironsource.sdk.j.a.c)b1);
  }
}
