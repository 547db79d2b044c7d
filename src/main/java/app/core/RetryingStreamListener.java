/*
 * Listener for one attempt of a retriable stream. On close it removes itself from the stream's
 * pending set under the stream's lock. If it was the last pending listener, it queues the
 * not-in-use callback, and also the terminated callback once shutdown is recorded. drain is called
 * after the lock is released. It also adds a wait_for_ready marker to headers when the call
 * options request it.
 */
package app.core;

import java.util.ArrayList;
import java.util.Objects;

public class RetryingStreamListener extends StreamListenerBase {
    public final RetriableStream retriableStream;
    public final ChangeSource[] tracers;
    public final CallArgs callOptions;
    /**
     * Captured at construction, so it reflects the context current on the constructing thread.
     */
    public final ScopedContext stats = ScopedContext.current();

    public RetryingStreamListener(RetriableStream retriable,
                                  CallArgs calls,
                                  ChangeSource[] sources,
                                  CallbackRunnable bundle) {
        super();
        this.retriableStream = retriable;
        this.callOptions = calls;
        this.tracers = sources;
    }

    @Override
    public void close(ErrorBuilder error) {
        super.close(error);

        synchronized (retriableStream.lock) {
            if (retriableStream.terminatedCallback != null) {
                boolean removed = retriableStream.pendingStreams.remove(this);

                // Callbacks are queued only when this listener was actually removed and nothing
                // else is pending, so a repeated close queues nothing.
                if (!retriableStream.hasPendingStreams() && removed) {
                    retriableStream.executor.executeLater(retriableStream.notInUseCallback);

                    if (retriableStream.shutdownStatus != null) {
                        retriableStream.executor.executeLater(retriableStream.terminatedCallback);
                        // Clearing the field makes the outer null check stop later closes from
                        // queuing the terminated callback a second time.
                        retriableStream.terminatedCallback = null;
                    }
                }
            }
        }

        // Runs outside the synchronized block, so queued callbacks are not executed while the
        // stream's lock is held.
        retriableStream.executor.drain();
    }

    @Override
    public void addMetadata(ByteReader headers) {
        // headers.payload must be an ArrayList, or the cast throws ClassCastException before super
        // sees the headers.
        if (callOptions.options.isWaitForReady()) {
            ((ArrayList) headers.payload).add("wait_for_ready");
        }

        super.addMetadata(headers);
    }

    @Override
    public void validateTracers(ErrorBuilder error) {
        // Throws NullPointerException at the first null tracer; the error argument is not read.
        for (ChangeSource tracer : tracers) {
            Objects.requireNonNull(tracer);
        }
    }
}
