/*
 * Links a dialog listing a Menu2's items to that menu. A row click performs the adapter item's
 * action, and dismissal reports the menu closed to the presenter's callback. A close of this menu,
 * or of all menus, dismisses the dialog. The constructor sets neither presenter nor dialog; both
 * must be assigned before these callbacks fire.
 */
package app.core;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public class MenuDialogPresenter
implements DialogInterface.OnKeyListener,
DialogInterface.OnClickListener,
DialogInterface.OnDismissListener,
MenuPresenterCallback {
    public MenuListPresenter presenter;
    public Menu2 menu;
    public PresenterAdapter dialog;

    public MenuDialogPresenter(Menu2 menu) {
        this.menu = menu;
    }

    @Override
    public boolean onSubMenuSelected(Menu2 subMenu) {
        return false;
    }

    @Override
    public void onMenuClosed(Menu2 menu, boolean allMenusAreClosing) {
        // If only some other menu closes, the dialog stays open; a null dialog leaves nothing to
        // dismiss.
        if (allMenusAreClosing || menu == this.menu) {
            if (this.dialog != null) {
                this.dialog.dismiss();
            }
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the clicked row's position, used as an index into the presenter's adapter.
        this.menu.performItemAction(((MenuItemAdapter) this.presenter.getAdapter()).getItem(which), 0);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Passing true reports that all menus are closing, not just this one.
        MenuPresenterCallback callback = this.presenter.callback;
        if (callback != null) {
            callback.onMenuClosed(this.menu, true);
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Menu (82) and back (4) keys: track the press, close the menu on release.
        if (keyCode == 82 || keyCode == 4) {
            // Only the first down event (action 0, no repeats) starts tracking, so that the
            // matching release can be recognised later.
            if (event.getAction() == 0 && event.getRepeatCount() == 0) {
                Window window = this.dialog.getWindow();
                if (window != null) {
                    View decor = window.getDecorView();
                    if (decor != null) {
                        KeyEvent.DispatcherState ds = decor.getKeyDispatcherState();
                        if (ds != null) {
                            ds.startTracking(event, this);
                            return true;
                        }
                    }
                }
            } else if (event.getAction() == 1 && !event.isCanceled()) {
                Window window = this.dialog.getWindow();
                if (window != null) {
                    View decor = window.getDecorView();
                    if (decor != null) {
                        KeyEvent.DispatcherState ds = decor.getKeyDispatcherState();
                        if (ds != null && ds.isTracking(event)) {
                            this.menu.close(true);
                            dialog.dismiss();
                            return true;
                        }
                    }
                }
            }
        }
        // Other keys, and menu or back events not consumed above, fall through to the menu's
        // shortcuts.
        return this.menu.performShortcut(keyCode, event, 0);
    }
}
