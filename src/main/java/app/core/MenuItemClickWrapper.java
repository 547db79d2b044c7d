/*
 * Hands each menu click to the stored listener after passing the clicked item through mapper.wrap.
 * The listener therefore receives the mapped item, and its boolean result is returned unchanged.
 */
package app.core;

import android.view.MenuItem;

/**
 * We wrap the listener to return our wrapped item.
 */
public class MenuItemClickWrapper implements MenuItem.OnMenuItemClickListener {
    public final MenuItemMapper mapper;
  public final MenuItem.OnMenuItemClickListener listener;

  public MenuItemClickWrapper(MenuItemMapper mapper, MenuItem.OnMenuItemClickListener listener) {
    this.mapper = mapper;
    this.listener = listener;
  }

  @Override
  public boolean onMenuItemClick(MenuItem actualItem) {
    MenuItem wrappedItem = mapper.wrap(actualItem);
    return listener.onMenuItemClick(wrappedItem);
  }

}
