/*
 * Names the two display color spaces in use: standard sRGB and the wider Display P3.
 */
package app.core;

public enum DisplayColorSpace {
    SRGB, DISPLAY_P3;
}
