/*
 * Orders urgency from IMMEDIATE, the highest, down to LOW.
 */
package app.core;

public enum Priority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
