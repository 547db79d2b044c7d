/*
 * Holds a view's width and height, a reusable bounds rectangle and a last time that starts at
 * Long.MIN_VALUE.
 */
package app.core;

import android.graphics.Rect;

public class ViewBounds {
    public long lastTime = Long.MIN_VALUE;
    public final Rect bounds = new Rect();
    public int width;
    public int height;

    public ViewBounds(int w, int h) {
        this.width = w;
        this.height = h;
    }
}
