/*
 * Finishes a BottomAppBar animation by applying any pending menu value and then running a
 * BarRunnable built from the menu view, the offset and the FAB flag. A cancel sets a flag that
 * makes the later end callback do nothing, so a cancelled animation leaves the bar untouched.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Objects;

public class BarAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;
    /**
     * Set by onAnimationCancel; Android calls onAnimationEnd after a cancel as well, so this flag
     * is what skips the end work.
     */
    public boolean cancelled;
    public final boolean fabAnimated;
    public final ActionMenuView menuView;
    public final int menuOffset;

    public BarAnimatorListener(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int i, boolean z) {
        this.bottomAppBar = bottomAppBar;
        this.menuView = actionMenuView;
        this.menuOffset = i;
        this.fabAnimated = z;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        if (!this.cancelled) {
            // A nonzero q marks a pending value. It is copied into i and reset to 0 before the
            // menu is cleared and n is called, so the value is used only once.
            boolean z = this.bottomAppBar.q != 0;
            BottomAppBar bottomAppBar = this.bottomAppBar;
            int i = bottomAppBar.q;
            if (z) {
                bottomAppBar.q = 0;
                bottomAppBar.getMenu().clear();
                bottomAppBar.n(i);
            }
            BottomAppBar bottomAppBar2 = this.bottomAppBar;
            ActionMenuView actionMenuView = this.menuView;
            int i2 = this.menuOffset;
            boolean z2 = this.fabAnimated;
            Objects.requireNonNull(bottomAppBar2);
            BarRunnable barRunnable = new BarRunnable(bottomAppBar2, actionMenuView, i2, z2);
            // When the menu was just rebuilt, the runnable is posted to the menu view so it runs
            // later on the UI thread, after n has finished; with nothing pending it runs at once.
            if (z) {
                actionMenuView.post(barRunnable);
            } else {
                barRunnable.run();
            }
        }
    }
}
