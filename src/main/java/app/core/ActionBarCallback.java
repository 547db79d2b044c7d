/*
 * Declares the contract for an action bar implementation. It covers title, subtitle, home-as-up
 * and animation switches, configuration changes, menu key and shortcut handling, action views,
 * action modes, display options and the themed context. The optional members have fixed do-nothing
 * or false defaults.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.view.KeyEvent;

/**
 * Action bar abstraction; subclasses supply the abstract behaviour.
 */
public abstract class ActionBarCallback {

    public abstract void setWindowTitle(boolean show);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setHomeAsUpEnabled(boolean show);

    public abstract void setShowHideAnimationEnabled(boolean show);

    public abstract void onConfigurationChanged(Configuration newConfig);

    /**
     * Does nothing by default, so subclasses with nothing to release need not override it.
     */
    public void onDestroy() {

    }

    /**
     * @return {@code true} if the key event was handled, {@code false} otherwise
     */
    public abstract boolean onMenuKeyEvent(int keyCode, KeyEvent event);

    /**
     * Reports every shortcut as unhandled unless a subclass overrides it.
     */
    public boolean onKeyShortcut(KeyEvent event) {
        return false;
    }

    public boolean collapseActionView() {
        return false;
    }

    /**
     * Returns null by default, so callers must handle an action mode that never started.
     */
    public ActionModeHandle startActionMode(ActionModeCallback listener) {
        return null;
    }

    public abstract int getDisplayOptions();

    public abstract Context getThemedContext();

    /**
     * Defaults to false, so a subclass that does not override it always reads as hidden.
     */
    public boolean isShowing() {
        return false;
    }

    public abstract boolean hasExpandedActionView();

    public boolean isTitleTruncated() {
        return false;
    }

}
