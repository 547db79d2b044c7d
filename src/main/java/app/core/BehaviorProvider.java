package app.core;

/**
 * Lets an object name the LayoutBehavior to attach to it.
 */
public interface BehaviorProvider {
    /**
     * @return the behavior to use
     */
    LayoutBehavior getBehavior();
}
