/*
 * Holds three PointF references. The no-argument form creates three new points at the origin,
 * while the other form stores the given objects themselves, so callers share them.
 */
package app.core;

import android.graphics.PointF;

public class PointTriplet {
    public final PointF first;
    public final PointF second;
    public final PointF third;

    public PointTriplet() {
        first = new PointF();
        second = new PointF();
        third = new PointF();
    }

    public PointTriplet(PointF one, PointF two, PointF three) {
        this.first = one;
        this.second = two;
        this.third = three;
    }
}
