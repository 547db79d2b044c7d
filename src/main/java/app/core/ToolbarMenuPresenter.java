/*
 * Lets a toolbar show one menu item's action view in place of its other children. shouldShowItem
 * moves the toolbar's b_3 view and the item's action view into the toolbar, parks the remaining
 * children in the list b_7, marks the item expanded and notifies its menu; shouldHideItem undoes
 * each step. menuItem records the expanded item between those calls. initForMenu and
 * setUpdateSuppressed use it to collapse that item when the menu changes or no longer contains it.
 */
package app.core;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;

public class ToolbarMenuPresenter implements MenuPresenter2 {
    public Menu2 menu;
    public MenuItem2 menuItem;
    public final Toolbar toolbar;

    public ToolbarMenuPresenter(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void initForMenu(Context context, Menu2 menu) {
        // Asks the previous menu to collapse the expanded item before the new menu replaces it.
        Menu2 menu2 = this.menu;
        if (menu2 != null && this.menuItem != null) {
            menu2.collapseItem(this.menuItem);
        }
        this.menu = menu;
    }

    @Override
    public Parcelable saveState() {
        // No state is saved, so restoreState has nothing to read back.
        return null;
    }

    @Override
    public void restoreState(Parcelable state) {
    }

    @Override
    public boolean onSubMenuSelected(SubMenu2 subMenu) {
        return false;
    }

    @Override
    public void setCollapsed(Menu2 menu, boolean collapsed) {
    }

    @Override
    public void setUpdateSuppressed(boolean suppressed) {
        // The current menu is searched by identity. With no menu, or no match, the item counts as
        // missing and is hidden through shouldHideItem, which receives this.menu even when it is
        // null.
        if (this.menuItem != null) {
            int i = 0;
            if (this.menu != null) {
                int size = this.menu.size();
                for (int i2 = 0; i2 < size; i2++) {
                    if (this.menu.getItem(i2) == this.menuItem) {
                        i = 1;
                        break;
                    }
                }
            }
            if (i == 0) {
                shouldHideItem(this.menu, this.menuItem);
            }
        }
    }

    @Override
    public boolean isExpanded() {
        return false;
    }

    @Override
    public boolean shouldShowItem(Menu2 menu, MenuItem2 menuItem) {
        this.toolbar.c();
        // A View can have only one parent, so b_3 is detached from any other ViewGroup before
        // addView, which would otherwise throw.
        ViewParent parent = this.toolbar.b_3.getParent();
        if (parent != this.toolbar) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(this.toolbar.b_3);
            }
            this.toolbar.addView(this.toolbar.b_3);
        }
        this.toolbar.a_5 = menuItem.getActionView();
        this.menuItem = menuItem;
        parent = this.toolbar.a_5.getParent();
        if (parent != this.toolbar) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(this.toolbar.a_5);
            }
            // New params take only the vertical bits (mask 112) of toolbar.d combined with start
            // gravity, and viewType 2 lets the loop below keep this view.
            ToolbarLayoutParams lp = this.toolbar.generateDefaultLayoutParams();
            lp.gravity = this.toolbar.d & 112 | 8388611;
            lp.viewType = 2;
            this.toolbar.a_5.setLayoutParams(lp);
            this.toolbar.addView(this.toolbar.a_5);
        }
        Toolbar toolbar = this.toolbar;
        // Children whose viewType isn't 2, other than a_9, are removed. Walking backwards keeps
        // unvisited indices stable. For children A, B and C, b_7 ends up as [C, B, A], which
        // shouldHideItem re-adds in the order A, B, C.
        for (int j = toolbar.getChildCount() - 1; j >= 0; j--) {
            View child = toolbar.getChildAt(j);
            if (!(!((((ToolbarLayoutParams) child.getLayoutParams()).viewType == 2 ? 25 : 12) != 25) || child == toolbar.a_9)) {
                toolbar.removeViewAt(j);
                toolbar.b_7.add(child);
            }
        }
        this.toolbar.requestLayout();
        menuItem.actionViewExpanded = true;
        menuItem.ownerMenu.notifyItemsChanged(false);
        // When shown, an action view that implements Lifecycle gets onStop; shouldHideItem calls
        // onStart on it when hidden.
        if (this.toolbar.a_5 instanceof Lifecycle) {
            ((Lifecycle) this.toolbar.a_5).onStop();
        }
        return true;
    }

    @Override
    public boolean shouldHideItem(Menu2 menu, MenuItem2 menuItem) {
        if (this.toolbar.a_5 instanceof Lifecycle) {
            ((Lifecycle) this.toolbar.a_5).onStart();
        }
        // The action view and b_3 are removed before the parked children return, so only the
        // original children remain afterwards.
        this.toolbar.removeView(this.toolbar.a_5);
        this.toolbar.removeView(this.toolbar.b_3);
        this.toolbar.a_5 = null;
        Toolbar toolbar = this.toolbar;
        for (int j = toolbar.b_7.size() - 1; j >= 0; j--) {
            toolbar.addView((View) toolbar.b_7.get(j));
        }
        // b_7 is cleared after the re-add so that a later show starts from an empty list and no
        // view is added twice.
        toolbar.b_7.clear();
        this.menuItem = null;
        this.toolbar.requestLayout();
        menuItem.actionViewExpanded = false;
        menuItem.ownerMenu.notifyItemsChanged(false);
        return true;
    }

    @Override
    public int getId() {
        return 0;
    }
}
