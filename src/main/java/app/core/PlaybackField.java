/*
 * Enumerates four constants, ERRORCODE, CONTENTPLAYHEAD, CACHEBUSTING and ASSETURI, with no fields
 * or methods of their own.
 */
package app.core;

public enum PlaybackField {
    ERRORCODE, CONTENTPLAYHEAD, CACHEBUSTING, ASSETURI
}
