/*
 * Single-method callback that accepts one untyped value.
 */
package app.core;

public interface ValueConsumer {
    void accept(Object v);
}
