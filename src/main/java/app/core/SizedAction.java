/*
 * Base for actions that carry a minimum width and height and apply themselves to an ActionTarget.
 */
package app.core;

public abstract class SizedAction {

    public final int minWidth;
    public final int minHeight;

    public SizedAction(final int minWidth, final int minHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }

    public abstract void apply(ActionTarget cardboard);
}
