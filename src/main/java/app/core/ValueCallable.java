/*
 * Wraps one fixed value as a source: call returns it directly, and each subscriber gets its own
 * ScalarEmitter, passed through onSubscribe before run is invoked.
 */
package app.core;

public final class ValueCallable extends Observable implements ScalarSource {
    public final Object value;

    public ValueCallable(Object value) {
        super();
        this.value = value;
    }

    @Override
    public Object call() {
        return this.value;
    }

    @Override
    public void subscribeActual(Observer observer) {
        ScalarEmitter scalarEmitter = new ScalarEmitter(observer, this.value);
        observer.onSubscribe(scalarEmitter);
        scalarEmitter.run();
    }
}
