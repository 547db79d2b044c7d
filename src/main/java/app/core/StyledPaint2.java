/*
 * Paint whose int argument goes to Paint(int), which takes flags; style 1 strokes, and any other
 * value fills.
 */
package app.core;

import android.graphics.Paint;

public class StyledPaint2 extends Paint {
    public StyledPaint2(ShapeRenderer drawable, int color, int style) {
        super(color);

        if (style == 1) {
            setStyle(Paint.Style.STROKE);
        } else {
            setStyle(Paint.Style.FILL);
        }
    }
}
