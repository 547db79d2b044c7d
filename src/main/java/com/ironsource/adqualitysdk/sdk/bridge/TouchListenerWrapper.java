/*
 * Handles touch events by wrapping the wrapper, the view and the event in a TouchEventTask and
 * posting it to the host, so handling is deferred to whatever runs posted tasks. The task receives
 * this instance and through it the stored delegate.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListenerWrapper implements TouchListenerWrapper2.TouchHandler {
  public BridgeContext host;
  public final TouchListenerWrapper2.TouchHandler delegate;

  public TouchListenerWrapper(BridgeContext paramBridgeContext, TouchListenerWrapper2.TouchHandler paramTouchHandler) {
    this.host = paramBridgeContext;
    this.delegate = paramTouchHandler;
  }

  @Override
  public final boolean handleTouch(TouchListenerWrapper2 paramTouchListenerWrapper2, View paramView, MotionEvent paramMotionEvent) {
    TouchEventTask localTouchEventTask = new TouchEventTask(this, paramTouchListenerWrapper2, paramView, paramMotionEvent);
    this.host.post(localTouchEventTask);
    // Returns false at once, before the posted task runs, so the touch is reported as not
    // consumed.
    return false;
  }
}
