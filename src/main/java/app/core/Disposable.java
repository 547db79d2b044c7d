/*
 * Single-method contract for objects that are disposed through one dispose call.
 */
package app.core;

public interface Disposable {
    void dispose();
}
