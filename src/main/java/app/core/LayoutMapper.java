/*
 * Static lookup table from layout tag strings to the app's layout resource ids, filled once when
 * the class is first loaded. Keys have the form "layout/<name>_0", and values are boxed Integer
 * ids.
 */
package app.core;

import com.dynamic.island.notify.android.R;

import java.util.HashMap;

public abstract class LayoutMapper {

    /**
     * Raw, mutable, unsynchronized map. get returns null for any tag not listed. Keys must match
     * exactly, so "layout/activity_main1_0" and "layout/activity_main_0" are separate entries.
     */
    public static final HashMap layoutIds;

    static {
        HashMap hashMap = new HashMap(14);
        layoutIds = hashMap;
        hashMap.put("layout/activity_error_0", R.layout.activity_error);
        layoutIds.put("layout/activity_main_0", R.layout.activity_main);
        layoutIds.put("layout/activity_main1_0", R.layout.activity_main1);
        layoutIds.put("layout/activity_splash_1_0", R.layout.activity_splash_1);
        layoutIds.put("layout/base_fragment_0", R.layout.base_fragment);
        layoutIds.put("layout/dialog_choice_possition_0", R.layout.dialog_choice_possition);
        layoutIds.put("layout/dialog_exit_app_0", R.layout.dialog_exit_app);
        layoutIds.put("layout/dialog_permission_0", R.layout.dialog_permission);
        layoutIds.put("layout/dialog_rate_app_0", R.layout.dialog_rate_app);
        layoutIds.put("layout/fragment_display_0", R.layout.fragment_display);
        layoutIds.put("layout/fragment_main_0", R.layout.fragment_main);
        layoutIds.put("layout/fragment_permission_0", R.layout.fragment_permission);
        layoutIds.put("layout/fragment_setting_0", R.layout.fragment_setting);
        layoutIds.put("layout/overlay_island_0", R.layout.overlay_island);
    }

}
