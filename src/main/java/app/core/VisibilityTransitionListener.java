/*
 * When a platform Transition ends, hides one view and makes every view in a list visible. On start
 * it re-registers itself, and the other events do nothing.
 */
package app.core;

import android.transition.Transition;
import android.view.View;

import androidx.fragment.app.FragmentTransitionImpl;

import java.util.ArrayList;

public class VisibilityTransitionListener implements Transition.TransitionListener {
    public final View view;
    public final ArrayList views;

    /**
     * The host argument is not stored.
     */
    public VisibilityTransitionListener(FragmentTransitionImpl host, View view, ArrayList arrayList) {
        this.view = view;
        this.views = arrayList;
    }

    public void onTransitionCancel(Transition transition) {
    }

    public void onTransitionEnd(Transition transition) {
        // Removing itself first keeps later runs of the same transition from repeating the swap.
        transition.removeListener(this);
        // 8 is View.GONE, and the 0 below is View.VISIBLE.
        this.view.setVisibility(8);
        int size = this.views.size();
        for (int i = 0; i < size; i++) {
            ((View) this.views.get(i)).setVisibility(0);
        }
    }

    public void onTransitionPause(Transition transition) {
    }

    public void onTransitionResume(Transition transition) {
    }

    public void onTransitionStart(Transition transition) {
        // Removing before adding leaves exactly one registration, so onTransitionEnd fires once
        // rather than once per add.
        transition.removeListener(this);
        transition.addListener(this);
    }
}
