/*
 * Executor base that passes its name, null and true to ExecutorBase. It forwards submit and
 * execute unchanged to the superclass.
 */
package app.core;

import java.util.concurrent.Future;

public abstract class NamedExecutor extends ExecutorBase {
    public NamedExecutor(String str) {
        super(str, null, true);
    }

    public Future submit(Runnable runnable) {
        return super.submit(runnable);
    }

    public void execute(Runnable runnable) {
        super.execute(runnable);
    }
}
