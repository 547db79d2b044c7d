/*
 * A callback that receives a child view once it is positioned, together with a flag and two float
 * values.
 */
package app.core;

public interface TransformCallback {
    void onPositioned(ChildView childView, boolean z, float f, float f2);
}
