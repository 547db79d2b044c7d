/*
 * The three calls an app-open ad show makes depending on how it ends.
 */
package app.core;

/**
 * What runs when an app-open ad show ends: runAllCallbacks when it is done (dismissed, failed or
 * not shown), runAndClear and onCancel for the other endings.
 */
public interface AdCallback2 {
    void runAndClear();

    void runAllCallbacks();

    void onCancel();
}
