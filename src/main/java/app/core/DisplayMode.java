/*
 * Enumerates the four display modes: automatic, native, web and feed.
 */
package app.core;

public enum DisplayMode {
    AUTOMATIC,
    NATIVE,
    WEB,
    FEED
}
