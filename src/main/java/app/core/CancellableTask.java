/*
 * Records a one-time cancellation and runs the registered CancelCallback for it, whether that
 * callback is set before or after cancel. cancel runs the callback outside the lock while
 * cancelInProgress is set, and setListener waits for that flag to clear before it swaps callbacks.
 */
package app.core;

public final class CancellableTask {
    public CancelCallback callback;
    public boolean cancelInProgress;
    public boolean cancelled;

    public void cancel() {
        CancelCallback cancelCallback;
        synchronized (this) {
            // A repeated cancel returns here and does not run the callback a second time.
            if (this.cancelled) {
                return;
            }
            this.cancelled = true;
            this.cancelInProgress = true;
            cancelCallback = this.callback;
        }
        try {
            if (cancelCallback != null) {
                cancelCallback.onCancel();
            }
        } finally {
            synchronized (this) {
                this.cancelInProgress = false;
                notifyAll();
            }
        }
    }

    public void setListener(CancelCallback cancelCallback) {
        synchronized (this) {
            // Waiting here stops a new callback from being installed while the old one's onCancel
            // is still running; an interrupt is ignored and the wait resumes.
            while (this.cancelInProgress) {
                try {
                    wait();
                } catch (InterruptedException unused) {
                }
            }
            if (this.callback == cancelCallback) {
                return;
            }
            this.callback = cancelCallback;
            // A callback set after cancellation runs at once, outside the lock.
            if (!this.cancelled || cancelCallback == null) {
                return;
            }
        }
        cancelCallback.onCancel();
    }
}
