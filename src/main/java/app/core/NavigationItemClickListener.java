/*
 * Handles a click on a navigation menu item view by running the item's action through the
 * presenter's menu. When a checkable item's action is performed, it marks that item checked and
 * refreshes the menu view.
 */
package app.core;

import android.view.View;

import com.google.android.material.internal.NavigationMenuItemView;

public class NavigationItemClickListener implements View.OnClickListener {
    public final MenuPresenter menuPresenter;

    public NavigationItemClickListener(MenuPresenter menuPresenter2) {
        this.menuPresenter = menuPresenter2;
    }

    @Override
    public void onClick(View view) {
        boolean z = true;
        NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView) view;
        // Updates stay suspended while the action runs and the checked item changes, and they are
        // resumed before the single refresh below.
        this.menuPresenter.setUpdateSuspended(true);
        MenuItem2 itemData = navigationMenuItemView.getItemData();
        MenuPresenter menuPresenter2 = this.menuPresenter;
        boolean performed = menuPresenter2.menu.performItemAction(itemData, menuPresenter2, 0);
        if (itemData == null || !itemData.isCheckable() || !performed) {
            z = false;
        } else {
            this.menuPresenter.adapter.setCheckedItem(itemData);
        }
        this.menuPresenter.setUpdateSuspended(false);
        if (z) {
            this.menuPresenter.updateMenuView(false);
        }
    }
}
