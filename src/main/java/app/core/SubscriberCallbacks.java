/*
 * Subscriber callbacks mirroring the Reactive Streams signals: the subscription, each item, an
 * error and completion.
 */
package app.core;

import org.reactivestreams.Subscription;

public interface SubscriberCallbacks {
    void onSubscribe(Subscription subscription);
    void onNext(Object item);
    void onError(Throwable error);
    void onComplete();
}
