/*
 * Completes its TaskImpl only once, with either a result or an exception.
 */
package app.core;

public final class TaskCompleter {
    public final TaskImpl source = new TaskImpl();

    public final boolean setException(Exception exc) {
        TaskImpl task = this.source;
        synchronized (task.lock) {
            // The done check and write happen under the task lock, so of racing calls only the
            // first returns true and later ones leave the outcome unchanged.
            if (task.done) {
                return false;
            }
            task.done = true;
            task.exception = exc;
        }
        // Dispatch runs outside the lock, after the outcome has been recorded.
        task.dispatcher.dispatch(task);
        return true;
    }

    public final boolean setResult(Object obj) {
        TaskImpl task = this.source;
        synchronized (task.lock) {
            if (task.done) {
                return false;
            }
            task.done = true;
            task.result = obj;
        }
        task.dispatcher.dispatch(task);
        return true;
    }
}
