/*
 * Adapts a MenuItem.OnActionExpandListener. Each expand or collapse callback passes the item
 * through the converter's convertItem first, then returns the wrapped listener's answer unchanged.
 */
package app.core;

import android.view.MenuItem;

public class ExpandListenerWrapper implements MenuItem.OnActionExpandListener {

    public final MenuItemConverter converter;
    public final MenuItem.OnActionExpandListener listener;

    public ExpandListenerWrapper(MenuItemConverter converter, MenuItem.OnActionExpandListener listener) {
        this.converter = converter;
        this.listener = listener;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        return listener.onMenuItemActionCollapse(converter.convertItem(item));
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        return listener.onMenuItemActionExpand(converter.convertItem(item));
    }
}
