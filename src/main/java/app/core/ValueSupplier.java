/*
 * Supplies a value on demand through a single no-argument get method.
 */
package app.core;

public interface ValueSupplier {
    Object get();
}
