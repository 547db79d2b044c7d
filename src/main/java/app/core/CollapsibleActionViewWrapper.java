/*
 * Wraps a view that implements CollapsibleActionView in a FrameLayout so it can act as a
 * CollapsibleView; expand and collapse are forwarded to the view's expanded and collapsed
 * callbacks.
 */
package app.core;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public class CollapsibleActionViewWrapper extends FrameLayout implements CollapsibleView {
    public final CollapsibleActionView actionView;

    public CollapsibleActionViewWrapper(View view) {
        super(view.getContext());
        // The cast throws ClassCastException if the given view does not implement
        // CollapsibleActionView.
        this.actionView = (CollapsibleActionView) view;
        addView(view);
    }

    @Override
    public void expand() {
        this.actionView.onActionViewExpanded();
    }

    @Override
    public void collapse() {
        this.actionView.onActionViewCollapsed();
    }
}
