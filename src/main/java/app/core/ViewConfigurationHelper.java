/*
 * Static wrappers that return the scaled hover slop and the keyboard menu-shortcut setting from a
 * given ViewConfiguration. Both platform calls need API level 28 or newer.
 */
package app.core;

import android.view.ViewConfiguration;

public abstract class ViewConfigurationHelper {
    public static int getHoverSlop(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHoverSlop();
    }

    public static boolean shouldShowMenuShortcuts(ViewConfiguration viewConfiguration) {
        return viewConfiguration.shouldShowMenuShortcutsWhenKeyboardPresent();
    }
}
