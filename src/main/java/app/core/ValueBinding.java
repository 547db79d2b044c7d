/*
 * Deferred call: invoke casts its argument to ActionHandler and passes the stored source and float
 * value to onValueChanged.
 */
package app.core;

public final class ValueBinding implements EventAction {
    public final ActionParams source;
    public final float value;

    public ValueBinding(ActionParams source, float value) {
        this.source = source;
        this.value = value;
    }

    @Override
    public final void invoke(Object o) {
        ((ActionHandler) o).onValueChanged(this.source, this.value);
    }
}
