/*
 * Routes touch events from a TouchListenerWrapper2 to a bridged callback. On each touch it
 * combines its stored arguments with itself, the wrapper, the view and the event. It dispatches
 * them through the stored argument object and reports whether that dispatch handled the touch.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

import java.util.List;

public final class TouchHandlerAdapter implements TouchListenerWrapper2.TouchHandler {
    public BridgeArg arg;
    public BridgeCallback callback;
    public BridgeContext context;
    public List args;

    public TouchHandlerAdapter(CallUtils cu, BridgeArg arg, BridgeCallback callback, BridgeContext context, List args) {
        this.arg = arg;
        this.callback = callback;
        this.context = context;
        this.args = args;
    }

    @Override
    public final boolean handleTouch(TouchListenerWrapper2 wrapper, View view, MotionEvent event) {
        // A fresh four-element array is built on every touch, so each dispatch sees that event's
        // own view and event alongside the fixed stored args.
        return this.arg.dispatch(this.callback, this.context, CallUtils.mergeArgs(this.args, new Object[]{this, wrapper, view, event})).isHandled();
    }
}
