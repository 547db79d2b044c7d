package app.core;

import com.dynamic.island.notify.android.R;

/**
 * The attribute sets that the custom rows read from their XML.
 */
public final class ColorUtil {
    /** icon, divider, title, viewType. */
    public static final int[] HOME_STYLEABLE = R.styleable.ItemRowHome;
    /** maxProgress, defaultProgress, progress, divider, title, caption, viewType. */
    public static final int[] DISPLAY_SETTING_STYLEABLE = R.styleable.ItemRowDisplaySetting;
    /** Read at icon 4, info 6, valueTo 9, valueFrom 10, stepSize 11, value 12, title 13, kind 16. */
    public static final int[] SETTINGS_STYLEABLE = R.styleable.SettingsView;

    private ColorUtil() {
    }
}
