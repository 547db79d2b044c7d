/*
 * Coroutine dispatcher whose dispatch null-checks the context and the block, then passes the block
 * to enqueue on a TaskQueue2 owned by this dispatcher.
 */
package app.core;

import kotlinx.coroutines.CoroutineDispatcher;

// CoroutineDispatcher implementation backed by a TaskQueue2
public final class QueueDispatcher extends CoroutineDispatcher {
    public final TaskQueue2 queue = new TaskQueue2();

    public QueueDispatcher() {}

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Checks2.checkNotNull(context, "context");
        Checks2.checkNotNull(block, "block");
        queue.enqueue(block);
    }
}
