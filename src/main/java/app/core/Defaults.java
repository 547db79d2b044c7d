/*
 * Declares an interface whose DEFAULT constant is the instance held in Constants3.DEFAULTS.
 */
package app.core;

public interface Defaults {

    Defaults DEFAULT = Constants3.DEFAULTS;
}
