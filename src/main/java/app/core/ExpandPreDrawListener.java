/*
 * One-shot pre-draw hook that replays an expandable's state on its behavior once layout has run.
 * On the first pre-draw it unregisters itself. Then it calls t with the expandable, the anchor,
 * the button's a_9.a and false, but only if the behavior's field a still equals the state captured
 * at construction.
 */
package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

public class ExpandPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final View anchorView;
    public final ExpandableBehavior behavior;
    public final int expandedState;
    public final Expandable expandable;

    public ExpandPreDrawListener(ExpandableBehavior behavior, View anchorView, int i, Expandable expandable) {
        this.behavior = behavior;
        this.anchorView = anchorView;
        this.expandedState = i;
        this.expandable = expandable;
    }

    @Override
    public boolean onPreDraw() {
        this.anchorView.getViewTreeObserver().removeOnPreDrawListener(this);
        if (this.behavior.a == this.expandedState) {
            ExpandableBehavior expandableBehavior = this.behavior;
            Expandable expandable = this.expandable;
            // The expandable must really be a FloatingActionButton that is also a View, since it
            // is cast to both here.
            expandableBehavior.t((View) expandable, this.anchorView, ((FloatingActionButton) expandable).a_9.a, false);
        }
        // Returning false cancels this frame's draw; the next pass draws normally because the
        // listener was already removed.
        return false;
    }
}
