/*
 * Handles a message by flushing each pending registry entry to the registry's sink as one built
 * snapshot. It yields back to the handler's queue as soon as further messages are waiting.
 */
package app.core;

import android.os.Handler;
import android.os.Message;

public final class MessageDispatcher implements Handler.Callback {
    public final ListenerRegistry owner;

    public MessageDispatcher(final ListenerRegistry aOwner) {
        owner = aOwner;
    }

    @Override
    public final boolean handleMessage(final Message aMessage) {
        final var subject = owner;
        for (final var slot : subject.entries) {
            final var sink = subject.sink;
            // The do-while(false) lets break skip an entry that is done or has nothing pending,
            // while still reaching the queue check below.
            do {
                if (slot.done || !slot.pending) {
                    break;
                }
                final var snapshot = slot.buffer.build();
                // A fresh builder replaces the built one, so flags gathered later start empty for
                // the next snapshot.
                slot.buffer = new FlagsBuilder(4);
                slot.pending = false;
                sink.onIterationFinished(slot.id, snapshot);
            } while (false);
            // Stop early when new messages are already queued.
            if (((HandlerHolder) subject.clock).queue.hasMessages(0)) {
                break;
            }
        }
        // Returning true tells the Handler that this callback has handled the message.
        return true;
    }
}
