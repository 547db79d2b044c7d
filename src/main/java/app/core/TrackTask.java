/*
 * A Runnable that dispatches on taskId to one of three jobs for the object it was built with. The
 * target's type depends on the id: MainActivity for 5, BaseActivity for 6, Context for 9. Any
 * other id does nothing. The retention job reads the package's first install time and sends a
 * Firebase Analytics event.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welnoren.dynamic.smart.base.BaseActivity;

import java.util.concurrent.TimeUnit;

/**
 * The posted tasks of the app's activities, chosen by taskId as in DispatchTask8: 5 loads the
 * open ad when MainActivity resumes, 6 releases a
 * BaseActivity's connectivity callbacks, 9 logs the retention event of a context.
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
            case 5:
                ResumeOpenAds.loadResumeOpenAds(this.target);
                break;
            case 6:
                // The cast throws when the target for id 6 is not a BaseActivity.
                BaseActivity.unregisterConnectivityCallbacks((BaseActivity) this.target);
                break;
            case 9:
                logRetention((Context) this.target);
                break;
            default:
                break;
        }
    }

    /**
     * The "retention" event with the days since installation: 0 to 7 and 30 or more as "d" plus
     * the number, 8 to 13 as "d$8+", 14 to 29 as "d$14+". Without package info the install time
     * is now, so 0 days. With a null context the event is built but not logged.
     */
    private static void logRetention(Context context) {
        // Any exception while building or logging the event is printed and swallowed, so this job
        // never throws.
        try {
            FirebaseAnalytics firebaseAnalytics = context != null ? FirebaseAnalytics.getInstance(context) : null;
            Bundle bundle = new Bundle();
            // Stays 0 when reading the install time fails, for example when the package lookup
            // throws.
            long dayActive = 0L;
            try {
                long firstInstallTime = context != null
                        ? context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime
                        : System.currentTimeMillis();
                // Counts whole days, rounded down. Example: 36 hours after install gives 1, so
                // "d1".
                dayActive = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - firstInstallTime);
            } catch (Exception ignored) {
            }
            // Example: day 10 gives "d$8+", day 20 gives "d$14+" and day 30 gives "d30". The "$"
            // is a literal character in these Java strings.
            String title = dayActive >= 8L && dayActive <= 13L ? "d$8+"
                    : dayActive >= 14L && dayActive <= 29L ? "d$14+"
                    : "d" + dayActive;
            bundle.putString("day", title);
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("retention", bundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
