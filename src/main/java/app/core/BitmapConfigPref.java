/*
 * Two choices: prefer the ARGB_8888 or the RGB_565 bitmap format.
 */
package app.core;

public enum BitmapConfigPref {
    PREFER_ARGB_8888,
    PREFER_RGB_565,
}
