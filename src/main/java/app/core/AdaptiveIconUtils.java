/*
 * Static helpers that pass straight through to the platform's adaptive icon builders. One makes a
 * drawable from a background and a foreground drawable, and the other makes an Icon from an
 * adaptive bitmap.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

public abstract class AdaptiveIconUtils {
  public static Drawable createAdaptiveIcon(Drawable paramDrawable1, Drawable paramDrawable2) {
    return new AdaptiveIconDrawable(paramDrawable1, paramDrawable2);
  }
  
  public static Icon createAdaptiveBitmapIcon(Bitmap paramBitmap) {
    return Icon.createWithAdaptiveBitmap(paramBitmap);
  }
}
