package app.core;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Lets an object name the LayoutBehavior to attach to it.
 */
public interface BehaviorProvider {
    /**
     * @return the behavior to use
     */
    CoordinatorLayout.Behavior getBehavior();
}
