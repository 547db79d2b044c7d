/*
 * Caption styling built from raw ARGB ints or from a platform CaptioningManager.CaptionStyle. Each
 * color and the edge type gets a has-flag, and where the flag is false the value falls back to a
 * default: white text (-1), opaque black (-16777216) background and edge, and edge type 0. The
 * typeface field stays mutable after construction.
 */
package app.core;

import android.graphics.Typeface;
import android.view.accessibility.CaptioningManager;

public final class CaptionStyle {
    public final boolean hasBackgroundColor;
    public final int backgroundColor;
    public final boolean hasForegroundColor;
    public final int foregroundColor;
    public final boolean hasEdgeType;
    public final int edgeType;
    public final boolean hasEdgeColor;
    public final int edgeColor;
    public Typeface typeface;

    static {
        new CaptionStyle(-1, -16777216, 0, -16777216, 255, null);
    }

    public CaptionStyle(int i, int i2, int i3, int i4, int i5, Typeface typeface) {
        boolean z = true;
        this.hasForegroundColor = isVisibleColor(i);
        this.hasBackgroundColor = isVisibleColor(i2);
        // An edge type of -1 counts as unset; any other value, including 0, is kept.
        this.hasEdgeType = i3 != -1;
        if (!isVisibleColor(i4)) {
            z = false;
        }
        this.hasEdgeColor = z;
        this.foregroundColor = !this.hasForegroundColor ? -1 : i;
        this.backgroundColor = !this.hasBackgroundColor ? -16777216 : i2;
        this.edgeType = !this.hasEdgeType ? 0 : i3;
        this.edgeColor = !this.hasEdgeColor ? -16777216 : i4;
        this.typeface = typeface;
    }

    public CaptionStyle(CaptioningManager.CaptionStyle captionStyle) {
        this(captionStyle.foregroundColor, captionStyle.backgroundColor, captionStyle.edgeType, captionStyle.edgeColor, captionStyle.windowColor, captionStyle.getTypeface());
    }

    /**
     * A color counts as set when its alpha byte is nonzero or its middle bits (mask 0xFFFF00) are
     * all zero; e.g. 0x00000000 and 0x000000FF pass, while 0x00FF0000 fails both tests.
     */
    public static boolean isVisibleColor(int i) {
        return i >>> 24 != 0 || (i & 16776960) == 0;
    }
}
