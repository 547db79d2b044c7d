/*
 * Single-method callback interface for signaling that something has changed.
 */
package app.core;

public interface Notifier {

    void notifyChanged();
}
