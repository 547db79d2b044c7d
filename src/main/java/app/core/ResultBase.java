/*
 * Abstract subtype of AbstractResult that adds no members of its own.
 */
package app.core;

public abstract class ResultBase extends AbstractResult {}
