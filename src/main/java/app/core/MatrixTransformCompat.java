/*
 * Forwards the two View matrix transforms to the platform, guarding each with its own static flag.
 * The flags are shared by every instance: after the first NoSuchMethodError, that transform
 * becomes a no-op for all callers and leaves the passed matrix unchanged.
 */
package app.core;

import android.graphics.Matrix;
import android.view.View;

// Stops calling a matrix transform once the platform reports it missing.
public abstract class MatrixTransformCompat extends AlphaProperty {
    public static boolean useGlobalMatrix = true;
    public static boolean useLocalMatrix = true;

    @Override
    public void transformMatrixToGlobal(final View view, final Matrix matrix) {
        if (useGlobalMatrix) {
            try {
                view.transformMatrixToGlobal(matrix);
            } catch (NoSuchMethodError error) {
                useGlobalMatrix = false;
            }
        }
    }

    @Override
    public void transformMatrixToLocal(final View view, final Matrix matrix) {
        if (useLocalMatrix) {
            try {
                view.transformMatrixToLocal(matrix);
            } catch (NoSuchMethodError error) {
                useLocalMatrix = false;
            }
        }
    }
}
