/*
 * Callback that holds a reference to a single toolbar widget.
 */
package app.core;

public class ToolbarWrapper extends BaseCallback {
    public final androidx.appcompat.widget.b toolbar;

    public ToolbarWrapper(androidx.appcompat.widget.b toolbar) {
        this.toolbar = toolbar;
    }
}
