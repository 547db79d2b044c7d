/*
 * Wraps one AdCallback3 call in a Runnable so it can be posted and run later, with the kind fixed
 * at construction choosing which callback fires.
 */
package app.core;

public class CallbackRunnable implements Runnable {
    public final AdCallback3 callback;
    public final int kind;

    public CallbackRunnable(VisibilityController owner, AdCallback3 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Kind 0 reports visible and kind 1 reports not visible. Any other value, such as 2 or -1,
        // falls to onHide.
        switch (kind) {
            case 0:
                this.callback.onVisibilityChanged(true);
                return;
            case 1:
                this.callback.onVisibilityChanged(false);
                return;
            default:
                this.callback.onHide();
                return;
        }
    }
}
