/*
 * Each instance owns a Matrix; subclasses define how a matrix transforms a Path.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class PathTransform {
   public final Matrix matrix = new Matrix();

   public abstract void transformPath(Matrix matrix, Path path);
}
