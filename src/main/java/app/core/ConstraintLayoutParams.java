/*
 * Layout parameters that carry a per-view alpha, circle radius, elevation, pivot, rotation, scale
 * and translation. The attribute-set constructor reads the styled attributes for these params and
 * walks only the indices that are present. It copies each recognised float into its field, using
 * the field's current value as the fallback, and ignores any other index. The width and height
 * constructor keeps the field defaults.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class ConstraintLayoutParams extends ConstraintBaseParams {
    /**
     * Alpha and both scales default to 1; every other float defaults to 0 until an attribute
     * overrides it.
     */
    public float alpha = 1.0f;
    public boolean hasCircleRadius = false;
    public float circleRadius = 0.0f;
    public float elevation;
    public float pivotX = 0.0f;
    public float rotation = 0.0f;
    public float rotationX = 0.0f;
    public float rotationY = 0.0f;
    public float rotationZ;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float translationX = 0.0f;
    public float translationY = 0.0f;

    public ConstraintLayoutParams(int width, int height) {
        super(width, height);
    }

    public ConstraintLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttrs.CONSTRAINT_PARAMS);
        int indexCount = obtainStyledAttributes.getIndexCount();
        // getIndexCount counts only the attributes that are actually set, so a field with no
        // attribute keeps its default.
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            if (index == 15) {
                this.alpha = obtainStyledAttributes.getFloat(index, this.alpha);
            } else {
                // Index 28 also sets hasCircleRadius, which separates an explicit value from the
                // default 0.
                if (index == 28) {
                    this.circleRadius = obtainStyledAttributes.getFloat(index, this.circleRadius);
                    this.hasCircleRadius = true;
                } else if (index == 23) {
                    this.translationX = obtainStyledAttributes.getFloat(index, this.translationX);
                } else if (index == 24) {
                    this.translationY = obtainStyledAttributes.getFloat(index, this.translationY);
                } else if (index == 22) {
                    this.pivotX = obtainStyledAttributes.getFloat(index, this.pivotX);
                } else if (index == 20) {
                    this.scaleX = obtainStyledAttributes.getFloat(index, this.scaleX);
                } else if (index == 21) {
                    this.scaleY = obtainStyledAttributes.getFloat(index, this.scaleY);
                } else if (index == 16) {
                    this.rotationX = obtainStyledAttributes.getFloat(index, this.rotationX);
                } else if (index == 17) {
                    this.rotationY = obtainStyledAttributes.getFloat(index, this.rotationY);
                } else if (index == 18) {
                    this.rotation = obtainStyledAttributes.getFloat(index, this.rotation);
                } else if (index == 19) {
                    this.rotationZ = obtainStyledAttributes.getFloat(index, this.rotationZ);
                } else if (index == 27) {
                    this.elevation = obtainStyledAttributes.getFloat(index, this.elevation);
                }
            }
        }
        // Recycling hands the array back to the platform, so no reads may follow this call.
        obtainStyledAttributes.recycle();
    }
}
