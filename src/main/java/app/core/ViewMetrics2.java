/*
 * Immutable value holding three nanosecond timestamps and two scale factors, compared field by
 * field and hashed from the same five fields.
 */
package app.core;

public final class ViewMetrics2 {

    public final float scaleX;

    public final float scaleY;

    public final long startNanos;

    public final long endNanos;

    public final long stampNanos;

    public ViewMetrics2(long startNanos, long endNanos, long stampNanos, float scaleX, float scaleY) {
        this.startNanos = startNanos;
        this.endNanos = endNanos;
        this.stampNanos = stampNanos;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ViewMetrics2)) return false;

        final ViewMetrics2 that = (ViewMetrics2) o;

        if (startNanos != that.startNanos) return false;
        if (endNanos != that.endNanos) return false;
        if (stampNanos != that.stampNanos) return false;
        // Float != makes NaN unequal to itself, so an instance holding NaN equals only itself by
        // reference, while 0.0f and -0.0f compare equal.
        if (scaleX != that.scaleX) return false;
        if (scaleY != that.scaleY) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds each 64-bit long into an int by XOR-ing its high and low halves.
        int result = (int) (startNanos ^ (startNanos >>> 32));
        result = 31 * result + (int) (endNanos ^ (endNanos >>> 32));
        result = 31 * result + (int) (stampNanos ^ (stampNanos >>> 32));
        // Both +0.0f and -0.0f hash to 0, which keeps hashCode consistent with equals treating
        // them as equal.
        result = 31 * result + (scaleX != +0.0f ? Float.floatToIntBits(scaleX) : 0);
        result = 31 * result + (scaleY != +0.0f ? Float.floatToIntBits(scaleY) : 0);
        return result;
    }

    static {
        // Forces ModeFunction to be initialized together with this class.
        ModeFunction mode = ModeFunction.DEFAULT;
    }
}
