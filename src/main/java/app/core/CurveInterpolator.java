/*
 * Adapts an EasingCurve to Android's Interpolator by returning the curve's value at the input
 * fraction, narrowed from double to float.
 */
package app.core;

import android.view.animation.Interpolator;

public class CurveInterpolator implements Interpolator {
    public final int curveType;
    public final EasingCurve curve;

    public CurveInterpolator(EasingCurve curve, int curveType) {
        this.curveType = curveType;
        this.curve = curve;
    }

    @Override
    public float getInterpolation(float x) {
        double value;
        // Each branch, including default, calls curve.valueAt(x), so the result is the same for
        // any curveType.
        switch (curveType) {
            case 0:
                value = curve.valueAt(x);
                break;
            case 1:
                value = curve.valueAt(x);
                break;
            default:
                value = curve.valueAt(x);
                break;
        }
        return (float) value;
    }
}
