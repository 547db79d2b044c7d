/*
 * Polls running tasks through getRunningTasks and passes the top activity of each task whose base
 * activity is in this package to ForegroundMonitor.onTaskChanged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.ActivityManager;
import android.content.Context;

import java.util.Iterator;
import java.util.List;

public final class RunningTaskMonitor extends ForegroundMonitor {
    public RunningTaskMonitor(Context context, MonitorListener listener) {
        super(context, listener);
    }

    @Override
    public final void checkTasks() {
        // The argument 10 caps how many running tasks are examined in each poll.
        List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(10);
        Iterator<ActivityManager.RunningTaskInfo> iterator = runningTasks.iterator();
        while (iterator.hasNext()) {
            ActivityManager.RunningTaskInfo taskInfo = iterator.next();
            if (taskInfo != null && isOwnPackage(taskInfo.baseActivity.getPackageName())) {
                onTaskChanged(taskInfo.topActivity);
            }
        }
    }
}
