/*
 * Mutable record of a view with its width, height and four edge coordinates, all zero until a
 * caller sets them.
 */
package app.core;

import android.view.View;

public class ItemLayoutState {
    public View view;

    public int width;
    public int height;

    public int left;
    public int top;

    public int right;
    public int bottom;

    public ItemLayoutState(View view) {
        this.view = view;
    }
}
