package app.core;

import android.view.ViewGroup;

/**
 * Removes the controller view from its parent, if it has one.
 */
public final class ViewRemover implements Runnable {

    public com.ironsource.sdk.controller.i view;

    public ViewRemover(com.ironsource.sdk.controller.i view) {
        this.view = view;
    }

    @Override
    public final void run() {
        ViewGroup parent = com.ironsource.sdk.controller.i.a(view);
        // Nothing is removed when no parent is returned.
        if (parent != null) {
            parent.removeView(view);
        }
    }
}
