/*
 * Turns an app component on or off through PackageManager and logs the result under a fixed tag. A
 * failure is logged with its exception instead of being rethrown.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;

public abstract class PackageComponentHelper {
    public static final String logTag = SdkHelper.makeTag("PackageManagerHelper");

    public static void setComponentEnabled(Context context, Class cls, boolean enabled) {
        try {
            // State 1 is COMPONENT_ENABLED_STATE_ENABLED and 2 is
            // COMPONENT_ENABLED_STATE_DISABLED. Flag 1 is DONT_KILL_APP, so the change does not
            // stop the running app.
            context.getPackageManager().setComponentEnabledSetting(
                    new ComponentName(context, cls.getName()), enabled ? 1 : 2, 1);
            SdkHelper.getInstance().log(logTag, String.format(
                    "", cls.getName(), enabled ? "enabled" : "disabled"));
        } catch (Exception ex) {
            SdkHelper.getInstance().log(
                    logTag,
                    String.format(
                            "%s could not be %s",
                            cls.getName(),
                            enabled ? "enabled" : "disabled"),
                    ex);
        }
    }
}
