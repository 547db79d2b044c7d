/*
 * State action that applies an enabled flag, fixed at construction, to the delegate of each target
 * it is given.
 */
package app.core;

public class ToggleAction implements StateAction {
    public final boolean enabled;

    public ToggleAction(StateController controller, boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void apply(StateTarget target) {
        target.delegate.setEnabled(enabled);
    }
}
