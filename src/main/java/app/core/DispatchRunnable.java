/*
 * Delivers an EventCounters payload to the listener of a HandlerDispatcher when run. The mode
 * picks between the listener's deliverSynced and deliver entry points.
 */
package app.core;

import java.util.Objects;

public final class DispatchRunnable implements Runnable {
    public final int mode;
    public final HandlerDispatcher target;
    public final EventCounters payload;
    public DispatchRunnable(HandlerDispatcher handler, EventCounters payload, int mode) {
        this.mode = mode;
        this.target = handler;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Mode 0 takes the synced path. Every other value, including negatives, calls deliver
        // without touching the payload's monitor.
        switch (mode) {
            case 0:
                HandlerDispatcher handler = this.target;
                EventCounters payload = this.payload;
                // This fails with NullPointerException on a null dispatcher before the payload's
                // monitor is taken.
                Objects.requireNonNull(handler);
                // acquire the payload's monitor so its latest state is visible before delivery
                synchronized (payload) {

                }
                RendererEventSink listener = handler.listener;
                int sentinel = AndroidUtil.sentinel;
                listener.deliverSynced(payload);
                return;
            default:
                handler = this.target;
                payload = this.payload;
                listener = handler.listener;
                sentinel = AndroidUtil.sentinel;
                listener.deliver(payload);
                return;
        }
    }
}
