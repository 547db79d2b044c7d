/*
 * Evaluates the curve at a fraction and hands the single result, in a reused one-element array, to
 * Preconditions2.setCustomValues for the view.
 */
package app.core;

import android.view.View;

public class FloatArrayAnimation extends ViewCurve {
    public float[] values;

    public FloatArrayAnimation() {
        this.values = new float[1];
    }

    @Override
    public void applyToView(final View view, final float n) {
        this.values[0] = this.evaluate(n);
        Preconditions2.setCustomValues(null, view, this.values);
    }
}
