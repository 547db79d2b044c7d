/*
 * Declares no members of its own, so implementers only take on what IndexedList declares.
 */
package app.core;

public interface AdEventListener extends IndexedList {
}
