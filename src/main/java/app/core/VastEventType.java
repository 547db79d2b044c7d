/*
 * Four constants that carry no fields or methods beyond their names.
 */
package app.core;

public enum VastEventType {
        ERRORCODE,CONTENTPLAYHEAD,CACHEBUSTING,ASSETURI
    }
