package app.core;

/**
 * An object that can supply objects on {@link #get3()}.
 */
public interface Supplier2 {

    /**
     * This is the only method the interface declares.
     */
    Object get3();
}
