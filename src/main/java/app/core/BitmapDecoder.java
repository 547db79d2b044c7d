/*
 * Single-method contract for decoding an ImageSource into an Android Bitmap.
 */
package app.core;

import android.graphics.Bitmap;

public interface BitmapDecoder {

    Bitmap decodeBitmap(ImageSource data);
}
