/*
 * Class with no fields, built from an EventContext argument.
 */
package app.core;

public final class Holder {
    public Holder(EventContext eventContext) {
    }
}
