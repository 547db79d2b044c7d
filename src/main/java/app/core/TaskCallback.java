/*
 * Base for a task with a required execute step and an onError hook that does nothing unless
 * overridden.
 */
package app.core;

public abstract class TaskCallback {
    public abstract void execute();

    public void onError(Throwable th) {
    }
}
