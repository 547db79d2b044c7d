/*
 * Three levels: none, integrity alone, or privacy together with integrity.
 */
package app.core;

public enum ConsentLevel {
    NONE,
    INTEGRITY,
    PRIVACY_AND_INTEGRITY
}
