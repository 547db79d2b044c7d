/*
 * Animates a custom view attribute along a spline. setup turns the keyed attribute values into a
 * curve, and setProperty samples that curve at a time and applies the result to a view. setup must
 * run before setProperty, since it allocates points and builds the curve.
 */
package app.core;

import android.util.SparseArray;
import android.view.View;

public class SplineAttribute extends SplineBase {

    public SparseArray attributes;

    public float[] points;

    public SplineAttribute(String name, SparseArray attributes) {
        // The name must contain a comma, or reading split[1] throws.
        String[] split = name.split(",");
        String attributeName = split[1];
        this.attributes = attributes;
    }

    @Override
    public void setPoint(int position, float value) {
        // Single float points are refused, because a custom attribute carries several values for
        // each key.
        throw new RuntimeException("don't call for custom attribute call setPoint(pos, ConstraintAttribute)");
    }

    @Override
    public void setProperty(View view, float t) {
        curve.getPosition(t, points);
        // The sampled values are always applied through the first attribute.
        Preconditions2.applyValues((CustomAttribute) attributes.valueAt(0), view, points);
    }

    @Override
    public void setup(int curveType) {
        int size = attributes.size();
        // Every attribute is assumed to hold as many values as the first one.
        int count = ((CustomAttribute) attributes.valueAt(0)).valueCount();
        double[] times = new double[size];
        points = new float[count];
        double[][] values = new double[size][count];
        for (int i = 0; i < size; i++) {
            int keyAt = attributes.keyAt(i);
            CustomAttribute attribute = (CustomAttribute) attributes.valueAt(i);
            // Keys are read as hundredths, so a key of 50 becomes time 0.5.
            times[i] = keyAt * 0.01d;
            // points serves as a scratch buffer: each attribute's values are read into it and then
            // copied into that attribute's row of values.
            attribute.getValues(points);
            int j = 0;
            while (true) {
                float[] current = points;
                if (j >= current.length) {
                    break;
                }
                values[i][j] = current[j];
                j++;
            }
        }
        curve = CurveBase.create(curveType, times, values);
    }
}
