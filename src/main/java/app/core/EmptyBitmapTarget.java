/*
 * BitmapTarget whose onBitmapLoaded ignores the bitmap it receives.
 */
package app.core;

import android.graphics.Bitmap;

public class EmptyBitmapTarget extends BitmapTarget{
    @Override
    public void onBitmapLoaded(Bitmap bitmap) {

    }
}
