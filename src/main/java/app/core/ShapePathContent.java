/*
 * Shape-path element that holds a name, an index, AdConfig shape data and a hidden flag;
 * createContent builds a new ShapeContent from the drawable, the host and this element.
 */
package app.core;

public class ShapePathContent implements SessionProvider {
    public final String name;
    public final int index;
    public final AdConfig shape;
    public final boolean hidden;

    public ShapePathContent(String name, int index, AdConfig shape, boolean hidden) {
        this.name = name;
        this.index = index;
        this.shape = shape;
        this.hidden = hidden;
    }

    @Override
    public DrawContent createContent(Drawable2 drawable, AnimationHost animationHost) {
        return new ShapeContent(drawable, animationHost, this);
    }

    @Override
    public String toString() {
        // Only the name and index are printed, as in ShapePath{name=body, index=2}.
        return Formats.appendIntAndClose(Texts.builder("ShapePath{name=").append(name).append(", index="), index, '}');
    }
}
