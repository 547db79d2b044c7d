/*
 * Turns a float into its display string.
 */
package app.core;

public interface Formatter {
    String format(float value);
}
