/*
 * Its one method takes the width, height and config of the bitmap wanted.
 */
package app.core;

import android.graphics.Bitmap;

/**
 * A source of bitmaps to draw into (a bitmap pool), as NotifyUtils.drawableToBitmap takes it.
 */
public interface Logger2 {
    Bitmap getBitmap(int width, int height, Bitmap.Config config);
}
