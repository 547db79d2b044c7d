/*
 * Runnable that defers one call: when run executes, it hands the stored placement id, data and
 * callback to the controller's a_5.
 */
package app.core;

public final class LoadTask implements Runnable {

  public com.ironsource.sdk.d.b controller;
  public String placementId;
  public String data;
  public com.ironsource.sdk.g.c callback;

  public LoadTask(com.ironsource.sdk.d.b controller, String placementId,
      String data, com.ironsource.sdk.g.c callback) {
    this.controller = controller;
    this.placementId = placementId;
    this.data = data;
    this.callback = callback;

  }

  @Override
  public final void run() {
    com.ironsource.sdk.d.b access = this.controller;
    // The controller itself is the last argument, cast to com.ironsource.sdk.j.a.c, so a
    // controller of another type throws ClassCastException here.
    access.a_5.a(placementId, data, callback, (com.ironsource.sdk.j.a.c) access);
  }

}
