package app.core;

import android.content.Context;

/**
 * Screen measures for icon padding.
 */
public final class BitmapUtils {
    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
