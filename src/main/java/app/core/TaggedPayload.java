/*
 * Immutable holder pairing an int tag with any payload object and a PayloadValue, all set once in
 * the constructor.
 */
package app.core;

public final class TaggedPayload {
    public final Object payload;
    public final int tag;
    public final PayloadValue value;

    public TaggedPayload(int tag, Object payload, PayloadValue value) {
        this.tag = tag;
        this.payload = payload;
        this.value = value;
    }
}
