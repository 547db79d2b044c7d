/*
 * Returns a fixed fraction of a rectangle's height; for example, 0.25 of a 200-high RectF gives
 * 50. Equality and hash code depend only on that fraction.
 */
package app.core;

import android.graphics.RectF;

import java.util.Arrays;

public final class RelativeHeightSize implements SizeResolver {
    public final float fraction;

    public RelativeHeightSize(float f) {
        this.fraction = f;
    }

    @Override // app.core.SizeResolver
    public final float resolveHeight(RectF rectF) {
        return rectF.height() * this.fraction;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeHeightSize)) {
            return false;
        }
        return this.fraction == ((RelativeHeightSize) obj).fraction;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.fraction)});
    }
}
