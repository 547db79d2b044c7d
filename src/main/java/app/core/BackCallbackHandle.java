/*
 * Undoes a back-callback registration: cancel removes the callback from the dispatcher's
 * collection a, then drops this handle from the callback's own cancellables, so neither side keeps
 * the link.
 */
package app.core;

// Cancellable implementation for the back-callback registration
public class BackCallbackHandle implements Cancellable2 {
    public final OnBackPressedCallback callback;
    public final androidx.activity.a dispatcher;

    public BackCallbackHandle(androidx.activity.a dispatcher, OnBackPressedCallback callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    @Override
    public void cancel() {
        dispatcher.a.remove(callback);
        callback.cancellables.remove(this);
    }
}
