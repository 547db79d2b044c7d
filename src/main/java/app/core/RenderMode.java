/*
 * Four render modes, whose ordinals follow the declaration order from AUTOMATIC at 0 to FEED at 3.
 */
package app.core;

public enum RenderMode {
    AUTOMATIC,
    NATIVE,
    WEB,
    FEED
}
