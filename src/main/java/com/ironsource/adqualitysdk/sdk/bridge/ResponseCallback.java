/*
 * Handles a configuration response for a Session. On a 2xx reply it logs the JSON body, stores a
 * copy with one key removed, adds session id, device id and response time to the body, and passes
 * it to Session.applyConfig. Any other reply goes to reportFailure, which schedules a retry.
 * Labeled blocks steer control: flagSet leads to an SdkController reset, accepted to the
 * processing steps, failed to an error report, and done skips that report. Retries and refreshes
 * are posted as ResponseTask instances wrapping this callback, and decodeString produces every key
 * and log text under a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.core.ResponseTask;

import java.util.Objects;

import org.json.JSONObject;

public final class ResponseCallback implements ResponseListener {

    /**
     * These are paired counters: each update adds a constant to one and stores the sum mod 128 in
     * the other, and the parity of that sum picks the branch.
     */
    public static int state_2 = 1;
    public static int state_1 = 0;
    public final Config listener;
    public final Session session;
    public final Context context;

    public ResponseCallback(Session session, Context context, Config listener) {
        this.session = session;
        this.context = context;
        this.listener = listener;
    }

    // Shifts every char by the seed, then optionally rotates by the shift and reverses the result.
    public static String decodeString(boolean reverse, int shift, int length, String data, int seed) {
        // Precondition: data must hold at least length chars and shift must not exceed length, or
        // the indexing or arraycopy throws.
        char[] encrypted = data.toCharArray();
        char[] decoded;
        // DecodeState.index, current and shift are shared statics, so the whole decode runs under
        // one lock and concurrent calls cannot disturb each other's loop index.
        synchronized (DecodeState.lock) {
            decoded = new char[length];
            DecodeState.index = 0;
            while (DecodeState.index < length) {
                DecodeState.current = encrypted[DecodeState.index];
                // The net offset is seed minus 161 with 16-bit char wraparound; for example, seed
                // 261 adds 100, so code 65 becomes 165.
                decoded[DecodeState.index] = (char) (DecodeState.current + seed);
                decoded[DecodeState.index] -= 161;
                DecodeState.index++;
            }

            // This rotates left by shift: with length 5 and shift 2, abcde becomes cdeab. The temp
            // copy is needed because both arraycopy calls write into decoded.
            if (shift > 0) {
                DecodeState.shift = shift;
                char[] temp = new char[length];
                System.arraycopy(decoded, 0, temp, 0, length);
                System.arraycopy(temp, 0, decoded, length - DecodeState.shift, DecodeState.shift);
                System.arraycopy(temp, DecodeState.shift, decoded, 0, length - DecodeState.shift);
            }

            // Reversal runs after the rotation, so cdeab would come out as baedc.
            if (reverse) {
                char[] inverted = new char[length];
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    inverted[DecodeState.index] = decoded[length - DecodeState.index - 1];
                    DecodeState.index++;
                }
                decoded = inverted;
            }
        }

        return new String(decoded);
    }

    public final void scheduleRetry(int delay) {
        synchronized (session) {
            // Only an odd sum goes on to the handler check; for example, sequence 0 gives 89,
            // which is stored in phase.
            int counter = Session.sequence + 89;
            Session.phase = counter % 128;
            Handler handler = session.handler;
            if (counter % 2 == 0) {
                Objects.requireNonNull(null);
                throw null;
            }
            // A session without a handler schedules nothing. The handler is only tested here, and
            // the posting goes through ThreadHelper.
            if (handler != null) {
                ThreadHelper.postDelayedToBackground(new ResponseTask(this), delay);
            }
        }
    }

    @Override
    public final void onResponse(CachedEvent event) {
        int counter = state_1 + 121;
        state_2 = counter % 128;
        done: {
            Exception error;
            failed: {
                JSONObject json;
                accepted: {
                    flagSet: {
                        try {
                            // Any exception while reading the meta or the body jumps to the failed
                            // block and ends up in ErrorLogger.
                            int code = event.getMeta().getCode();
                            String message = event.getMeta().getMessage();
                            // Only codes 200 through 299 count as success. Everything else goes to
                            // reportFailure, which schedules its own retry unless the code is 403.
                            if (code >= 200 && code <= 299) {
                                json = event.getJson();
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                // optBoolean yields false for a missing key, so a body without
                                // this flag goes straight to the accepted steps.
                                if (json.optBoolean(decodeString(false,
                                        zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1,
                                        2 - TextUtils.lastIndexOf("", '0', 0), "",
                                        (ViewConfiguration.getTapTimeout() >> 16) + 268).intern())) {
                                    break flagSet;
                                }
                                break accepted;
                            }
                            reportFailure(event, message);
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        // On the odd-sum path the method leaves without finishRequest or a
                        // refresh, because reportFailure has already scheduled any retry.
                        int failureCounter = state_1 + 3;
                        state_2 = failureCounter % 128;
                        if (failureCounter % 2 != 0) {
                            return;
                        }
                        throw null;
                    }
                    // An even sum resets the controller and continues into the accepted steps.
                    int flagCounter = state_2 + 47;
                    state_1 = flagCounter % 128;
                    try {
                        if (flagCounter % 2 == 0) {
                            SdkController.getInstance().reset();
                            break accepted;
                        }
                        SdkController.getInstance().reset();
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    try {
                        Objects.requireNonNull(null);
                        throw null;
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    String tag = decodeString(false, 6 - MotionEvent.axisFromString(""),
                            TextUtils.getTrimmedLength("") + 12, "",
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 261)
                            .intern();
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    Logger.logJson(tag,
                            decodeString(true, 9 - TextUtils.indexOf("", "", 0),
                                    (KeyEvent.getMaxKeyCode() >> 16) + 29, "",
                                    259 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)).intern(),
                            json);
                    // The result of JsonEncoder.copyOf is what gets stored. Its string is taken
                    // before the identifiers and response time are put into json.
                    JSONObject copy = JsonEncoder.copyOf(json);
                    copy.remove(decodeString(true, Drawable.resolveOpacity(0, 0) + 2,
                            View.resolveSizeAndState(0, 0, 0) + 3, "",
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 276).intern());
                    // Both writes use the same phase read, so the second overwrites the first; for
                    // example, phase 10 leaves sequence at (10+121)%128 = 3.
                    int phase = Session.phase;
                    Session.sequence = (phase + 49) % 128;
                    Storage storage = session.storage;
                    Session.sequence = (phase + 121) % 128;
                    boolean oddPhase;
                    try {
                        storage.save(decodeString(false, Color.blue(0) + 2,
                                13 - Drawable.resolveOpacity(0, 0), "",
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 260).intern(),
                                copy.toString(), null);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        json.put(decodeString(true, TextUtils.getTrimmedLength("") + 2,
                                3 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), "",
                                275 - TextUtils.indexOf("", '0')).intern(), Identifiers.getSessionId());
                        long laterUptimeMillis = SystemClock.uptimeMillis();
                        json.put(decodeString(true, Color.blue(0) + 1,
                                (laterUptimeMillis < 0L ? -1 : laterUptimeMillis == 0L ? 0 : 1) + 1, "",
                                (KeyEvent.getMaxKeyCode() >> 16) + 277).intern(), Identifiers.getDeviceId());
                        // The response time comes from the event's own timestamp and is written
                        // into json through Session.putResponseTime before the config is applied.
                        long responseTime = event.getTimestamp();
                        int responseCounter = Session.phase + 73;
                        Session.sequence = responseCounter % 128;
                        oddPhase = responseCounter % 2 != 0;
                        Session.putResponseTime(json, responseTime);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    // Only an even sum applies the config and then jumps past the error report
                    // with break done.
                    if (!oddPhase) {
                        session.applyConfig(json);
                        break done;
                    }
                    Objects.requireNonNull(null);
                    throw null;
                } catch (Exception e) {
                    error = e;
                }
            }
            // This block is reached only through break failed. Every such break assigns error
            // first, which Java's definite-assignment rule needs for the call below.
            String tag = decodeString(false, (ViewConfiguration.getLongPressTimeout() >> 16) + 7,
                    12 - TextUtils.getCapsMode("", 0, 0), "",
                    262 - Drawable.resolveOpacity(0, 0)).intern();
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            ErrorLogger.logErrorReport(tag,
                    decodeString(true, 5 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                            View.MeasureSpec.getSize(0) + 32, "",
                            258 - View.combineMeasuredStates(0, 0)).intern(),
                    error, false, true);
        }
        // The processed path and the failed path both end here. The request is marked finished
        // first, then an even sum schedules the next load after the session's refresh interval.
        Session current = session;
        int finishCounter = Session.phase + 37;
        Session.sequence = finishCounter % 128;
        current.finishRequest();
        if (finishCounter % 2 == 0) {
            scheduleRetry(session.getRefreshInterval());
            return;
        }
        throw null;
    }

    @Override
    public final void reportFailure(CachedEvent event, String message) {
        // A null event reports code -1, which is not 403, so that case is still retried.
        int code;
        if (event != null) {
            code = event.getMeta().getCode();
        } else {
            code = -1;
        }
        // details is the decoded prefix followed by the numeric code, for example the prefix then
        // 500.
        String details = new StringBuilder()
                .append(decodeString(false, (ViewConfiguration.getJumpTapTimeout() >> 16) + 13,
                        33 - ImageFormat.getBitsPerPixel(0), "",
                        255 - TextUtils.getOffsetAfter("", 0)).intern())
                .append(code).toString();
        float length = PointF.length(0.0F, 0.0F);
        Logger.logErrorDefault(decodeString(false, 7 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                12 - Gravity.getAbsoluteGravity(0, 0), "",
                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 262).intern(), details);
        // A 403 response is not retried.
        if (code != 403) {
            // Both parity branches schedule the same retry delay, and only the even one returns
            // normally.
            int retryCounter = state_2 + 87;
            state_1 = retryCounter % 128;
            if (retryCounter % 2 != 0) {
                scheduleRetry(session.getRetryDelay());
                throw null;
            }
            scheduleRetry(session.getRetryDelay());
        }
        // The exit step updates state_1 whether or not a retry was scheduled.
        int exitCounter = state_2 + 31;
        state_1 = exitCounter % 128;
    }
}
