/*
 * Orders Rects top to bottom and breaks ties by left edge, so (top 5, left 9) sorts before (top 7,
 * left 0).
 */
package app.core;

import android.graphics.Rect;

import java.util.Comparator;

public class RectTopLeftComparator implements Comparator {
    public RectTopLeftComparator(RectOrderSpec rectOrderSpec) {
    }

    @Override // java.util.Comparator
    public int compare(Object obj, Object obj2) {
        Rect rect = (Rect) obj;
        Rect rect2 = (Rect) obj2;
        int i = rect.top;
        int i2 = rect2.top;
        return i != i2 ? i - i2 : rect.left - rect2.left;
    }
}
