package app.core;

/**
 * Marker interface.
 */
public interface MarkerInterface4 {}
