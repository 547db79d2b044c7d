/*
 * Runs an action once, just before the view's next draw, then removes both of its listeners. If
 * the view is detached first, the listeners are removed and the action never runs. install is the
 * entry point: it registers the runner as both a pre-draw and an attach-state listener.
 */
package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Objects;

public final class OnPreDrawRunner implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final View view;
    public ViewTreeObserver observer;
    public final Runnable action;

    /**
     * Unregisters before running the action, so a draw the action triggers cannot call it again;
     * returning true lets this draw go ahead.
     */
    public boolean onPreDraw() {
        uninstall();
        this.action.run();
        return true;
    }

    public void uninstall() {
        OnPreDrawRunner runner = this;
        // An observer captured earlier can be dead after the view was reattached, and removing a
        // listener from a dead observer throws, so the view's current observer is used then.
        if (runner.observer.isAlive()) {
            runner.observer.removeOnPreDrawListener(runner);
        } else {
            ViewTreeObserver observer = runner.view.getViewTreeObserver();
            observer.removeOnPreDrawListener(runner);
        }

        runner.view.removeOnAttachStateChangeListener(runner);
    }

    public OnPreDrawRunner(View view, Runnable action) {
        this.view = view;
        this.observer = view.getViewTreeObserver();
        this.action = action;
    }

    /**
     * Keeps the observer current so uninstall removes the listener from the live one.
     */
    public void onViewAttachedToWindow(View view) {
        this.observer = view.getViewTreeObserver();
    }

    public void onViewDetachedFromWindow(View view) {
        this.uninstall();
    }

    public static OnPreDrawRunner install(View view, Runnable action) {
        Objects.requireNonNull(view, "view == null");
        OnPreDrawRunner runner = new OnPreDrawRunner(view, action);
        ViewTreeObserver observer = view.getViewTreeObserver();
        observer.addOnPreDrawListener(runner);
        view.addOnAttachStateChangeListener(runner);
        return runner;
    }
}
