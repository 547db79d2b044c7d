package app.core;

import android.os.Handler;

import java.util.Objects;

public final class HandlerDispatcher {
    public final MediaSourceEventListener listener;
    public final Handler handler;

    public HandlerDispatcher(Handler handler, MediaSourceEventListener listener) {
        // A handler is required only when there is a listener. Without a listener it is dropped,
        // and dispatch posts nothing.
        this.handler = listener != null
                ? Objects.requireNonNull(handler) : null;
        this.listener = listener;
    }

    public void dispatch(EventCounters event) {
        // Takes the counters' lock so that their latest values are visible to the handler thread.
        synchronized (event) {}
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new DispatchRunnable(this, event, 0));
        }
    }
}
