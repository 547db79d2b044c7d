package app.core;

import android.graphics.Paint;

/**
 * The colours and the paint that a shape's shadow is drawn with: the band fades from startColor
 * through middleColor to endColor, here a black shadow fading out.
 */
public class ShadowPaint {
    /** Shared by all renderers: each draw fills it with the three colours before use. */
    public static final int[] edgeColors = new int[3];
    public static final float[] edgePositions = {0.0F, 0.5F, 1.0F};

    public int startColor = 0x44000000;
    public int middleColor = 0x14000000;
    public int endColor = 0;
    public final Paint edgePaint = new Paint();
}
