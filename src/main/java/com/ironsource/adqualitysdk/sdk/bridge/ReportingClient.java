/*
 * Accepts report requests and either sends them right away or queues them until AppSession reports
 * that it is initialized. The constructor builds an EventSender from two decoded strings and
 * registers a TaskDrainer holding this client as an AppSession init callback. submit, submitRaw
 * and submitWithKey all end in submit. That method rejects requests with an empty key or empty
 * data. It then sends the request through sendTracked, or it queues a PendingRunnable if the
 * session is not ready. The static getConfig, getPendingTasks and sendRecord let other classes
 * reach the config, the queue and the send path of a given client.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.core.PendingRunnable;
import app.core.TaskDrainer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ReportingClient {
    public String appKey;
    public List pendingTasks = new ArrayList<>();

    // XOR-decodes a run of characters from the key table.
    public static String decodeChars(char base, int size, int offset) {
        // CipherCursor.index is shared loop state, so the lock on CipherCursor.lock keeps
        // concurrent calls from advancing each other's position. A size of 0 returns an empty
        // string at once.
        synchronized (CipherCursor.lock) {
            char[] output = new char[size];
            CipherCursor.index = 0;
            while (true) {
                int position = CipherCursor.index;
                if (position >= size) {
                    return new String(output);
                }
                // Character p is keyChars[offset + p] XOR (p * xorKey) XOR base, computed as a
                // long and cut down to its low 16 bits by the int and char casts.
                output[position] = (char) (int) (keyChars[offset + position] ^ position * xorKey ^ base);
                position++;
                CipherCursor.index = position;
            }
        }
    }

    public static long xorKey = -8436212420192987281L;

    public static char[] keyChars = {};

    public ReportConfig config;

    public EventSender sender;

    /**
     * Decoded once at class initialization and interned.
     */
    public static String separator = decodeChars((char) (39748 - TextUtils.indexOf("", "", 0, 0)), 69 - MotionEvent.axisFromString(""), ((byte) KeyEvent.getModifierMetaStateMask()) + 43).intern();

    public ReportingClient(Context context, ReportConfig config, String appKey) {

        this.sender = new EventSender(context, decodeChars((char) (-1 - TextUtils.indexOf("", '0')), 24 - TextUtils.indexOf("", ""), ViewConfiguration.getMaximumDrawingCacheSize() >> 24).intern(), decodeChars((char) (Color.alpha(0) + 16715), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 17, (ViewConfiguration.getLongPressTimeout()
                >> 16) + 24).intern());
        this.config = config;
        this.appKey = appKey;
        // The TaskDrainer receives this client and is registered as an AppSession init callback.
        AppSession.getInstance().addInitCallback(new TaskDrainer(this));
    }

    public final String submit(ReportRequest request, AdCallback2 callback) {

        // TextUtils.isEmpty treats null like "", so a missing key or missing data returns null and
        // nothing is queued or sent.
        if (TextUtils.isEmpty(request.getKey()) || TextUtils.isEmpty(request.getData())) {
            return null;
        }

        String taskId = request.getTaskId();
        boolean shouldNotify = true;
        // Until the session is initialized, the send is queued instead.
        synchronized (this) {
            // The initialization check and the append to pendingTasks happen under the monitor of
            // this client, so they cannot interleave with another synchronized block on it.
            if (!AppSession.getInstance().isInitialized()) {
                shouldNotify = false;
                PendingRunnable entry = new PendingRunnable(this, request, callback);
                pendingTasks.add(entry);
            }
        }
        // The send runs after the synchronized block, so sender.send is never called while this
        // client's monitor is held.
        if (shouldNotify) {
            sendTracked(request, callback);
        }

        // Both the queued path and the sent path return sender.getCached for the task id, not a
        // value from the send just started.
        return sender.getCached(taskId);
    }

    public final void sendTracked(ReportRequest request, AdCallback2 callback) {
        final String eventType = request.getType();
        final StringBuilder sb = new StringBuilder();
        String currentAppKey;
        // appKey is read while holding this client's monitor; the counter updates in this block do
        // not affect the key.
        synchronized (this) {
            int state = bitCounter;
            int i = state + 107;
            counter = i % 128;
            int i1 = i % 2;
            currentAppKey = appKey;
            int i2 = state + 117;
            counter = i2 % 128;
            int i3 = i2 % 2;
        }
        // The key is appKey, then a decoded string, then the request's event type, joined in that
        // order.
        String key = sb.append(currentAppKey).append(decodeChars((char)
                TextUtils.getCapsMode("", 0, 0),
                ExpandableListView.getPackedPositionType(0L) + 1, 41 - (android.os.Process.myPid() >> 22)).intern())
                .append(eventType).toString();
        String taskId = request.getTaskId();
        // The send runs on the session executor, and the ReportCallback receives the built key,
        // the request, the task id and the caller's callback.
        sender.send(taskId, AppSession.getInstance().getExecutor(), new ReportCallback(this, key, request, taskId, callback));
        int i = bitCounter + 111;
        counter = i % 128;
        int i1 = i % 2;
    }

    public static int counter = 1;
    public static int bitCounter;


    static {
        int i = counter + 33;
        bitCounter = i % 128;
        if ((i % 2 != 0 ? 7 : 25) != 25) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Static accessor returning the client's ReportConfig.
     */
    public static ReportConfig getConfig(ReportingClient reportingClient) {
        int i = counter + 23;
        bitCounter = i % 128;
        int i1 = i % 2 != 0 ? 1 : 0;
        ReportConfig reportConfig = reportingClient.config;
        if (i1 != 0) {
            try {
                int i2 = 88 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }

        return reportConfig;
    }

    /**
     * Returns the live pendingTasks list itself, without taking the client's lock.
     */
    public static List getPendingTasks(ReportingClient reportingClient) {
        int i = bitCounter + 13;
        int i1 = counter = i % 128;
        int i2 = i % 2;
        List list = reportingClient.pendingTasks;
        int i3 = i1 + 19;
        bitCounter = i3 % 128;
        int i4 = i3 % 2;
        return list;
    }

    /**
     * Sends through sendTracked directly and skips the initialization check and the empty-field
     * check in submit.
     */
    public static void sendRecord(ReportingClient reportingClient, ReportRequest request, AdCallback2 adCallback2) {
        int i = bitCounter + 119;
        counter = i % 128;
        int i1 = i % 2 == 0 ? 87 : 9;
        reportingClient.sendTracked(request, adCallback2);
        if (i1 == 9) {
            return;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Wraps the task id and data in a ReportRequest.InputDraft and returns whatever submit
     * returns, including null for empty fields.
     */
    public final String submitRaw(String taskId, String data, AdCallback2 callback) {
        String n = submit(new ReportRequest.InputDraft(taskId, data), callback);
        int i = counter + 85;
        bitCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            return n;
        }
        try {
            int i1 = 49 / 0;
            return n;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Wraps key and digest in a ReportRequest.InputEntry and returns whatever submit returns.
     */
    public final String submitWithKey(String key, String digest, AdCallback2 callback) {
        String n = submit(new ReportRequest.InputEntry(key, digest), callback);
        int i = counter + 101;
        bitCounter = i % 128;
        if ((i % 2 != 0 ? 95 : 66) != 95) {
            return n;
        }
        try {
            int i1 = 9 / 0;
            return n;
        } catch (Throwable e) {
            throw e;
        }
    }
}
