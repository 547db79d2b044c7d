/*
 * Applies one stored float to a target. The selector i picks the property: 0 sets the minimum, 1
 * sets the maximum, and any other value sets the current value.
 */
package app.core;

public class FloatPropertyAction implements Action {
    public final ActionTarget target;
    public final float value;
    public final int i;

    public FloatPropertyAction(ActionTarget actionTarget, float raw, int i) {
        this.i = i;
        this.target = actionTarget;
        this.value = raw;
    }

    @Override
    public void apply(Context2 context) {
        ActionTarget target = this.target;
        switch (this.i) {
            case 0:
                target.setMinValue(this.value);
                return;
            case 1:
                target.setMaxValue(this.value);
                return;
            // Any i other than 0 or 1, for example 2 or -1, sets the current value.
            default:
                target.setValue(this.value);
                return;
        }
    }
}
