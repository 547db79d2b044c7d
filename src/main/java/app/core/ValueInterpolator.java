/*
 * An Interpolator that also exposes a current value through getValue, which subclasses supply.
 */
package app.core;

import android.view.animation.Interpolator;

public abstract class ValueInterpolator implements Interpolator {
    public abstract float getValue();
}
