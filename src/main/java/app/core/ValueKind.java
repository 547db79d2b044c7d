/*
 * Enumerates three kinds of value: ARRAY, BOOL and INT.
 */
package app.core;

public enum ValueKind {
    ARRAY,
    BOOL,
    INT,
}
