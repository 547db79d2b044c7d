/*
 * Packs many unrelated deferred jobs into a single Runnable. The kind chosen at construction
 * selects a branch in run, which casts first and second to the types that branch expects, so a
 * mismatched kind and object pair fails with ClassCastException only when run executes. The
 * branches cover these jobs: running an extraction loop after a locked state update, fanning a
 * state update out to listeners, forwarding an intent, and passing retry data to delegates. Others
 * deliver a task's completion, failure or result to a listener under its holder's lock, show an
 * ad, gather placement signals into JSON, raise a counter, attach an observer, or remove a
 * registry entry.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.unity3d.scar.adapter.common.ScarAdapterBase;
import com.unity3d.scar.adapter.common.signals.ISignalCollectionListener;
import com.unity3d.scar.adapter.v1920.signals.QueryInfoMetadata;
import com.unity3d.scar.adapter.v1920.signals.SignalsReader;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.logging.Level;

import org.json.JSONObject;

public class TaskRunnable2 implements Runnable {
    public final int kind;
    public Object first;
    public final Object second;

    public TaskRunnable2(Object first, Object second, int kind, NullSafety guard) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    public TaskRunnable2(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    /**
     * This serves kind 7. The callback is read and invoked while the ListenerHolder lock is held,
     * and a null callback skips delivery entirely.
     */
    private final void deliverResult() {
        synchronized (((ListenerHolder) this.second).lock) {
            Object callback = ((ListenerHolder) this.second).callback;
            if ((SuccessListener) callback != null) {
                SuccessListener listener = (SuccessListener) callback;
                // getResult is only called when a listener is present.
                Object result = ((TaskResult) this.first).getResult();
                ((ResultForwarder) listener).forward(result);
            }
        }
    }


    @Override
    public void run() {
        int kind = this.kind;

        // The three signal branches share this value. When several placements carry errors, the
        // last one seen wins.
        String error = null;

        switch (kind) {
            case 0:
                ExtractionCoordinator logEventProtoWriter = (ExtractionCoordinator) this.first;
                Bundle bundle = (Bundle) this.second;
                StateStore store = logEventProtoWriter.store;
                Objects.requireNonNull(store);
                    // The extractor loop runs only if the BundleStateUpdate, run under the store's
                    // lock, returns true. Otherwise the branch just returns.
                    if (((Boolean) store.runLocked(new BundleStateUpdate(store, bundle))).booleanValue()) {
                        ExtractorLooper extractorLooper = logEventProtoWriter.extractor;
                        Objects.requireNonNull(extractorLooper);
                        ExtractorLooper.log.info("Run extractor loop");
                        // compareAndSet makes the loop single-entry. A caller arriving while
                        // started is true logs and returns instead of starting a second loop.
                        if (extractorLooper.started.compareAndSet(false, true)) {
                            while (true) {
                                ExtractionTask task = null;
                                try {
                                    // If nextTask throws, task stays null and the check below ends
                                    // the loop. A fetch error therefore also clears started.
                                    task = extractorLooper.loaderConfig.nextTask();
                                } catch (CodedException e) {
                                    ExtractorLooper.log.error("Error while getting next extraction task: %s", e.getMessage());
                                    int i = e.code;
                                    // Negative codes are only logged, with no session-failure
                                    // notice and no handleError call.
                                    if (i >= 0) {
                                        ((SessionNotifier) ((LazyProvider) extractorLooper.sink).get()).notifySessionFailed(i);
                                        extractorLooper.handleError(i, e);
                                    }
                                }



                                // Running out of tasks clears started, so a later call can start
                                // the loop again.
                                if (task == null) {
                                    extractorLooper.started.set(false);
                                    return;
                                }
                                try {
                                    // Tasks are dispatched by concrete type. A task matching none
                                    // of the types is logged and skipped, and the loop moves on.
                                    if (task instanceof ParseTask) {
                                        extractorLooper.parser.execute((ParseTask) task);
                                    } else if (task instanceof SampleTask) {
                                        extractorLooper.sampler.execute((SampleTask) task);
                                    } else if (task instanceof TimestampedError) {
                                        extractorLooper.buffer.execute((TimestampedError) task);
                                    } else if (task instanceof TimedErrorResult) {
                                        extractorLooper.seeker.execute((TimedErrorResult) task);
                                    } else if (task instanceof TrackTask) {
                                        extractorLooper.tracker.execute((TrackTask) task);
                                    } else if (task instanceof RetryableFailure) {
                                        extractorLooper.scheduler.execute((RetryableFailure) task);
                                    } else {
                                        ExtractorLooper.log.error("Unknown task type: %s", task.getClass().getName());
                                    }
                                } catch (Exception e2) {
                                    // A failing task reports its own code to the sink and
                                    // handleError, and the loop then continues with the next task.
                                    ExtractorLooper.log.error("Error during extraction task: %s", e2.getMessage());
                                    ((SessionNotifier) ((LazyProvider) extractorLooper.sink).get()).notifySessionFailed(task.code);
                                    extractorLooper.handleError(task.code, e2);
                                }
                            }
                        } else {
                            ExtractorLooper.log.debug("runLoop already looping; return");
                        }
                    }
                    return;
            case 1:
                ListenerRegistry registry = (ExtractionCoordinator) this.first;
                StateUpdate invalidationListener = (StateUpdate) this.second;
                synchronized (registry) {
                    StateUpdate lock = invalidationListener;
                    // Listeners are iterated over a HashSet copy, so onResult may add or remove
                    // listeners without a ConcurrentModificationException. The registry's monitor
                    // is still held for every call.
                    Iterator<ResultCallback2> it = new HashSet(registry.listeners).iterator();
                    while (it.hasNext()) {
                        it.next().onResult(lock);
                    }
                }
                return;
            case 2:
                IntentForwarder lastSessionClientObserver = (IntentForwarder) this.first;
                Intent clientRecipientIntent = (Intent) this.second;
                // The intent goes to the wrapped receiver together with the forwarder's stored
                // context.
                lastSessionClientObserver.receiver.onReceive(lastSessionClientObserver.context, clientRecipientIntent);
                return;
            case 3:
                RetryDispatcher queuePipeForFastRetries = (RetryDispatcher) this.first;
                TimedErrorResult fastRetryHandle = (TimedErrorResult) this.second;
                // The delegate receives key, retryCount and code. Kind 4 passes maxAttempts in the
                // middle slot instead.
                queuePipeForFastRetries.delegate.apply(fastRetryHandle.key, fastRetryHandle.retryCount, fastRetryHandle.code);
                return;
            case 4:
                FailureDispatcher requestWindowTestHandle = (FailureDispatcher) this.first;
                RetryableFailure fastPageScheduledHandle = (RetryableFailure) this.second;
                requestWindowTestHandle.delegate.apply(fastPageScheduledHandle.key, fastPageScheduledHandle.maxAttempts, fastPageScheduledHandle.code);
                return;
            case 5:
                // onComplete runs while the holder's lock is held. If no callback is set, nothing
                // is delivered.
                synchronized (((ListenerHolder) this.second).lock) {
                    Object completeCallback = ((ListenerHolder) this.second).callback;
                    if ((CompleteListener) completeCallback != null) {
                        ((CompleteListener) completeCallback).onComplete((TaskResult) this.first);
                    }
                }
                return;
            case 6:
                synchronized (((ListenerHolder) this.second).lock) {
                    Object failureCallback = ((ListenerHolder) this.second).callback;
                    if ((FailureListener) failureCallback != null) {
                        FailureListener failureListener = (FailureListener) failureCallback;
                        TaskResult failedTask = (TaskResult) this.first;
                        Exception exception;
                        // The exception is read under the task's own lock, nested inside the
                        // holder lock, so this branch always takes the holder lock first and then
                        // the task lock.
                        synchronized (failedTask.lock) {
                            exception = failedTask.exception;
                        }
                        failureListener.onFailure(exception);
                    }
                }
                return;
            case 7:
                deliverResult();
                return;
            case 8:
                ScarAdapterBase adapter = (ScarAdapterBase) this.second;
                // Kind 8 expects the Activity in first and the ScarAdapterBase in second, the
                // reverse of the order the casts appear in.
                Activity activity = (Activity) this.first;
                adapter.a.show(activity);
                return;
            case 9:
                Map signalsMap = new HashMap();
                // Each placement id maps to its query string. An entry that carries an error is
                // still added, and its error is remembered.
                for (Map.Entry<String, QueryInfoMetadata> entry: SignalsReader.a.getPlacementQueryInfoMap().entrySet()) {
                    QueryInfoMetadata queryInfoMetadata = entry.getValue();
                    signalsMap.put(queryInfoMetadata.getPlacementId(), queryInfoMetadata.getQueryStr());
                    if (queryInfoMetadata.getError() != null) {
                        error = queryInfoMetadata.getError();
                    }
                }
                // Any entries produce a JSON object string. No entries and no error produce an
                // empty string, and no entries with an error report a failure. Example: two
                // placements, one with an error, still succeed with both entries.
                if (signalsMap.size() > 0) {
                    ((ISignalCollectionListener) this.first).onSignalsCollected(
                            (new JSONObject(signalsMap)).toString()
                    );
                } else if (error == null) {
                    ((ISignalCollectionListener) this.first).onSignalsCollected("");
                } else {
                    ((ISignalCollectionListener) this.first).onSignalsCollectionFailed(error);
                }
                return;
            case 10:
                signalsMap = new HashMap();
                // This works like kind 9, but reads the v1950 reader's placement map.
                for (Map.Entry<String, com.unity3d.scar.adapter.v1950.signals.QueryInfoMetadata> entry: com.unity3d.scar.adapter.v1950.signals.SignalsReader.a.getPlacementQueryInfoMap().entrySet()) {
                    com.unity3d.scar.adapter.v1950.signals.QueryInfoMetadata queryInfoMetadata = entry.getValue();
                    signalsMap.put(queryInfoMetadata.getPlacementId(), queryInfoMetadata.getQueryStr());
                    if (queryInfoMetadata.getError() != null) {
                        error = queryInfoMetadata.getError();
                    }
                }
                if (signalsMap.size() > 0) {
                    ((ISignalCollectionListener) this.first).onSignalsCollected(
                            (new JSONObject(signalsMap)).toString()
                    );
                } else if (error == null) {
                    ((ISignalCollectionListener) this.first).onSignalsCollected("");
                } else {
                    ((ISignalCollectionListener) this.first).onSignalsCollectionFailed(error);
                }
                return;
            case 11:
                // Unlike kinds 9 and 10, the map is kept in the v2000 reader's static a_4 field,
                // which each run replaces with a fresh map.
                com.unity3d.scar.adapter.v2000.signals.SignalsReader.a_4 = new HashMap<String, String>();
                for (Map.Entry<String, com.unity3d.scar.adapter.v2000.signals.QueryInfoMetadata> entry: com.unity3d.scar.adapter.v2000.signals.SignalsReader.a.getPlacementQueryInfoMap().entrySet()) {
                    com.unity3d.scar.adapter.v2000.signals.QueryInfoMetadata queryInfoMetadata = entry.getValue();
                    com.unity3d.scar.adapter.v2000.signals.SignalsReader.a_4.put(queryInfoMetadata.getPlacementId(), queryInfoMetadata.getQueryStr());
                    if (queryInfoMetadata.getError() != null) {
                        error = queryInfoMetadata.getError();
                    }
                }
                if (com.unity3d.scar.adapter.v2000.signals.SignalsReader.a_4.size() > 0) {
                    ((ISignalCollectionListener) this.first).onSignalsCollected(
                            (new JSONObject(com.unity3d.scar.adapter.v2000.signals.SignalsReader.a_4)).toString()
                    );
                } else if (error == null) {
                    ((ISignalCollectionListener) this.first).onSignalsCollected("");
                } else {
                    ((ISignalCollectionListener) this.first).onSignalsCollectionFailed(error);
                }
                return;
            case 12:
                ScheduledItem item = (ScheduledItem) this.first;
                // For a non-negative timestamp this doubles it, so 50 becomes 100. For a negative
                // value, or a doubling that wraps past Long.MAX_VALUE, max keeps the original.
                long update = Math.max(2*item.timestamp, item.timestamp);
                // The update applies only if the count still equals the timestamp read earlier. A
                // concurrent change turns it into a silent no-op.
                if (item.entry.count.compareAndSet(item.timestamp, update)) {
                    NamedCounter.LOGGER.log(Level.WARNING, "Increased {0} to {1}", new Object[] { item.entry.name, update });
                }
                return;
            case 13:
                ((DeferredSource) (Placeholder) (this.second)).attach((ResultObserver) (this.first));
                return;

            default:
                ((RegistryEntry) this.first).disposed = true;
                ((EntryRegistry) this.second).registry.remove((RegistryEntry) this.first);
                return;
        }
    }
}
