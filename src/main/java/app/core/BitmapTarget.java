/*
 * Subclasses implement onBitmapLoaded. getBitmap allocates a new bitmap on every request and
 * reuses none.
 */
package app.core;

import android.graphics.Bitmap;

/**
 * A bitmap pool that makes a new bitmap for each request and is handed the bitmaps it gets back.
 */
public abstract class BitmapTarget implements Logger2 {
    public abstract void onBitmapLoaded(Bitmap bitmap);

    @Override
    public Bitmap getBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }
}
