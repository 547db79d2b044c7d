/*
 * Pairs a bitmap with the pool it came from; only obtain makes instances.
 */
package app.core;

import android.graphics.Bitmap;

/**
 * A bitmap with the pool it came from; obtain gives null for a null bitmap.
 */
public final class BitmapResource implements Resource {
    public final Bitmap bitmap;
    public final Logger2 pool;

    private BitmapResource(Bitmap bitmap, Logger2 pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    public static BitmapResource obtain(Bitmap bitmap, Logger2 pool) {
        // A null bitmap gives null rather than an empty resource, so callers must check the
        // result; the pool is not checked.
        return bitmap == null ? null : new BitmapResource(bitmap, pool);
    }
}
