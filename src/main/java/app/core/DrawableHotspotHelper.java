/*
 * Forwards hotspot coordinates straight to View.drawableHotspotChanged.
 */
package app.core;

import android.view.View;

public abstract class DrawableHotspotHelper {
    public static void setHotspot(View view, float x, float y) {
        view.drawableHotspotChanged(x, y);
    }
}
