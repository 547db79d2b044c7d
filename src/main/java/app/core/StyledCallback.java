/*
 * Marks a subtype of CallbackBase that adds no members of its own.
 */
package app.core;

public interface StyledCallback extends CallbackBase {}
