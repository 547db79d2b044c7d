/*
 * Turns drawables into bitmaps sized by screen density, and turns bitmaps and notification actions
 * into strings for storage. drawableToBitmap reuses an existing bitmap when it can and otherwise
 * draws. encodeBitmap and encodeActions give plain strings: Base64 PNG and a JSON array of titles.
 */
package app.core;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import org.json.JSONArray;

import java.io.ByteArrayOutputStream;

/**
 * Screen measures for icon padding, and the bitmaps of notification icons.
 */
public final class BitmapUtils {
    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * A bitmap of the drawable: its own bitmap, else drawn at its intrinsic size or at sizeDp when
     * it has none. Null for a null drawable.
     */
    public static Bitmap drawableToBitmap(Context context, Drawable drawable, int sizeDp) {
        if (drawable == null) {
            return null;
        }
        // The drawable's own bitmap is returned without copying, so changing it changes the
        // drawable.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Example: with sizeDp 24 and density 2.625, the fallback is 63 px. Without a context, 24
        // is used as pixels.
        int fallback = context != null ? Math.round(sizeDp * getDensity(context)) : sizeDp;
        // Drawables with no intrinsic size report -1, which falls back to the computed size; each
        // side falls back on its own.
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : fallback;
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : fallback;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The drawable keeps these bounds after the call.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /** The bitmap as Base64 PNG, or null. */
    public static String encodeBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // NO_WRAP gives one line with no line breaks.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** The actions' titles as a JSON array. */
    public static String encodeActions(Notification.Action[] actions) {
        JSONArray titles = new JSONArray();
        for (Notification.Action action : actions) {
            // A null title is stored as "", so each position in the array still matches its
            // action.
            titles.put(action.title != null ? action.title.toString() : "");
        }
        return titles.toString();
    }
}
