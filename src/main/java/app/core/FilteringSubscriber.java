/*
 * Subscriber that passes on only the items its predicate accepts. On the normal path, tryAdd tests
 * each item and forwards it downstream if it matches. offer2 requests one more item upstream for
 * every rejection, so rejected items do not use up demand. When fused, items are pulled through
 * poll instead; poll skips rejected items and requests a replacement for each one when fusionMode
 * is 2.
 */
package app.core;

public final class FilteringSubscriber extends BaseSubscriber implements Subscriber {
    public final Predicate predicate;

    public FilteringSubscriber(SubscriberCallbacks actual, Predicate predicate) {
        super(actual);
        this.predicate = predicate;
    }

    @Override
    public void offer2(Object t) {
        if (!this.tryAdd(t)) {
            this.upstream.request(1L);
        }
    }

    @Override
    public boolean tryAdd(Object t) {
        // Once done is set, every item is rejected.
        if (this.done) {
            return false;
        } else if (this.fusionMode != 0) {
            this.downstream.onNext(null);
            return true;
        } else {
            boolean b;
            try {
                b = this.predicate.test(t);
            } catch (Throwable ex) {
                // A throwing predicate ends the stream through fail. Returning true stops offer2
                // from requesting a replacement.
                this.fail(ex);
                return true;
            }

            if (b) {
                this.downstream.onNext(t);
            }

            return b;
        }
    }

    @Override
    public int skipBy(int mode) {
        return this.transitiveFusion(mode);
    }

    @Override
    public Object poll() {
        QueueLike qs = this.queueSubscription;
        Predicate predicate = this.predicate;

        while (true) {
            Object item = qs.poll();
            if (item == null) {
                return null;
            }

            if (predicate.test(item)) {
                return item;
            }
            // in fusion mode 2 every rejected item is replaced by a new request
            if (this.fusionMode == 2) {
                qs.request(1L);
            }
        }
    }

}
