/*
 * Immutable pairing of a StateRecord with a boolean enabled flag.
 */
package app.core;

public final class StateFlagPair {
    public final StateRecord state;
    public final boolean enabled;

    public StateFlagPair(StateRecord state, boolean enabled) {
        this.state = state;
        this.enabled = enabled;
    }
}
