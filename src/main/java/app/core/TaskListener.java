/*
 * Extends TaskBase with a Runnable-returning postAction and add/remove registration for Status
 * listeners.
 */
package app.core;

public interface TaskListener extends TaskBase {

    Runnable postAction(AdCallback3 task);

    void addListener(Status onCancel);

    void removeListener(Status onCancel);
}
