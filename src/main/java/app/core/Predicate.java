/*
 * Single-method check on an untyped value that answers whether it matches.
 */
package app.core;

public interface Predicate {
    boolean test(Object value);
}
