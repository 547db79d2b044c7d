/*
 * Forwards all four action-mode callbacks to the wrapped callback and adds work on the host.
 * Before each prepare it requests an insets pass. On destroy it removes the host's pending popup
 * callback, fades out the action-mode view, notifies the host's listener and clears the host's
 * actionMode.
 */
package app.core;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public class ActionModeCallbackWrapper implements SupportActionModeCallback {
    public final PopupHost delegate;
    public SupportActionModeCallback wrapped;

    public ActionModeCallbackWrapper(PopupHost ppHost, SupportActionModeCallback callback) {
        delegate = ppHost;
        wrapped = callback;
    }

    @Override
    public boolean onCreateActionMode(SupportActionMode mode, Menu menu) {
        return wrapped.onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(SupportActionMode mode, Menu menu) {
        ViewCompatHelper.requestApplyInsets(delegate.subDecor);
        return wrapped.onPrepareActionMode(mode, menu);
    }

    @Override
    public void onDestroyActionMode(SupportActionMode mode) {
        // The wrapped callback runs first, so it sees the host state before any of the cleanup
        // below.
        wrapped.onDestroyActionMode(mode);
        if (delegate.actionModePopup != null) {
            delegate.window.getDecorView().removeCallbacks(delegate.showActionModePopup);
        }
        if (delegate.actionModeView != null) {
            delegate.endFadeAnimation();
            ViewAnimation fade = ViewCompat.animate(delegate.actionModeView);
            fade.alpha(0.0f);
            delegate.fadeAnimation = fade;
            // Reads back the animation just stored; the end listener is attached only while the
            // animation's view reference still resolves to a view.
            ViewAnimation animation = delegate.fadeAnimation;
            AnimationEndCallback endCallback = new AnimationEndCallback(this, 2);
            View view = (View) animation.viewRef.get();
            if (view != null) {
                animation.setListenerInternal(view, endCallback);
            }
        }
        if (delegate.appCompatCallback != null) {
            // The mode is reported here before the next line clears it, so the listener receives
            // the finished mode rather than null.
            delegate.appCompatCallback.onSupportActionModeFinished(delegate.actionMode);
        }
        delegate.actionMode = null;
        ViewCompatHelper.requestApplyInsets(delegate.subDecor);
    }

    @Override
    public boolean onActionItemClicked(SupportActionMode mode, MenuItem menu) {
        return wrapped.onActionItemClicked(mode, menu);
    }
}
