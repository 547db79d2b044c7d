/*
 * Recreates an activity when mode is 0 and finishes it for any other mode. On Android P and later
 * recreation is a plain Activity.recreate. Below P, it reads the activity token and the object
 * held by ActivityReflection.instrumentationField reflectively, registers a RecreateLifecycle on
 * the application, and brackets the relaunch with two DispatchTask4 posts to
 * ActivityReflection.handler. A missing reflective piece, a null value or any throwable falls back
 * to a plain recreate.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;

public final class ActivityRecreator implements Runnable {

    public final Activity activity;

    /**
     * Selects the action in run: 0 recreates the activity, and any other value finishes it.
     */
    public final int mode;

    public ActivityRecreator(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> {
                Activity activity = this.activity;

                // A finishing activity is left alone, so neither a recreate nor a reflective
                // relaunch is attempted for it.
                if (activity.isFinishing()) {
                    return;
                }

                Class<?> reflectedClass = ActivityReflection.reflectedClass;
                boolean tryNotifyingLifecycle;
                // From Android P on, recreate is used directly and none of the reflective
                // lifecycle handling below runs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    activity.recreate();
                    return;
                } else {
                    // Try to retrieve the info needed to notify lifecycle observers.
                    tryNotifyingLifecycle = (!ActivityReflection.isAvailable()
                            || ActivityReflection.relaunchMethod != null)
                            && (ActivityReflection.primaryField != null
                            || ActivityReflection.fallbackField != null);
                }

                boolean tryRecreateCompleted;

                // The reflective path needs a relaunch route (reflection unavailable, or
                // relaunchMethod found) and at least one of primaryField or fallbackField;
                // otherwise the plain recreate at the end is used.
                if (tryNotifyingLifecycle) {
                    //noinspection TryFinallyCanBeTryWithResources
                    try {
                        Object activityToken = ActivityReflection.tokenField.get(activity);
                        // A null token here, or a null instrumentation object below, leaves
                        // tryRecreateCompleted false, so the activity is recreated plainly at the
                        // end.
                        if (activityToken == null) {
                            tryRecreateCompleted = false;
                        } else {
                            Object instrumentation = ActivityReflection.instrumentationField.get(activity);
                            if (instrumentation == null) {
                                tryRecreateCompleted = false;
                            } else {

                                Application application = activity.getApplication();
                                // The callbacks are registered before anything is posted. Both
                                // tasks go to the same handler without delay, so the type 2 task
                                // runs ahead of the type 3 task queued after the relaunch.
                                RecreateLifecycle lifecycle = new RecreateLifecycle(activity);
                                application.registerActivityLifecycleCallbacks(lifecycle);
                                Handler handler = ActivityReflection.handler;
                                int type = 2;
                                handler.post(new DispatchTask4(lifecycle, activityToken, type, null));
                                try {
                                    // With reflection available, relaunchMethod is invoked on the
                                    // instrumentation object with the token and fixed null, zero
                                    // and false arguments; otherwise recreate runs inside the same
                                    // bracketing.
                                    if (ActivityReflection.isAvailable()) {
                                        ActivityReflection.relaunchMethod.invoke(
                                                instrumentation,
                                                activityToken,
                                                null,
                                                null,
                                                0,
                                                false,
                                                null,
                                                null,
                                                false,
                                                false);
                                    } else {
                                        activity.recreate();
                                    }
                                } finally {
                                    // Being in finally, the second dispatch is queued even when
                                    // the relaunch throws, so it always follows the first one.
                                    type = 3;
                                    handler.post(new DispatchTask4(application, lifecycle, type, null));
                                }
                                tryRecreateCompleted = true;
                            }
                        }
                    } catch (Throwable e) {
                        // Any throwable, including reflection errors, routes to the plain recreate
                        // below.
                        tryRecreateCompleted = false;
                    }
                } else {

                    tryRecreateCompleted = false;
                }

                if (!tryRecreateCompleted) {
                    activity.recreate();
                }
            }
            default -> {
                Activity $activity = activity;
                Checks2.checkNotNullParameter($activity, "$activity");
                // Non-zero modes end the activity instead of recreating it.
                $activity.finish();
                AppState log = AppGlobals.logger;
            }
        }
    }
}
