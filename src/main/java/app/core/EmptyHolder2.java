package app.core;

public final class EmptyHolder2 {
    /**
     * Holds no state; the ConfigHolder argument is accepted and not kept.
     */
    public EmptyHolder2(ConfigHolder configHolder) {
    }
}
