/*
 * Holds a single SnackbarRecord that is fixed at construction.
 */
package app.core;

public class ValueHolder3 {
    public final SnackbarRecord value;

    public ValueHolder3(SnackbarRecord value) {
        this.value = value;
    }
}
