/*
 * Touch handler that hands every MotionEvent to LayoutHelper.dispatchEvent with the stored helper
 * and returns true, reporting each event as consumed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

public final class GestureTouchListener implements TouchListenerWrapper2.TouchHandler {
   public LayoutHelper gestureHandler;

   public GestureTouchListener(LayoutHelper helper) {
      this.gestureHandler = helper;
   }

   @Override
   public final boolean handleTouch(TouchListenerWrapper2 wrapper, View view, MotionEvent event) {
      LayoutHelper.dispatchEvent(this.gestureHandler, event);
      return true;
   }
}
