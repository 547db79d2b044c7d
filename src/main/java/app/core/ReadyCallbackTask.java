/*
 * A task class with two jobs, chosen by the constructor that built it. When built from an Engine
 * and a Callback, run calls the engine's resourceCallback.onReady unless the engine already has a
 * failure, and any exception from onReady becomes an engine failure. When built from a
 * RequestContext and a CallbackQueue, run drains the queue's pending Runnables in batches until
 * none remain, then marks the queue drained.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ReadyCallbackTask extends Task2 {
    /**
     * 1 makes run notify readiness; any other value makes run drain a callback queue. It is fixed
     * by the constructor.
     */
    public final int state;
    public final Object owner;
    public final Object payload;

    public ReadyCallbackTask(RequestContext requestContext, CallbackQueue callbackQueue) {
        super(requestContext.executorHandle, 1);
        this.state = 2;
        this.owner = requestContext;
        this.payload = callbackQueue;
    }

    @Override // app.core.Task2
    public void notifyReady() {
        // A failure that is already recorded takes precedence, so onReady is not called after it.
        if (((Engine) this.owner).failure != null) {
            return;
        }
        try {
            ((Engine) this.owner).resourceCallback.onReady();
        } catch (Throwable th) {
            // Exceptions from onReady are reported through Engine.notifyFailure instead of
            // escaping notifyReady.
            Engine.notifyFailure((Engine) this.owner, ErrorBuilder.DEFAULT.wrap(th).withMessage("Failed to call onReady."));
        }
    }

    @Override // app.core.Task2
    public void run() {
        switch (this.state) {
            case 1: {
                ExecutorHandle executorHandle = ((Engine) this.owner).context.executorHandle;
                Objects.requireNonNull(PerfMarkApi.impl);
                try {
                    notifyReady();
                } catch (Throwable th) {
                    ExecutorHandle executorHandle2 = ((Engine) this.owner).context.executorHandle;
                    Objects.requireNonNull(PerfMarkApi.impl);
                    throw th;
                }
                ExecutorHandle executorHandle2 = ((Engine) this.owner).context.executorHandle;
                return;
            }
            default: {
                CallbackQueue callbackQueue = (CallbackQueue) this.payload;
                Objects.requireNonNull(callbackQueue);
                // A spare list is handed to the queue while a batch runs, so callbacks added
                // during the batch collect there and are handled in the next round.
                List list = new ArrayList<>();
                // Swap the pending list out under the lock and run it outside, until nothing is left.
                while (true) {
                    List pending;
                    synchronized (callbackQueue) {
                        // The exit is decided while holding the queue's lock, so the empty check
                        // and setting drained happen together for any code that locks the queue.
                        if (callbackQueue.pendingCallbacks.isEmpty()) {
                            callbackQueue.pendingCallbacks = null;
                            callbackQueue.drained = true;
                            return;
                        }
                        pending = callbackQueue.pendingCallbacks;
                        callbackQueue.pendingCallbacks = list;
                    }
                    // Callbacks run outside the lock, so a callback can add more work without
                    // waiting on this lock.
                    for (Runnable runnable : (List<Runnable>) pending) {
                        runnable.run();
                    }
                    // The cleared batch list becomes the next spare, so the same two lists
                    // alternate for the whole drain.
                    pending.clear();
                    list = pending;
                }
            }
        }
    }

    public ReadyCallbackTask(Engine engine, Callback callback) {
        // Runs on the engine context's callbackExecutor, unlike the queue form, which uses the
        // RequestContext's executorHandle.
        super(engine.context.callbackExecutor, 1);
        this.state = 1;
        this.owner = engine;
        this.payload = callback;
    }
}
