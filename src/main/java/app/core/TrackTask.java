package app.core;

import com.welnoren.dynamic.smart.base.BaseActivity;

/**
 * The posted tasks of the app's activities, chosen by taskId as in DispatchTask8: 6 releases a
 * BaseActivity's connectivity callbacks.
 */
public final class TrackTask implements Runnable {
    public final Object target;
    public final int taskId;

    public TrackTask(Object target, int taskId) {
        this.target = target;
        this.taskId = taskId;
    }

    @Override
    public void run() {
        switch (this.taskId) {
            case 6:
                BaseActivity.unregisterConnectivityCallbacks((BaseActivity) this.target);
                break;
            default:
                break;
        }
    }
}
