/*
 * Polls this app's own tasks through ActivityManager.getAppTasks. For each task whose base
 * activity belongs to this package, it passes the top activity into the foreground and background
 * logic that ForegroundMonitor shares.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.ActivityManager;
import android.content.Context;

import java.util.Iterator;
import java.util.List;

public final class AppTaskMonitor extends ForegroundMonitor {
    public AppTaskMonitor(Context context, MonitorListener listener) {
        super(context, listener);
    }

    @Override
    public final void checkTasks() {
        List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
        Iterator<ActivityManager.AppTask> iterator = appTasks.iterator();

        while (iterator.hasNext()) {
            ActivityManager.AppTask appTask = iterator.next();
            ActivityManager.RecentTaskInfo recentTaskInfo = appTask.getTaskInfo();
            // Tasks with null info or a null base activity are skipped. If the app owns several
            // tasks, onTaskChanged can run more than once in one poll.
            if (recentTaskInfo != null && recentTaskInfo.baseActivity != null && isOwnPackage(recentTaskInfo.baseActivity.getPackageName())) {
                onTaskChanged(recentTaskInfo.topActivity);
            }
        }
    }
}
