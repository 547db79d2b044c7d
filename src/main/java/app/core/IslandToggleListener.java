/*
 * Reacts to a switch being toggled, with the behaviour chosen by the mode given at construction;
 * three shared instances cover modes 0, 1 and 2. In mode 0 the checked state is saved under
 * KEY_ENABLE_ISLAND. Then, if the island service instance exists, the stored flag is read back to
 * either restore and widen the overlay or shrink it to zero size and hide it. Modes 1 and 2 take
 * no action beyond fetching PermissionFragment.Companion.
 */
package app.core;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;

import com.welnoren.dynamic.smart.service.MyIslandService;

import app.shared.core.SharedCompanion;

public final class IslandToggleListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the branch in onCheckedChanged: 0 drives the island, and any other value reaches the
     * permission branches.
     */
    public final int mode;
    public IslandToggleListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Intent intent;
        switch (this.mode) {
            case 0:
                // The switch's state is the island's: stored first, then applied to the overlay.
                IslandSettings.getInstance(compoundButton.getContext()).getPreferences().edit().putBoolean("KEY_ENABLE_ISLAND", isChecked).apply();
                // With no service instance, only the stored preference changes.
                MyIslandService islandService = MyIslandService.Companion.getInstance();
                if (islandService != null) {
                    SharedCompanion settings = IslandSettings.Companion;
                    SharedPreferences preferences = settings.getStore(null).getPreferences();
                    // The flag is read back from the store instead of using isChecked; a missing
                    // preferences object counts as enabled, as does a missing key, since the
                    // default is true.
                    if (preferences != null ? preferences.getBoolean("KEY_ENABLE_ISLAND", true) : true) {
                            intent = new Intent("com.welnoren.dynamic.smart.BATTERY_CURRENT");
                            // The busy flag is cleared before the battery-current intent is handed
                            // to handleIntent with true, and expandFullWidthAlt then widens the
                            // overlay.
                            islandService.isBusy = false;
                            // Shows the root again that switching off hid.
                            if (islandService.binding != null) {
                                Preconditions2.show(islandService.binding.getRoot());
                            }
                            islandService.handleIntent(intent, true);
                            islandService.expandFullWidthAlt();
                    } else {
                        // Island disabled: shrink the overlay to nothing and hide its root view.
                        WindowManager.LayoutParams layoutParams = islandService.layoutParams;
                        if (layoutParams != null) {
                            // Zero width and height collapse the overlay window; updateViewLayout
                            // below applies these params to the binding's root view.
                            layoutParams.width = 0;
                        }
                        if (layoutParams != null) {
                            layoutParams.height = 0;
                        }
                        WindowManager windowManager = islandService.windowManager;
                        if (windowManager != null) {
                            View view = null;
                            ViewDataBinding binding = islandService.binding;
                            if (binding != null) {
                                view = binding.getRoot();
                            }
                            windowManager.updateViewLayout(view, islandService.layoutParams);
                        }
                        ViewDataBinding binding = islandService.binding;
                        if (binding != null) {
                            View rootView = binding.getRoot();
                            if (rootView != null) {
                                Preconditions2.hide(rootView);
                            }
                        }
                    }
                }
                break;
            case 1: {
                SharedCompanion permissionCompanion = PermissionFragment.Companion;
                break;
            }
            default: {
                SharedCompanion permissionCompanion = PermissionFragment.Companion;
                break;
            }
        }
    }
    /**
     * One shared listener per mode; ISLAND_MODE is the only one whose callback changes any state.
     */
    public static final IslandToggleListener ISLAND_MODE = new IslandToggleListener(0);
    public static final IslandToggleListener ALT_MODE = new IslandToggleListener(1);
    public static final IslandToggleListener DEFAULT_MODE = new IslandToggleListener(2);
}
