/*
 * Empty class whose constructor takes a ParentScope and keeps nothing from it.
 */
package app.core;

public final class NoOpHolder {
    public NoOpHolder(ParentScope scope) {
    }
}
