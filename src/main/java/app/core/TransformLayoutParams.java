/*
 * Layout parameters that carry per-child transform values: scale, rotation, translation, pivotX,
 * elevation and alpha. The XML constructor reads these from the attributes in
 * ByteUtils2.STYLEABLE. The size constructor leaves every field at its default.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class TransformLayoutParams extends LayoutParamsBase {
    /**
     * The three scale fields default to 1. Every other float, alphaValue included, defaults to 0
     * until an attribute overrides it.
     */
    public float alphaValue = 0.0f;
    public float elevation = 0.0f;
    /**
     * Turns true only when index 28 is present, which distinguishes an explicit pivotX of 0 from
     * the default.
     */
    public boolean hasPivot = false;
    public float pivotX = 0.0f;
    public float rotationX = 0.0f;
    public float rotationY = 0.0f;
    public float rotationZ = 0.0f;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float scaleZ = 1.0f;
    public float translationX = 0.0f;
    public float translationY = 0.0f;
    public float translationZ = 0.0f;

    public TransformLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ByteUtils2.STYLEABLE);
        // Only attributes actually present are visited. Each getFloat falls back to the field's
        // current value, so absent attributes keep the defaults above.
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            // Indexes are positions within ByteUtils2.STYLEABLE, and any index not listed is
            // skipped. Example: index 15 sets scaleX, and index 28 sets pivotX and hasPivot.
            if (index == 15) {
                this.scaleX = obtainStyledAttributes.getFloat(index, this.scaleX);
            } else if (index == 28) {
                this.pivotX = obtainStyledAttributes.getFloat(index, this.pivotX);
                this.hasPivot = true;
            } else if (index == 23) {
                this.translationY = obtainStyledAttributes.getFloat(index, this.translationY);
            } else if (index == 24) {
                this.translationZ = obtainStyledAttributes.getFloat(index, this.translationZ);
            } else if (index == 22) {
                this.translationX = obtainStyledAttributes.getFloat(index, this.translationX);
            } else if (index == 20) {
                this.scaleY = obtainStyledAttributes.getFloat(index, this.scaleY);
            } else if (index == 21) {
                this.scaleZ = obtainStyledAttributes.getFloat(index, this.scaleZ);
            } else if (index == 16) {
                this.rotationX = obtainStyledAttributes.getFloat(index, this.rotationX);
            } else if (index == 17) {
                this.rotationY = obtainStyledAttributes.getFloat(index, this.rotationY);
            } else if (index == 18) {
                this.rotationZ = obtainStyledAttributes.getFloat(index, this.rotationZ);
            } else if (index == 19) {
                this.elevation = obtainStyledAttributes.getFloat(index, this.elevation);
            } else if (index == 27) {
                this.alphaValue = obtainStyledAttributes.getFloat(index, this.alphaValue);
            }
        }
        // The TypedArray is recycled once the loop ends, and it must not be read after this call.
        obtainStyledAttributes.recycle();
    }

    /**
     * Constructor taking width and height. Every transform keeps its default and hasPivot stays
     * false.
     */
    public TransformLayoutParams(int i, int i2) {
        super(i, i2);
    }
}
