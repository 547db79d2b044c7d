/*
 * Holds density, height and width. The constructor ignores its argument, so all three start at
 * zero.
 */
package app.core;

public class ViewMetrics {
    public float density;
    public int height;
    public int width;

    public ViewMetrics(MetricsSource metrics) {
    }
}
