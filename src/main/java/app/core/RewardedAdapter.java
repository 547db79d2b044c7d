/*
 * Runs one of six splash-screen steps on ActivitySplash, selected by mode. invoke delegates to
 * performAction and returns Unit, so the object can serve as a Kotlin-style callback. Modes 0 and
 * 1 run the activity's pending action directly, and mode 2 does so after cancelling the splash
 * timer. Mode 3 asks AdsManager to show and passes a new mode-2 adapter as its last argument. Mode
 * 4 logs an event off-thread and schedules navigation; other modes cancel the timer and navigate
 * on the UI thread.
 */
package app.core;

import android.os.CountDownTimer;

import com.welnoren.dynamic.smart.feature.splash.ActivitySplash;

import kotlin.Pair;
import kotlin.Unit;

public final class RewardedAdapter extends TaskBase implements Action2 {
    public final ActivitySplash activity;
    public final int mode;

    public RewardedAdapter(ActivitySplash activitySplash, int i) {
        super(0);
        this.mode = i;
        this.activity = activitySplash;
    }

    @Override
    public Object invoke() {
        // Every branch makes the same call; the mode only matters inside performAction.
        switch (this.mode) {
            case 0:
                performAction();
                return Unit.INSTANCE;
            case 1:
                performAction();
                return Unit.INSTANCE;
            case 2:
                performAction();
                return Unit.INSTANCE;
            case 3:
                performAction();
                return Unit.INSTANCE;
            case 4:
                performAction();
                return Unit.INSTANCE;
            default:
                performAction();
                return Unit.INSTANCE;
        }
    }

    public final void performAction() {
        switch (this.mode) {
            case 0:
                ActivitySplash.runPendingAction(this.activity);
                return;
            case 1:
                ActivitySplash.runPendingAction(this.activity);
                return;
            case 2:
                CountDownTimer countDownTimer = this.activity.splashTimer;
                // The timer is null-checked because splashTimer may be unset; cancelling first
                // keeps it from firing after this step.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                ActivitySplash.runPendingAction(this.activity);
                return;
            case 3:
                AdsManager stateController = AdsManager.instance;
                ActivitySplash activitySplash = this.activity;
                stateController.show(activitySplash, null, new RewardedAdapter(activitySplash, 2));
                return;
            case 4:
                ActivitySplash activitySplash2 = this.activity;
                Pair[] eventParams = {new Pair<>("action_name", "start_move_to_main")};
                TaskExecutor taskExecutor = TaskExecutor.placeholder.getInstance();
                // With no TaskExecutor instance the event is not sent, but navigation below is
                // still scheduled.
                if (taskExecutor != null) {
                    taskExecutor.createExecutor().execute(new ListDeliveryTask(activitySplash2, eventParams, 4));
                }
                // The delay is in milliseconds, so navigation runs on the handler's thread half a
                // second later.
                activitySplash2.mainHandler.postDelayed(new SplashNavigationTask(activitySplash2, 0), 500L);
                return;
            default:
                CountDownTimer countDownTimer2 = this.activity.splashTimer;
                if (countDownTimer2 != null) {
                    countDownTimer2.cancel();
                }
                ActivitySplash activitySplash3 = this.activity;
                // runOnUiThread runs the task at once when already on the UI thread and posts it
                // otherwise.
                activitySplash3.runOnUiThread(new SplashNavigationTask(activitySplash3, 1));
                return;
        }
    }
}
