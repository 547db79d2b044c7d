/*
 * Runnable whose kind picks one of three jobs. Kind 0 loads EmojiCompat inside a trace section,
 * but only if it is configured. Kind 1 does nothing and reports itself as "EmptyRunnable". Every
 * other kind sweeps the registered scheduled executors, removing those that are shut down and
 * purging the rest.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public class TaskRunnable4 implements Runnable {


    public final int kind;

    public TaskRunnable4(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                try {
                    int traceId = TraceState.traceId;
                    // begin and end are paired through finally, so the trace section closes even
                    // if load throws.
                    TraceHelper.begin("EmojiCompat.EmojiCompatInitializer.run");
                    // load runs only when EmojiCompat is configured; otherwise this kind returns
                    // without work.
                    if (EmojiCompat.isConfigured()) {
                        EmojiCompat.get().load();
                    }
                } finally {
                    int traceId = TraceState.traceId;
                    TraceHelper.end();
                }
                break;
            }
            case 1: {
                break;
            }
            default: {
                // Get a copy, because we delete from `executors` in the loop.
                List<ScheduledThreadPoolExecutor> threadPools =
                        new ArrayList<>(((ConcurrentHashMap) ExecutorRegistry.executors).keySet());
                for (ScheduledThreadPoolExecutor threadPool : threadPools) {
                    // A shut-down pool is dropped from the registry. A live pool has purge called
                    // on it, which removes cancelled tasks still sitting in its queue.
                    if (threadPool.isShutdown()) {
                        ((ConcurrentHashMap) ExecutorRegistry.executors).remove(threadPool);
                    } else {
                        threadPool.purge();
                    }
                }
            }
        }
    }

    @Override
    public String toString() {
        // Only kind 1 has a fixed name; the other kinds use Object's default class-and-hash
        // string.
        switch (kind) {
            case 1:
                return "EmptyRunnable";
            default:
                return super.toString();
        }
    }
}
