/*
 * Single-method callback with no arguments and no result, run through perform.
 */
package app.core;

public interface VoidAction {
    void perform();
}
