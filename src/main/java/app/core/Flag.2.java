package app.core;

/**
 * Declares no members, so implementing it only adds the type.
 */
public interface Flag {
}
