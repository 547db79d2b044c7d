/*
 * Abstract callback that receives a Drawable to apply.
 */
package app.core;

import android.graphics.drawable.Drawable;

public abstract class DrawableCallback {
    public abstract void applyDrawable(Drawable drawable);
}
