/*
 * Shows a Menu2 as a list. initForMenu attaches the menu, getAdapter lazily builds one
 * MenuAdapter, and a click runs the tapped item's action on that menu. A submenu opens as a dialog
 * backed by a new nested ListMenuPresenter. saveState and restoreState carry the list view's
 * hierarchy state in a Bundle under "android:menu:list".
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import androidx.appcompat.view.menu.ExpandedMenuView;

import com.appsflyer.R;

public class ListMenuPresenter implements MenuPresenter2, AdapterView.OnItemClickListener {
    /**
     * Source of the state used by saveState and restoreState; saveState returns null while this is
     * unset.
     */
    public ExpandedMenuView listView;
    public Context context;
    public LayoutInflater inflater;
    public MenuPresenterCallback callback;
    public Menu2 menu;
    public MenuAdapter adapter;

    @Override
    public boolean shouldHideItem(Menu2 menu, MenuItem2 item) {
        return false;
    }

    @Override
    public boolean shouldShowItem(Menu2 menu, MenuItem2 item) {
        return false;
    }

    @Override
    public boolean isExpanded() {
        return false;
    }

    @Override
    public int getId() {
        return 0;
    }

    /**
     * Created on the first call and reused afterwards, so setUpdateSuppressed and initForMenu only
     * refresh an adapter that already exists.
     */
    public ListAdapter getAdapter() {
        if (adapter == null) adapter = new MenuAdapter(this);
        return adapter;
    }


    public ListMenuPresenter(Context context, int itemLayoutRes) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void restoreState(Parcelable state) {
        // The state must be a Bundle, as saveState produces; a missing entry leaves the list
        // untouched.
        SparseArray<Parcelable> items = ((Bundle) state).getSparseParcelableArray("android:menu:list");
        if (items != null) {
            listView.restoreHierarchyState(items);
        }
    }

    @Override
    public boolean onSubMenuSelected(SubMenu2 subMenu) {
        // A submenu with no visible items opens nothing, and the method returns false.
        if (!subMenu.hasVisibleItems()) {
            return false;
        }
        // The nested presenter uses the dialog builder's context and reports back to the
        // MenuDialogPresenter. It is registered with the submenu's menu before its adapter is read
        // into the dialog parameters.
        MenuDialogPresenter subMenuPresenter = new MenuDialogPresenter(subMenu);
        DialogBuilder builder = new DialogBuilder(subMenu.context);
        ListMenuPresenter listMenuPresenter = new ListMenuPresenter(builder.getContext(), R.layout.abc_list_menu_item_layout);
        subMenuPresenter.presenter = listMenuPresenter;
        listMenuPresenter.setCallback(subMenuPresenter);
        subMenuPresenter.menu.addMenuPresenter(subMenuPresenter.presenter, subMenuPresenter.menu.context);
        ListAdapter adapter = subMenuPresenter.presenter.getAdapter();
        DialogParams p = builder.params;
        p.adapter = adapter;
        p.listener = subMenuPresenter;
        View view = subMenu.headerView;
        // A header view replaces both the icon and the title; without one, the submenu's icon and
        // title are used.
        if (view != null) {
            p.customView = view;
        } else {
            p.icon = subMenu.icon;
            builder.setTitle(subMenu.title);
        }
        builder.params.keyListener = subMenuPresenter;
        subMenuPresenter.dialog = builder.create();
        subMenuPresenter.dialog.setOnDismissListener(subMenuPresenter);
        // The window type and flag are written into the attributes before show(), so they are in
        // place when the dialog first appears.
        WindowManager.LayoutParams lp = subMenuPresenter.dialog.getWindow().getAttributes();
        lp.type = 1003;
        lp.flags |= 1 << 17;
        subMenuPresenter.dialog.show();
        if (callback != null) callback.onOpenSubMenu(subMenu);
        return true;
    }


    @Override
    public void setUpdateSuppressed(boolean suppressed) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setCollapsed(Menu2 menu2, boolean toggleMenuMode) {
        if (callback != null) {
            callback.onCloseMenu(menu2, toggleMenuMode);
        }
    }

    @Override
    public void setCallback(MenuPresenterCallback cb) {
        callback = cb;
    }

    @Override
    public void initForMenu(Context context, Menu2 menu) {
        // The context is replaced only when one is already set, which the constructor always does;
        // an existing inflater is kept.
        if (this.context != null) {
            this.context = context;
            if (inflater == null)
                inflater = LayoutInflater.from(context);
        }
        this.menu = menu;
        if (adapter != null) adapter.notifyDataSetChanged();

    }

    @Override
    public Parcelable saveState() {
        if (listView == null) return null;
        Bundle bundle = new Bundle();
        SparseArray<Parcelable> items = new SparseArray<>();
        if (listView != null) listView.saveHierarchyState(items);
        bundle.putSparseParcelableArray("android:menu:list", items);
        return bundle;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The click position indexes the adapter directly, and 0 is passed as the third argument.
        menu.performItemAction(adapter.getItem(i), this, 0);
    }
}
