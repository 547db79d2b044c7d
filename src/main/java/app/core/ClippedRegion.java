/*
 * Region type built from a parent owner and a clip rectangle.
 */
package app.core;

import android.graphics.Rect;

public class ClippedRegion extends BaseRegion {
    public ClippedRegion(RegionOwner parent, Rect clipRect) {
    }
}
