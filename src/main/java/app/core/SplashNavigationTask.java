/*
 * Runnable bound to the splash activity, with action choosing what it does. Action 0 passes an
 * action_name pair to a ListDeliveryTask on TaskExecutor's executor, when that exists. It then
 * opens MainActivity with the splash intent's action, data and extras, and finishes the splash.
 * Any other action runs the splash's pendingAction once and clears it.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;

import com.welnoren.dynamic.smart.MainActivity;
import com.welnoren.dynamic.smart.feature.splash.ActivitySplash;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SplashNavigationTask implements Runnable {
    public final ActivitySplash activity;

    public final int action;

    public SplashNavigationTask(ActivitySplash activitySplash, int i) {
        this.action = i;
        this.activity = activitySplash;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        String str = null;
        ActivitySplash splash = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(splash, "this$0");
                int i2 = ActivitySplash.DEFAULT_VALUE;
                Pair[] params = {new Pair<>("action_name", "start_main_screen")};
                TaskExecutor registry = TaskExecutor.getInstance();
                if (registry != null) {
                    // Skipped when TaskExecutor has no instance, but navigation still goes ahead.
                    registry.createExecutor().execute(new ListDeliveryTask(splash, params, 4));
                }
                Intent intent = new Intent(splash, MainActivity.class);
                Intent intent2 = splash.getIntent();
                if (intent2 != null) {
                    str = intent2.getAction();
                }
                // Copying the action, data and extras passes the launch request on to MainActivity
                // unchanged.
                intent.setAction(str);
                intent.setData(splash.getIntent().getData());
                Bundle extras = splash.getIntent().getExtras();
                if (extras != null) {
                    intent.putExtras(extras);
                }
                // 335544320 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP (0x10000000 |
                // 0x04000000).
                intent.addFlags(335544320);
                splash.startActivity(intent);
                // Finishing removes the splash from the back stack.
                splash.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(splash, "this$0");
                Function0<?> function0 = splash.pendingAction;
                if (function0 != null) {
                    function0.invoke();
                }
                // Cleared after invoking, so a later run doesn't repeat the same action.
                splash.pendingAction = null;
                return;
        }
    }
}
