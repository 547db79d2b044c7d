/*
 * Mutable requirements: a network type that defaults to NOT_REQUIRED, and an empty IdSet of
 * constraints.
 */
package app.core;

public final class Requirements {
    public NetworkType requirement = NetworkType.NOT_REQUIRED;
    public IdSet constraints = new IdSet();
}
