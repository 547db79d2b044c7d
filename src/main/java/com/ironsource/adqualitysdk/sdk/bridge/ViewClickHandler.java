/*
 * Click listener that forwards each ViewEvent click to a Dispatcher, passing the stored callback
 * and event data along with the constructor's argument list extended by this handler, the event
 * and the view.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.List;

public final class ViewClickHandler implements ViewEvent.ViewClickListener {
    public Callback callback;
    public EventData eventData;
    public Dispatcher dispatcher;

    public List args;

    public ViewClickHandler(CallUtils utils, Dispatcher dispatcher, Callback callback,
                     EventData eventData, List args) {
        this.dispatcher = dispatcher;
        this.callback = callback;
        this.eventData = eventData;
        this.args = args;
    }

    @Override
    public final void onClick(ViewEvent ve, View v) {
        // A new array is built on every click, so each dispatch gets the current event and view to
        // merge with args.
        dispatcher.dispatch(callback, eventData, CallUtils.mergeArgs(args, new Object[]{this, ve, v}));
    }
}
