/*
 * Lets one object act both as a Tasks Continuation and as a Mapper over the same
 * TaskCompletionSource, forwarding each call to a static helper.
 */
package app.core;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;

public final class TaskContinuation implements Continuation, Mapper {
    public final int mode;
    public final TaskCompletionSource taskSource;

    public TaskContinuation(TaskCompletionSource taskCompletionSource, int mode) {
        this.mode = mode;
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final Object then(Task task) {
        // Mode 0 goes to Utils.a; every other mode value, negatives included, goes to Utils.b.
        switch (mode) {
            case 0:
                return Utils.a(this.taskSource, task);
            default:
                return Utils.b(this.taskSource, task);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // The argument is cast to Throwable, so a non-Throwable input throws ClassCastException.
        return DisplayCallbacksImpl.c(this.taskSource, (Throwable) obj);
    }
}
