/*
 * Single-method callback that accepts one untyped value and returns nothing.
 */
package app.core;

public interface ValueConsumer2 {
    void accept(Object arg);
}
