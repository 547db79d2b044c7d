/*
 * Abstract factory whose subclasses supply a ScopedContext through create.
 */
package app.core;

public abstract class ProviderBase {
    public abstract ScopedContext create();
}
