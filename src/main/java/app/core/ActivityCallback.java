/*
 * Writes the picked option's id into the configuration screen's settings, then has the screen
 * apply them.
 */
package app.core;

import com.welnoren.dynamic.smart.ttt.activities.ConfigurationActivity;

/**
 * The configuration screen's listener of the camera-type sheet (kind 12): stores the picked type
 * and shows it.
 */
public class ActivityCallback extends SheetCallback {

    public ActivityCallback(ConfigurationActivity activity, int kind) {
        super(activity, null, -1, kind, null);
    }

    @Override
    public void onItemPicked(OptionItem item) {
        // The cast holds because the constructor only accepts a ConfigurationActivity as target.
        ConfigurationActivity activity = (ConfigurationActivity) target;
        activity.settings.putInt(IslandSettings.KEY_POSITION, item.id);
        activity.applySettings();
    }
}
