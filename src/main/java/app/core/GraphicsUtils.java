package app.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

/**
 * Utility methods for graphics operations.
 */
public abstract class GraphicsUtils {

    /**
     * -1 means the density has not been read yet; getDisplayDensity fills it on first use. There
     * is no locking, but racing first calls all read the same system value.
     */
    public static float displayDensity = -1.0f;
    public static final float HALF_SQRT2 = (float) (Math.sqrt(2) / 2);

    /**
     * Per-thread scratch objects, so trimming and matrix scaling allocate nothing per call. A
     * caller must not keep one across another call on the same thread.
     */
    public static final ThreadLocal<PathMeasure> measureCache =
            new ThreadLocal<PathMeasure>() {
                @Override protected PathMeasure initialValue() {
                    return new PathMeasure();
                }
            };

    public static final ThreadLocal<Path> tempPathCache =
            new ThreadLocal<Path>() {
                @Override protected Path initialValue() {
                    return new Path();
                }
            };

    public static final ThreadLocal<Path> segmentPathCache =
            new ThreadLocal<Path>() {
                @Override protected Path initialValue() {
                    return new Path();
                }
            };

    public static final ThreadLocal<float[]> matrixPointCache =
            new ThreadLocal<float[]>() {
                @Override protected float[] initialValue() {
                    return new float[4];
                }
            };

    /**
     * Trims the given path in place to the part between start and end, shifted by offset.
     *
     * @param path        the path to modify
     * @param trimStart   the start as a fraction of the path length
     * @param trimEnd     the end as a fraction of the path length
     * @param trimOffset  the offset as a fraction of the path length
     */
    public static void applyTrimPath(Path path, float trimStart, float trimEnd, float trimOffset) {
        @SuppressWarnings("ConstantConditions") PathMeasure pathMeasure = measureCache.get();
        @SuppressWarnings("ConstantConditions") Path trimPathEffect = tempPathCache.get();
        @SuppressWarnings("ConstantConditions") Path tempPath = segmentPathCache.get();

        // PathMeasure works on its current contour, the first one here. Only that contour's length
        // is used and only its segments are kept.
        pathMeasure.setPath(path, false);

        float totalLength = pathMeasure.getLength();
        // A start of 1 with an end of 0 leaves the path untouched.
        if (trimStart == 1f && trimEnd == 0f) {
            TraceLogger.endSection("applyTrimPathIfNeeded");
            return;
        }

        // Paths shorter than one unit, and trims that span the whole length (end minus start
        // within 0.01 of 1), are left as they are.
        if (totalLength < 1f || Math.abs(trimEnd - trimStart - 1f) < 0.01) {
            TraceLogger.endSection("applyTrimPathIfNeeded");
            return;
        }

        float start = totalLength * trimStart;
        float end = totalLength * trimEnd;
        // Ordering the two ends makes a reversed range (start > end) trim the same span.
        float newStart = Math.min(start, end);
        float newEnd = Math.max(start, end);

        // Example: length 100, start 0.2, end 0.5, offset 0.9 gives 110..140. Both ends are past
        // the length, so they wrap to 10..40.
        float offset = totalLength * trimOffset;
        newStart += offset;
        newEnd += offset;

        // If the trim path has rotated around the path, we need to shift it back.
        if (newStart >= totalLength && newEnd >= totalLength) {
            newStart = FloatMath.mod(newStart, totalLength);
            newEnd = FloatMath.mod(newEnd, totalLength);
        }

        if (newStart < 0) {
            newStart = FloatMath.mod(newStart, totalLength);
        }
        if (newEnd < 0) {
            newEnd = FloatMath.mod(newEnd, totalLength);
        }

        // Equal ends after wrapping mean an empty selection, so the path is cleared.
        if (newStart == newEnd) {
            path.reset();
            TraceLogger.endSection("applyTrimPathIfNeeded");
            return;
        }

        // A range that crosses the path's starting point becomes a negative start. Example: length
        // 100, start 90, end 10 becomes -10..10.
        if (newStart >= newEnd) {
            newStart -= totalLength;
        }

        trimPathEffect.reset();
        // getSegment clamps its distances to 0..length, so this call yields only the in-range
        // part. The wrapped remainder is appended below.
        pathMeasure.getSegment(newStart, newEnd, trimPathEffect, true);

        // Example: length 100, range 80..120 takes 80..100 first, then adds 0..20.
        if (newEnd > totalLength) {
            tempPath.reset();
            pathMeasure.getSegment(0, newEnd % totalLength, tempPath, true);
            trimPathEffect.addPath(tempPath);
        } else if (newStart < 0) {
            tempPath.reset();
            pathMeasure.getSegment(newStart + totalLength, totalLength, tempPath, true);
            trimPathEffect.addPath(tempPath);
        }

        // The result is copied into the caller's path. The scratch path stays with the thread
        // cache.
        path.set(trimPathEffect);
        TraceLogger.endSection("applyTrimPathIfNeeded");
    }

    public static float getDisplayDensity() {
        if (displayDensity == -1) {
            displayDensity = Resources.getSystem().getDisplayMetrics().density;
        }
        return displayDensity;
    }

    /**
     * Get the scale factor of a matrix.
     */
    public static float getMatrixScale(Matrix matrix) {
        // Maps a diagonal vector of length 1 and returns its mapped length. Subtracting the mapped
        // origin cancels translation. A uniform scale of 2 gives 2. A scale of x 2, y 1 gives
        // about 1.58.
        @SuppressWarnings("ConstantConditions") float[] pts = matrixPointCache.get();
        pts[0] = 0;
        pts[1] = 0;
        pts[2] = HALF_SQRT2;
        pts[3] = HALF_SQRT2;
        matrix.mapPoints(pts);
        return (float) Math.hypot(pts[2] - pts[0], pts[3] - pts[1]);
    }

    /**
     * Scale a bitmap to exactly the requested size. The original bitmap
     * will be recycled if a scale is applied.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int dstWidth, int dstHeight) {
        // A bitmap already of the requested size is returned as is and not recycled. Otherwise the
        // input is recycled and must not be used again.
        if (bitmap.getWidth() != dstWidth || bitmap.getHeight() != dstHeight) {
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, dstWidth, dstHeight, true);
            bitmap.recycle();
            return scaledBitmap;
        }
        return bitmap;
    }

    /**
     * A null argument is ignored. Runtime exceptions from close are rethrown; checked exceptions
     * are swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception ignored) {
        }
    }
}
