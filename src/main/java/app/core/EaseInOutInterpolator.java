/*
 * Passes 0.4, 1 and the value to Interpolators.lerp, ignoring both the elapsed ratio and the
 * constructor's spec.
 */
package app.core;

public class EaseInOutInterpolator extends AppState {
    public EaseInOutInterpolator(MotionSpec spec) {
        super(null);
    }

    @Override
    public float interpolate(float value, float elapseRatio) {
        return Interpolators.lerp(0.4f, 1f, value);
    }
}
