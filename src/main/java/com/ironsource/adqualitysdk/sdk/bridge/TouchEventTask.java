/*
 * Holds a touch for later execution: the constructor stores the wrapper, target, view and
 * MotionEvent, and execute forwards the last three to the handleTouch method of the wrapper's
 * delegate.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

public final class TouchEventTask extends BaseTask {
    public TouchListenerWrapper listenerWrapper;
    public TouchListenerWrapper2 non_recyclable;
    public View util;
    public MotionEvent str;

    public TouchEventTask(TouchListenerWrapper listenerWrapper, TouchListenerWrapper2 target, View view, MotionEvent event) {
        this.listenerWrapper = listenerWrapper;
        this.non_recyclable = target;
        this.util = view;
        this.str = event;
    }

    @Override
    public final void execute() {
        listenerWrapper.delegate.handleTouch(non_recyclable, util, str);
    }
}
