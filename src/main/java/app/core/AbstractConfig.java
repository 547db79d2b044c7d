/*
 * Declares an abstract subtype of AbstractRequest that adds no members of its own.
 */
package app.core;

public abstract class AbstractConfig extends AbstractRequest {}
