/*
 * messagesAvailable pulls streams from the producer on the calling thread and adds each one to
 * pending. closed, bytesRead and failed each wrap their argument in a task and hand it to the
 * executor. The constructor rejects a null listener or executor through
 * Preconditions.checkNotNull.
 */
package app.core;

import com.google.common.base.Preconditions;

import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Queue;

/**
 * A {@link StreamListener} that queues incoming message streams and hands the other
 * listener events to the transport executor.
 */
public final class QueuedStreamListener implements StreamListener {
    /**
     * Streams taken from producers wait here in arrival order.
     */
    public final Queue pending = new ArrayDeque<>();
    public final StreamListener listener;
    public final Tag4 executor;

    public QueuedStreamListener(StreamListener listener, Tag4 tag4) {
        this.listener = Preconditions.checkNotNull(listener, "listener");
        this.executor = Preconditions.checkNotNull(tag4, "transportExecutor");
    }

    @Override
    public void messagesAvailable(MessageProducer producer) {
        // The loop ends only when next returns null, so a producer with no streams adds nothing.
        while (true) {
            final InputStream next = producer.next();
            if (next == null) {
                return;
            }
            pending.add(next);
        }
    }

    /**
     * The executor is cast to SerialExecutor on every call, so it must be one or these calls throw
     * ClassCastException.
     */
    @Override
    public void closed(final boolean flush) {
        ((SerialExecutor) executor).execute(new FlagTask(this, flush, 0));
    }

    @Override
    public void bytesRead(final int numMessages) {
        ((SerialExecutor) executor).execute(new IntTask(this, numMessages, 7));
    }

    @Override
    public void failed(final Throwable t) {
        ((SerialExecutor) executor).execute(new ThrowableTask(this, t, 2));
    }
}
