/*
 * Inner subscriber that counts the items it forwards to the parent. On error or completion it
 * reports that count to the arbiter through produced before signalling the parent. Completion
 * casts the parent to ConcatParent, clears its active flag and calls drain.
 */
package app.core;

public final class CountingSubscriber extends UpstreamArbiter implements StreamSubscriber {

    public final InnerParent downstream;

    private static final long serialVersionUID = 897683679971470653L;

    public long count;

    public CountingSubscriber(InnerParent downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Upstream s) {
        setUpstream(s);
    }

    @Override
    public void onNext(Object value) {
        ++count;
        downstream.innerNext(value);
    }

    @Override
    public void onError(Throwable source) {
        long c = count;
        // Zeroing the count before produced keeps the same items from being reported twice.
        if (c != 0) {
            count = 0L;
            produced(c);
        }

        downstream.innerError(source);
    }

    @Override
    public void onComplete() {
        long c = count;
        if (c != 0) {
            count = 0L;
            produced(c);
        }

        // Completion requires the parent to be a ConcatParent; any other InnerParent throws
        // ClassCastException here.
        ConcatParent parent = (ConcatParent) downstream;
        parent.active = false;
        parent.drain();
    }
}
