/*
 * Subscribes an observer to the sources produced by mapping the upstream's values. A Callable
 * source takes a shortcut: its single value is mapped at once and then either emitted directly or
 * subscribed through, with no FlatMapObserver built. Any other source gets a FlatMapObserver
 * carrying the mapper, error-delay flag, concurrency limit and buffer size.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Maps a value emitted by a source into an ObservableSource and subscribes to it. 将源发出的值映射为ObservableSource并订阅
 */

public final class FlatMapSubscribe extends BaseObservable {


    //映射函数
    public final Mapper mapper;
    //是否延迟异常退出
    public final boolean delayError;
    //最大并发数
    public final int maxConcurrency;
    // 缓冲区大小
    public final int bufferSize;

    /**
     * The values are stored as given, with no range check on maxConcurrency or bufferSize, and are
     * handed to FlatMapObserver unchanged.
     */
    public FlatMapSubscribe(Source source,
                             Mapper mapper,
                             boolean delayError, int maxConcurrency, int bufferSize) {
        super(source);
        this.mapper = mapper;
        this.delayError = delayError;
        this.maxConcurrency = maxConcurrency;
        this.bufferSize = bufferSize;
    }

    @Override
    public void subscribeActual(Observer observer) {

        // When the shortcut takes the source it has already signalled the observer, so returning
        // here avoids a second subscription.
        if (tryEmitScalar(source, mapper, observer)) {
            return;
        }

        // A source that is not a Callable must be an Observable, or this cast throws
        // ClassCastException.
        FlatMapObserver o = new FlatMapObserver(observer,mapper,delayError,maxConcurrency,bufferSize);
        ((Observable) source).subscribe(o);
    }
    /**
     * 源发射的单值外加映射场景
     */
    @SuppressWarnings("unchecked")
    static boolean tryEmitScalar(
                                        Object source,
                                        Mapper mapper,
                                        Observer observer) {
        // Returns true for every Callable, even on failure, because each branch below has already
        // called onSubscribe and either sent a terminal event or handed the observer on.
        if (source instanceof Callable){
            Object t;
            try {
                t = ((Callable) source).call();
            } catch (Throwable e) {
                //onComplete()之前的异常
                ErrorHandler.throwIfFatal(e);
                // onSubscribe goes out before onError so the observer still sees the usual order
                // of signals.
                observer.onSubscribe(EmptyDisposable.INSTANCE);
                observer.onError(e);
                return true;
            }
            //无任何onComplete()之前的情况
            if (t == null) {
                // A null from call() counts as an empty source, so the observer completes and the
                // mapper is never applied.
                observer.onSubscribe(EmptyDisposable.INSTANCE);
                observer.onComplete();
                return true;
            }

            Source o;
            try {
                o = (Source) Objects.requireNonNull(mapper.apply(t),
                        "The mapper returned a null ObservableSource");
            } catch (Throwable e) {
                //应用算子时的异常
                ErrorHandler.throwIfFatal(e);
                observer.onSubscribe(EmptyDisposable.INSTANCE);
                observer.onError(e);
                return true;
            }

            // A mapped source that is itself Callable is read at once instead of being subscribed
            // to.
            if (o instanceof Callable) {
                Object v;
                try {
                    v = ((Callable) o).call();
                } catch (Throwable e) {
                    ErrorHandler.throwIfFatal(e);
                    observer.onSubscribe(EmptyDisposable.INSTANCE);
                    observer.onError(e);
                    return true;
                }

                if (v == null) {
                    observer.onSubscribe(EmptyDisposable.INSTANCE);
                    observer.onComplete();
                    return true;
                }
                // The emitter is handed to onSubscribe before run(), so the observer holds its
                // disposable before the value arrives.
                ScalarEmitter scalarEmitter = new ScalarEmitter(observer, v);
                observer.onSubscribe(scalarEmitter);
                scalarEmitter.run();
            } else {
                ((Observable) o).subscribe(observer);
            }
            return true;
        }
        // Returning false leaves the observer unsignalled for the general path.
        return false;
    }

}
