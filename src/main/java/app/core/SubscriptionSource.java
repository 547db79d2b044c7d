/*
 * Subscribe side of a shared connection held in an AtomicReference. Each new subscriber joins the
 * current SharedConnection. If there is none, or it is disposed, a new one is installed with
 * compare-and-set. The subscriber is added to the connection's subscribers array by copy-on-write
 * CAS, and the connection is then drained.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscriptionSource implements SubscribableSource {

    public final AtomicReference listeners;

    public final int bufferSize;

    public SubscriptionSource(AtomicReference listeners, int bufferSize) {
        this.listeners = listeners;
        this.bufferSize = bufferSize;
    }

    @Override
    public void subscribe(SubscriberCallbacks actual) {
        boolean added;
        InnerSubscriber sub = new InnerSubscriber(actual);
        // onSubscribe runs before the subscriber joins any connection, so its state is checked
        // again once it has been added.
        actual.onSubscribe(sub);

        while (true) {
            SharedConnection r = (SharedConnection) this.listeners.get();
            if (r == null || r.isDisposed()) {
                SharedConnection u = new SharedConnection(this.listeners, this.bufferSize);
                // Another thread installed a different connection first; the loop reads the
                // reference again and retries.
                if (!this.listeners.compareAndSet(r, u)) {
                    continue;
                }
                r = u;
            }

            while (true) {
                InnerSubscriber[] oldArray = (InnerSubscriber[]) r.subscribers.get();
                // a terminated connection is replaced on the next pass of the outer loop
                if (oldArray == SharedConnection.TERMINATED) {
                    added = false;
                    break;
                }
                int len = oldArray.length;
                // For example, an array of 2 subscribers is copied into a new array of 3 with sub
                // last. It is stored only if no other thread changed the array in the meantime.
                InnerSubscriber[] newArray = new InnerSubscriber[len + 1];
                System.arraycopy(oldArray, 0, newArray, 0, len);
                newArray[len] = sub;
                if (r.subscribers.compareAndSet(oldArray, newArray)) {
                    added = true;
                    break;
                }
            }

            if (added) {
                // If sub's value is already Long.MIN_VALUE, it is removed again instead of getting
                // parent r. drain runs in both cases.
                if (sub.get() == Long.MIN_VALUE) {
                    r.remove(sub);
                } else {
                    sub.parent = r;
                }
                r.drain();
                return;
            }
        }
    }
}
