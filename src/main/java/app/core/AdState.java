/*
 * Two constants, EMPTY then AD, with ordinals zero and one.
 */
package app.core;

public enum AdState {
    EMPTY,
    AD,
    ;
}
