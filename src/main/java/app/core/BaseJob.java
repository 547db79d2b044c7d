/*
 * Declares an empty abstract subtype of AbstractRequest that adds no members.
 */
package app.core;

public abstract class BaseJob extends AbstractRequest {
}
