package app.core;

/**
 * Empty abstract type with no state or behaviour of its own.
 */
public abstract class AbstractMarker {}
