/*
 * Evaluates a multi-dimensional curve given as rows ys[i] at sorted knots xs[i], blending linearly
 * between neighbouring knots. Outside the knot range it extends the end segment's slope, which it
 * gets from slopeAt or slopesAt. valuesAt and valuesAsFloat share the tmp array for those slopes.
 */
package app.core;

/** A curve that is linearly interpolated between its points. */
public class PiecewiseLinearCurve extends CurveBase {
    public double xs[];
    public double ys[][];

    public double tmp[];

    public PiecewiseLinearCurve(
        final double[] xs,
        final double[][] ys)
    {
        // tmp gets one slot per dimension, taken from the first row. It serves as scratch space
        // for end slopes in valuesAt and valuesAsFloat.
        this.tmp = new double[ys[0].length];
        this.xs = xs;
        this.ys = ys;
        if (ys[0].length > 2) {
            double lastX = 0, lastY = 0;
            for (int i = 0; i < xs.length; ++i) {
                final double x = ys[i][0];
                final double y = ys[i][0];
                if (i > 0) {
                    Math.hypot(x - lastX, y - lastY);
                }
                lastX = x;
                lastY = y;
            }
        }
    }

    @Override
    public double[] getXs() {
        return xs;
    }

    /**
     * With xs {0,2,4} and values {0,4,6}, x = 1 gives 2. Past the ends the value follows the end
     * slope: x = 5 gives 6 + 1·1 = 7, and x = -1 gives 0 + 2·(-1) = -2.
     */
    @Override
    public double valueAt(double x, final int dim) {
        final int xlen = xs.length;
        if (x <= xs[0])
            return ys[0][dim] + slopeAt(xs[0], dim) * (x - xs[0]);
        if (x >= xs[xlen - 1])
            return ys[xlen - 1][dim] + slopeAt(xs[xlen - 1], dim) * (x - xs[xlen - 1]);
        for (int i = 0; i < xlen - 1; ++i) {
            if (x == xs[i])
                return ys[i][dim];
            // The segment used is the first one whose right knot lies past x. This needs xs in
            // strictly increasing order, or rng becomes zero.
            if (x < xs[i + 1]) {
                final double rng = xs[i + 1] - xs[i];             // Range between xs values
                final double base = xs[i];                        // Base xs value
                final double xValNorm = (x - base) / rng;         // Current xs pos in range 0..1
                return (1 - xValNorm) * ys[i][dim]                // Generate i..i+1 in
                    + xValNorm * ys[i + 1][dim];                  // range min..max
            }
        }
        // A NaN x fails every comparison above and ends up here.
        return 0.0; // Should not get here, but just in case ...
    }

    @Override
    public void valuesAt(double x, double[] res) {
        final int xlen = xs.length;
        final int resLen = ys[0].length;
        if (x <= xs[0]) {
            slopesAt(xs[0], tmp);
            for (int j = 0; j < resLen; ++j) {
                res[j] = ys[0][j] + tmp[j] * (x - xs[0]);
            }
            return;
        }
        if (x >= xs[xlen - 1]) {
            slopesAt(xs[xlen - 1], tmp);
            for (int j = 0; j < resLen; ++j) {
                res[j] = ys[xlen - 1][j] + tmp[j] * (x - xs[xlen - 1]);
            }
            return;
        }
        for (int i = 0; i < xlen - 1; ++i) {
            // This copy is then overwritten by the interpolation below. Because xValNorm is 0
            // there, it writes the same row.
            if (x == xs[i]) {
                System.arraycopy(ys[i], 0, res, 0, resLen);
            }
            if (x < xs[i + 1]) {
                final double rng = xs[i + 1] - xs[i];             // Range between xs values
                final double base = xs[i];                        // Base xs value
                final double xValNorm = (x - base) / rng;         // Current xs pos in range 0..1
                for (int j = 0; j < resLen; ++j) {
                    res[j] = (1 - xValNorm) * ys[i][j]            // Generate i..i+1 in
                        + xValNorm * ys[i + 1][j];                // range min..max
                }
                return;
            }
        }
    }

    /**
     * Follows the same steps as valuesAt in double precision and narrows each result to float only
     * at the end.
     */
    @Override
    public void valuesAsFloat(double x, float[] res) {
        final int xlen = xs.length;
        final int resLen = ys[0].length;
        if (x <= xs[0]) {
            slopesAt(xs[0], tmp);
            for (int j = 0; j < resLen; ++j) {
                res[j] = (float)(ys[0][j] + tmp[j] * (x - xs[0]));
            }
            return;
        }
        if (x >= xs[xlen - 1]) {
            slopesAt(xs[xlen - 1], tmp);
            for (int j = 0; j < resLen; ++j) {
                res[j] = (float)(ys[xlen - 1][j] + tmp[j] * (x - xs[xlen - 1]));
            }
            return;
        }
        for (int i = 0; i < xlen - 1; ++i) {
            if (x == xs[i]) {
                for (int j = 0; j < resLen; ++j) {
                    res[j] = (float)ys[i][j];
                }
            }
            if (x < xs[i + 1]) {
                final double rng = xs[i + 1] - xs[i];             // Range between xs values
                final double base = xs[i];                        // Base xs value
                final double xValNorm = (x - base) / rng;         // Current xs pos in range 0..1
                for (int j = 0; j < resLen; ++j) {
                    res[j] = (float)((1 - xValNorm) * ys[i][j]
                        + xValNorm * ys[i + 1][j]);
                }
                return;
            }
        }
    }

    /**
     * Clamps x into the knot range, then takes the slope of the first segment whose right knot is
     * at or past x. So at an inner knot the left segment is used: with xs {0,2,4}, x = 2 uses
     * segment 0..2.
     */
    @Override
    public double slopeAt(double x, int dim) {
        final int xlen = xs.length;
        if (x < xs[0])
            x = xs[0];
        else if (x >= xs[xlen - 1])
            x = xs[xlen - 1];
        for (int i = 0; i < xlen - 1; ++i) {
            if (x <= xs[i + 1]) {
                final double rng = xs[i + 1] - xs[i];
                final double base = xs[i];
                return (ys[i + 1][dim] - ys[i][dim]) / rng;
            }
        }
        // Reached when there is only one knot, so the loop does not run. A one-point curve
        // therefore has slope 0 and stays constant at ys[0].
        return 0.0; // Should not get here, but just in case ...
    }

    /**
     * Picks the segment the same way slopeAt does and fills in every dimension. With a single
     * knot, res is left unchanged.
     */
    @Override
    public void slopesAt(double x, double[] res) {
        final int xlen = xs.length;
        final int resLen = ys[0].length;
        if (x <= xs[0]) {
            x = xs[0];
        }
        else if (x >= xs[xlen - 1]) {
            x = xs[xlen - 1];
        }
        for (int i = 0; i < xlen - 1; ++i) {
            if (x <= xs[i + 1]) {
                final double rng = xs[i + 1] - xs[i];
                final double base = xs[i];
                for (int j = 0; j < resLen; ++j) {
                    res[j] = (ys[i + 1][j] - ys[i][j]) / rng;
                }
                return;
            }
        }
    }
}
