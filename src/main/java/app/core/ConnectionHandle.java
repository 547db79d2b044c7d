package app.core;

// Empty sub-interface combining both parent interfaces.
public interface ConnectionHandle extends Named, EventListener2 {}
