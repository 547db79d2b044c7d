/*
 * Reads the system-wide animator duration scale setting, and falls back to 1.0 when the setting is
 * absent.
 */
package app.core;

import android.content.ContentResolver;
import android.provider.Settings;

public class AnimatorScaleReader {
    public float getAnimatorDurationScale(ContentResolver cr) {
        return Settings.Global.getFloat(cr, "animator_duration_scale", 1.0f);
    }
}
