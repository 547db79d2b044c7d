/*
 * Declares an empty abstract type with no members, for other classes to extend.
 */
package app.core;

public abstract class AbstractBase {
}
