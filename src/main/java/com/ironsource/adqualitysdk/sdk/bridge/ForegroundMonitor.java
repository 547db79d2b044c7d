/*
 * Base for monitors that check whether this app's task shows one particular activity and report
 * background or foreground changes to a MonitorListener. start2 and stop toggle the synchronized
 * enabled flag and post or remove a PollingTask on a dedicated HandlerThread. Subclasses implement
 * checkTasks to list tasks and pass each own task's top activity to onTaskChanged. onTaskChanged
 * tracks lastSeenTime and active, and it reports background once the target has stayed on top for
 * the session timeout and foreground once it leaves. Both notifications are posted to the main
 * thread as separate task objects.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import app.core.BackgroundNotifyTask;
import app.core.ForegroundNotifyTask;
import app.core.PollingTask;

public abstract class ForegroundMonitor {

    // Obfuscation counters.
    public static int offset;
    public static int counter = 1;
    /**
     * Wall-clock millis when the target component was first seen on top in the current stretch. A
     * value of 0 means it has not been seen yet, and both start2 and the foreground transition
     * reset it to 0.
     */
    public long lastSeenTime;
    /**
     * Read and written only through the synchronized isEnabled and setEnabled. It tells whether
     * polling has been started.
     */
    public boolean enabled = false;
    public boolean active = false;
    /**
     * start2 posts this to handler and stop removes it.
     */
    public BaseTask checkRunnable = new PollingTask(this);
    public ActivityManager activityManager;
    public String packageName;
    public MonitorListener listener;
    public HandlerThread handlerThread;
    public Looper looper;
    public Handler handler;

    public ForegroundMonitor(Context context, MonitorListener callback) {
        activityManager = (ActivityManager) context.getSystemService(
            ForegroundMonitor.decodeString(
                "",
                8 - TextUtils.getOffsetBefore("", 0)
            ).intern()
        );
        packageName = context.getPackageName();
        listener = callback;

        handlerThread = new HandlerThread(ForegroundMonitor.decodeString(
            "",
            View.resolveSize(0, 0) + 11
        ).intern());
        // The thread must be started before getLooper is called, because getLooper waits until the
        // looper exists. handler therefore runs polls off the main thread.
        handlerThread.start();
        looper = handlerThread.getLooper();
        handler = new Handler(looper);
        offset = (counter + 99) % 128;
        boolean h6 = (counter + 99) % 2 != 0;
        if (!h6) {
            return;
        }
        throw null;
    }

    // Decodes an encoded string two chars at a time and keeps the first `length` chars.
    public static String decodeString(String encoded, int length) {
        // Works on pairs of chars, so the encoded length must be even and length must not exceed
        // it. decodeIndex is a shared static, which is why the whole loop holds
        // DecoderState.decodeLock.
        char[] input = encoded.toCharArray();
        synchronized (DecoderState.decodeLock) {
            char[] output = new char[input.length];
            DecoderState.decodeIndex = 0;
            char[] pair = new char[2];

            while (DecoderState.decodeIndex < input.length) {
                pair[0] = input[DecoderState.decodeIndex];
                pair[1] = input[DecoderState.decodeIndex + 1];
                int sum = 58224;
                // Each pair goes through 16 rounds of subtract-and-mix steps, with sum dropping by
                // 40503 per round from a start of 58224.
                for (int round = 0; round < 16; ++round) {
                    pair[1] -= pair[0] + sum ^ (pair[0] << 4) + 48058 ^ (pair[0] >>> 5) + 62375;
                    pair[0] -= pair[1] + sum ^ (pair[1] << 4) + 1802 ^ (pair[1] >>> 5) + 26063;
                    sum -= 40503;
                }
                output[DecoderState.decodeIndex] = pair[0];
                output[DecoderState.decodeIndex + 1] = pair[1];
                DecoderState.decodeIndex += 2;
            }
            return new String(output, 0, length);
        }
    }

    /**
     * A null component never matches. Otherwise the class name is compared, ignoring case, with a
     * fixed decoded name.
     */
    public static boolean isTargetComponent(ComponentName componentName) {
        if (componentName == null) {
            offset = (counter + 1) % 128;
            return false;
        }
        boolean h3 = decodeString(
                "",
                Color.blue(0) + 66
        ).intern().equalsIgnoreCase(componentName.getClassName());
        offset = (counter + 97) % 128;
        boolean even = (counter + 97) % 2 == 0;
        if (even) {
            return h3;
        }
        throw null;
    }

    public final void notifyForeground() {
        offset = (counter + 13) % 128;
        // If there is no listener, nothing is posted.
        if (listener != null) {
            ThreadHelper.postToMainThread(new ForegroundNotifyTask(this));
            counter = (offset + 7) % 128;
        }
    }

    public final void notifyBackground() {
        offset = (counter + 115) % 128;
        if (listener != null) {
            ThreadHelper.postToMainThread(new BackgroundNotifyTask(this));
        }
        counter = (offset + 7) % 128;
    }

    // Reports background once the target component has stayed on top for the session timeout,
    // and foreground again once it is gone.
    public final void onTaskChanged(ComponentName componentName) {
        // Example with a 5000 ms timeout: the first call with the target on top stamps
        // lastSeenTime as T. Calls before T+5000 return without notifying, and the first call at
        // or after T+5000 sends background. A later call with another top activity while active is
        // set resets lastSeenTime to 0 and sends foreground.
        offset = (counter + 67) % 128;
        if (!active) {
            counter = (offset + 95) % 128;
            if (isTargetComponent(componentName)) {
                // Only the first sighting sets the start time, so the timeout counts from when the
                // target first appeared and not from the latest poll.
                if (lastSeenTime == 0L) {
                    counter = (offset + 53) % 128;
                    boolean h3 = (offset + 53) % 2 != 0;
                    if (!h3) {
                        lastSeenTime = System.currentTimeMillis();
                        throw null;
                    }
                    lastSeenTime = System.currentTimeMillis();
                }
                counter = (offset + 21) % 128;
                // The timeout is read from the AppSession singleton on each call, so a changed
                // timeout applies at the next poll.
                boolean timedOut = System.currentTimeMillis() - lastSeenTime >= AppSession.getSession().getTimeout();
                if (timedOut) {
                    offset = (counter + 77) % 128;
                }
                if (timedOut) {
                    offset = (counter + 93) % 128;
                    boolean h6 = (counter + 93) % 2 != 0;
                    if (h6) {
                        active = false;
                    } else {
                        active = true;
                    }
                    notifyBackground();
                }
                // While inactive, a call with the target on top ends here, so the active branch
                // below never runs in the same call.
                return;
            }
        }

        // This point is reached either when active is set, or when the monitor is inactive and the
        // top activity is not the target, in which case nothing changes.
        if (active) {
            counter = (offset + 5) % 128;
            if (!isTargetComponent(componentName)) {
                counter = (offset + 45) % 128;
                // Clearing lastSeenTime makes the next sighting of the target start a fresh
                // timeout.
                lastSeenTime = 0L;
                active = false;
                notifyForeground();
            }
        }
    }

    public final synchronized void setEnabled(boolean value) {
        counter = (offset + 83) % 128;
        boolean h2 = (offset + 83) % 2 != 0;
        if (h2) {
            enabled = value;
            return;
        }
        enabled = value;
        throw null;
    }

    /**
     * Compares, ignoring case, with the package name taken from the constructor's context.
     */
    public final boolean isOwnPackage(String name) {
        offset = (counter + 57) % 128;
        boolean h2 = (counter + 57) % 2 != 0;
        if (!h2) {
            return this.packageName.equalsIgnoreCase(name);
        }
        packageName.equalsIgnoreCase(name);
        throw null;
    }

    public final synchronized boolean isEnabled() {
        int current = offset;
        counter = (current + 27) % 128;
        boolean value = enabled;
        counter = (current + 81) % 128;
        return value;
    }

    /**
     * Being synchronized alongside isEnabled and setEnabled keeps start2 and stop from
     * interleaving. removeCallbacks drops a poll that is still queued but does not interrupt one
     * that is already running.
     */
    public final synchronized void stop() {
        counter = (offset + 93) % 128;
        if (isEnabled()) {
            offset = (counter + 37) % 128;
            setEnabled(false);
            handler.removeCallbacks(checkRunnable);
            counter = (offset + 65) % 128;
        }
    }

    /**
     * Only a start made while disabled posts the poll and clears lastSeenTime, so repeated calls
     * do not queue duplicate polls.
     */
    public final synchronized void start2() {
        counter = (offset + 79) % 128;
        if (!isEnabled()) {
            counter = (offset + 27) % 128;
            setEnabled(true);
            lastSeenTime = 0L;
            handler.post(checkRunnable);
        }
        offset = (counter + 63) % 128;
    }

    /**
     * Implementations list tasks through activityManager and pass the top activity of each task
     * belonging to packageName to onTaskChanged, as AppTaskMonitor and RunningTaskMonitor do.
     */
    public abstract void checkTasks();
}
