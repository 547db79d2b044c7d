/*
 * Calls d() on the controller's a_30 field, and skips the call when that field is null.
 */
package app.core;

public final class ControllerRunnable implements Runnable {

  public com.ironsource.sdk.controller.g controller;

  public ControllerRunnable(com.ironsource.sdk.controller.g controller) {
    this.controller = controller;
  }

  @Override
  public final void run() {
    com.ironsource.sdk.controller.m delegate = this.controller.a_30;
    if (delegate != null) {
      delegate.d();
    }
  }
}
