/*
 * An animator evaluator that blends two 3x3 matrices entry by entry and stores the animation
 * fraction in the owning button's imageScale.
 */
package app.core;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public class MatrixEvaluator implements TypeEvaluator {
    public final FloatingActionButtonImpl owner;
    public final Matrix tempMatrix;
    public final float[] endValues;
    public final float[] startValues;

    public MatrixEvaluator(FloatingActionButtonImpl owner2) {
        this.owner = owner2;
        // These nine-entry buffers match Matrix.getValues and are overwritten on every evaluate
        // call.
        this.startValues = new float[9];
        this.endValues = new float[9];
        this.tempMatrix = new Matrix();
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        Matrix startMatrix = (Matrix) startValue;
        Matrix endMatrix = (Matrix) endValue;
        this.owner.imageScale = fraction;
        startMatrix.getValues(this.startValues);
        endMatrix.getValues(this.endValues);
        // Linear interpolation written into endValues: with start 1, end 3 and fraction 0.25, the
        // entry becomes (3 - 1) * 0.25 + 1 = 1.5.
        for (int i = 0; i < 9; i++) {
            float[] fArr = this.endValues;
            fArr[i] = ((fArr[i] - this.startValues[i]) * fraction) + this.startValues[i];
        }
        this.tempMatrix.setValues(this.endValues);
        // The same tempMatrix is returned on every call, so a caller that keeps the result will
        // see it change on the next evaluation.
        return this.tempMatrix;
    }
}
