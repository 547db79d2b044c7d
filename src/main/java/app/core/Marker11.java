/*
 * An empty interface with no members, usable as a type tag.
 */
package app.core;

public interface Marker11 {
}
