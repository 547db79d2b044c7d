/*
 * Declares an empty interface with no methods at all.
 */
package app.core;

public interface Placeholder2 {



}
