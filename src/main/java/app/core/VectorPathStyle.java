/*
 * Holds the stroke and fill attributes of a vector path. Defaults are zero stroke width, full
 * alpha, a trim range from 0 to 1, BUTT cap, MITER join and a miter limit of 4. The color getters
 * and setters read and write the code field of the ParsedValue objects, and state changes are
 * forwarded to both of them. fillColors and strokeColors stay null until assigned, and those color
 * and state methods dereference them.
 */
package app.core;

import android.graphics.Paint;

public class VectorPathStyle extends BaseOptions {

    public ParsedValue strokeColors;

    public float strokeWidth = 0.0f;

    public float strokeAlpha = 1.0f;

    public ParsedValue fillColors;

    public float fillAlpha = 1.0f;

    /**
     * trimPathStart 0 and trimPathEnd 1 together cover the whole path; trimPathOffset moves that
     * window.
     */
    public float trimPathStart = 0.0f;

    public float trimPathEnd = 1.0f;

    public float trimPathOffset = 0.0f;

    public Paint.Cap strokeCap = Paint.Cap.BUTT;

    public Paint.Join strokeJoin = Paint.Join.MITER;

    public float miterLimit = 4.0f;

    public int[] stateIds;

    public VectorPathStyle() {
    }

    @Override
    public boolean isStateful() {
        // Short-circuits: strokeColors is not queried when fillColors is already stateful.
        return this.fillColors.isStateful2() || this.strokeColors.isStateful2();
    }

    @Override
    public boolean onStateChanged(int[] states) {
        // Non-short-circuit | runs updateState on both values even when the fill already changed;
        // the result is true if either one did.
        return this.fillColors.updateState(states) | this.strokeColors.updateState(states);
    }

    public float getFillAlpha() {
        return this.fillAlpha;
    }

    public int getFillColor() {
        return this.fillColors.code;
    }

    public float getStrokeAlpha() {
        return this.strokeAlpha;
    }

    public int getStrokeColor() {
        return this.strokeColors.code;
    }

    public float getStrokeWidth() {
        return this.strokeWidth;
    }

    public float getTrimPathEnd() {
        return this.trimPathEnd;
    }

    public float getTrimPathOffset() {
        return this.trimPathOffset;
    }

    public float getTrimPathStart() {
        return this.trimPathStart;
    }

    public void setFillAlpha(float f) {
        this.fillAlpha = f;
    }

    public void setFillColor(int color) {
        // Writes into the shared ParsedValue, so every style that holds the same object sees the
        // new color.
        this.fillColors.code = color;
    }

    public void setStrokeAlpha(float f) {
        this.strokeAlpha = f;
    }

    public void setStrokeColor(int color) {
        this.strokeColors.code = color;
    }

    public void setStrokeWidth(float f) {
        this.strokeWidth = f;
    }

    public void setTrimPathEnd(float f) {
        this.trimPathEnd = f;
    }

    public void setTrimPathOffset(float f) {
        this.trimPathOffset = f;
    }

    public void setTrimPathStart(float f) {
        this.trimPathStart = f;
    }

    public VectorPathStyle(VectorPathStyle other) {
        super(other);
        // References are copied, not the objects: the copy shares stateIds and both ParsedValue
        // objects, so setFillColor on the copy also changes the original's fill color.
        this.stateIds = other.stateIds;
        this.strokeColors = other.strokeColors;
        this.strokeWidth = other.strokeWidth;
        this.strokeAlpha = other.strokeAlpha;
        this.fillColors = other.fillColors;
        // fillRule is inherited from BaseOptions and is copied here together with the fields
        // declared in this class.
        this.fillRule = other.fillRule;
        this.fillAlpha = other.fillAlpha;
        this.trimPathStart = other.trimPathStart;
        this.trimPathEnd = other.trimPathEnd;
        this.trimPathOffset = other.trimPathOffset;
        this.strokeCap = other.strokeCap;
        this.strokeJoin = other.strokeJoin;
        this.miterLimit = other.miterLimit;
    }
}
