/*
 * Menu drop-down list that tracks the item under the pointer and reports hover enter and exit
 * changes to a listener. It also maps two arrow keys to opening a submenu and closing the menu.
 * Both paths unwrap a HeaderViewListAdapter to reach the MenuAdapter underneath, because header
 * rows shift list positions. The two keys are fixed at construction from the layout direction.
 */
package app.core;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

public class MenuListView extends DropDownListView {
    public final int collapseKey;
    public final int expandKey;
    /**
     * Null by default; while null, onHoverEvent skips all tracking and only calls the superclass.
     */
    public MenuHoverListener hoverListener;
    /**
     * Last item reported as entered, or null; compared by reference to detect a change.
     */
    public MenuItem hoveredItem;

    public MenuListView(Context context, boolean hoverListener) {
        super(context, hoverListener);
        // Swap the left/right arrow keys for right-to-left layouts
        if (1 == LayoutDirectionHelper.getLayoutDirection(context.getResources().getConfiguration())) {
            this.expandKey = 21;
            this.collapseKey = 22;
            return;
        }
        this.expandKey = 22;
        this.collapseKey = 21;
    }

    @Override
    public boolean onHoverEvent(MotionEvent ev) {
        if (this.hoverListener != null) {
            ListAdapter headerViewListAdapter = getAdapter();
            MenuAdapter menuAdapter;
            int headersCount;
            if (headerViewListAdapter instanceof HeaderViewListAdapter) {
                HeaderViewListAdapter wrapper = (HeaderViewListAdapter) headerViewListAdapter;
                headersCount = wrapper.getHeadersCount();
                menuAdapter = (MenuAdapter) wrapper.getWrappedAdapter();
            } else {
                menuAdapter = (MenuAdapter) headerViewListAdapter;
                headersCount = 0;
            }
            MenuItemEntry obj = null;
            // A hover-exit event leaves obj null, so the previous item gets an exit call and
            // nothing is entered.
            if (ev.getAction() != MotionEvent.ACTION_HOVER_EXIT) {
                int pointToPosition = pointToPosition((int) ev.getX(), (int) ev.getY());
                if (pointToPosition != -1) {
                    // List positions include header rows. With one header, list position 3 becomes
                    // adapter item 2, and positions outside the adapter leave obj null.
                    pointToPosition -= headersCount;
                    if (pointToPosition >= 0 && pointToPosition < menuAdapter.getCount()) {
                        obj = menuAdapter.getItem(pointToPosition);
                    }
                }
            }
            MenuItem menuItem = this.hoveredItem;
            if (menuItem != obj) {
                Menu2 menu = menuAdapter.menu;
                if (menuItem != null) {
                    this.hoverListener.onItemHoverExit(menu, menuItem);
                }
                this.hoveredItem = obj;
                if (obj != null) {
                    this.hoverListener.onItemHoverEnter(menu, obj);
                }
            }
        }
        return super.onHoverEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        ListMenuItemView selectedItemView = (ListMenuItemView) getSelectedView();
        // The expand key is consumed whenever an item is selected, but a click happens only for an
        // enabled item with a submenu.
        if (selectedItemView != null && keyCode == this.expandKey) {
            if (selectedItemView.isEnabled() && selectedItemView.getItemData().hasSubMenu()) {
                performItemClick(selectedItemView, getSelectedItemPosition(), getSelectedItemId());
            }
            return true;
        } else if (selectedItemView == null || keyCode != this.collapseKey) {
            return super.onKeyDown(keyCode, event);
        } else {
            // Collapse key: clears the selection, closes the whole menu with false and consumes
            // the key.
            setSelection(-1);
            Object adapterObj = getAdapter();
            if (adapterObj instanceof HeaderViewListAdapter) {
                adapterObj = ((HeaderViewListAdapter) adapterObj).getWrappedAdapter();
            }
            ((MenuAdapter) adapterObj).menu.close(false);
            return true;
        }
    }

    public void setHoverListener(MenuHoverListener hoverListener) {
        this.hoverListener = hoverListener;
    }
}
