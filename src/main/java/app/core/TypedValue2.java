/*
 * Holds a fixed value next to its Timeline3 source. The value is final, while the source field
 * stays public and can be reassigned.
 */
package app.core;

public final class TypedValue2 implements ValueSource {
    public final Object value;
    public Timeline3 source;

    public TypedValue2(Object obj, Timeline3 timeline3) {
        this.value = obj;
        this.source = timeline3;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public Timeline3 getSource() {
        return this.source;
    }
}
