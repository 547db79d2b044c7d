/*
 * Supplies the bottom-navigation item layout and default item margin to NavigationMenuViewBase. It
 * overrides only these two resource lookups and passes the context straight to the base
 * constructor.
 */
package app.core;

import android.content.Context;

import com.dynamic.island.notify.android.R;

public class BottomNavigationPresenter extends NavigationMenuViewBase {
    public BottomNavigationPresenter(Context context) {
        super(context);
    }

    @Override
    public int getItemDefaultMarginResId() {
        return R.dimen.design_bottom_navigation_margin;
    }

    @Override
    public int getItemLayoutResId() {
        return R.layout.design_bottom_navigation_item;
    }
}
