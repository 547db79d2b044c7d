/*
 * Gesture listener that handles a confirmed single tap. It builds an argument list from the stored
 * views plus itself and the MotionEvent, then either passes it to the handler or wraps it in a
 * TapDispatchTask for the callback. dispatchToAd picks the path, and only the handler path can
 * report the tap as consumed.
 */
package app.core;

import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.List;

public final class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final com.ironsource.adqualitysdk.sdk.i.dp handler;
    public final com.ironsource.adqualitysdk.sdk.i.dl reporter;
    public final com.ironsource.adqualitysdk.sdk.i.cl callback;
    public boolean dispatchToAd;
    public List views;

    public TapGestureListener(com.ironsource.adqualitysdk.sdk.i.da functions, List list, boolean z,
            com.ironsource.adqualitysdk.sdk.i.dp handler, com.ironsource.adqualitysdk.sdk.i.dl reporter,
            com.ironsource.adqualitysdk.sdk.i.cl callback) {
        super();
        this.views = list;
        this.dispatchToAd = z;
        this.handler = handler;
        this.reporter = reporter;
        this.callback = callback;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        List obtainArgs = com.ironsource.adqualitysdk.sdk.i.da.f(this.views, new Object[]{this, motionEvent});

        if (this.dispatchToAd) {
            return this.handler.ﾇ(this.reporter, this.callback, obtainArgs).ﻛ();
        } else {
            // Returns false at once, so the detector sees the tap as not consumed, whatever the
            // task later does.
            this.callback.ﻛ(new TapDispatchTask(this, obtainArgs));
            return false;
        }
    }

}
