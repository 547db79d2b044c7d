/*
 * Runs a subclass's subscribeActual for the given observer. A NullPointerException passes through
 * unchanged. Any other throwable first goes to ErrorHandler.throwIfFatal, then becomes the cause
 * of a new NullPointerException.
 */
package app.core;

public abstract class AbstractObservable {
    public final void subscribe(ResultObserver observer) {
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable ex) {
            ErrorHandler.throwIfFatal(ex);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(ex);
            throw npe;
        }
    }

    public abstract void subscribeActual(ResultObserver observer);
}
