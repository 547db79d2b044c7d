/*
 * The callbacks a menu uses to report an item selection, with a boolean result, and a change of
 * mode.
 */
package app.core;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuItemCallback {
  boolean onMenuItemSelected(@NonNull MenuBuilder menu, @NonNull MenuItem item);
  void onMenuModeChange(@NonNull MenuBuilder menu);
}
