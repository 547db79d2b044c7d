/*
 * Abstract AtomicLong-based QueueLike whose final offer method always throws
 * UnsupportedOperationException for any item.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLong;

public abstract class AbstractOfferCounter extends AtomicLong implements QueueLike {

    private static final long serialVersionUID = -6671519529404341862L;

    @Override
    public final boolean offer(Object item) {
        throw new UnsupportedOperationException("Should not be called!");
    }

}
