package app.core;

import android.view.MenuItem;

import androidx.annotation.NonNull;

public interface MenuItemCallback {
  boolean onMenuItemSelected(@NonNull Menu2 menu, @NonNull MenuItem item);
  void onMenuModeChange(@NonNull Menu2 menu);
}
