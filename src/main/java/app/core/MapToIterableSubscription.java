/*
 * Flattens each source value into the items of the Iterable the mapper returns. A source that is
 * also a Callable is resolved synchronously at subscription: its value is mapped and iterated
 * directly through IterableSource, a null value completes at once, and failures become onError.
 * Any other source is subscribed with a FlatMapSubscriber3 that carries mapper and prefetch.
 */
package app.core;

import java.util.Iterator;
import java.util.concurrent.Callable;

public final class MapToIterableSubscription extends Source2 {

    public final Mapper mapper;
    public final int prefetch;
    public MapToIterableSubscription(FlowSource source, Mapper mapper, int prefetch) {
        super(source);
        this.mapper = mapper;
        this.prefetch = prefetch;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void subscribeActual(SubscriberCallbacks s) {
        NoOpSubscription d = NoOpSubscription.INSTANCE;
        FlowSource source = super.source;
        if (source instanceof Callable) {
            Object v;

            try {
                v = ((Callable)source).call();
            } catch (Throwable ex) {
                ErrorHandler.rethrowIfFatal(ex);
                // onSubscribe is sent with the no-op subscription before any terminal signal, and
                // fatal errors are rethrown first instead of being delivered.
                s.onSubscribe(d);
                s.onError(ex);
                return;
            }

            if (v == null) {
                s.onSubscribe(d);
                s.onComplete();
                return;
            }

            Iterator<? extends Object> it;

            try {
                it = ((Iterable<? extends Object>)mapper.apply(v)).iterator();
            } catch (Throwable ex) {
                ErrorHandler.rethrowIfFatal(ex);
                s.onSubscribe(d);
                s.onError(ex);
                return;
            }

            IterableSource.subscribe(s, it);
            return;
        }

        source.subscribe(new FlatMapSubscriber3(s, mapper, prefetch));
    }
}
