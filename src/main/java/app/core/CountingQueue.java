/*
 * Abstract base that pairs an AtomicInteger with the RxJava queue-disposable interface but refuses
 * offers.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.internal.fuseable.QueueDisposable;

public abstract class CountingQueue extends AtomicInteger implements QueueDisposable {
    private static final long serialVersionUID = -1001730202384742097L;

    @Override
    public final boolean offer(Object value) {
        // Every call to offer throws, so values cannot be enqueued through this interface.
        throw new UnsupportedOperationException("Should not be called");
    }

}
