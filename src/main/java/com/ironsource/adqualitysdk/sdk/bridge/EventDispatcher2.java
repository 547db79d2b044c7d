package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import app.core.HandleResponseTask;
import app.core.LayoutListenerCleaner;
import app.core.ProcessDataTask;
import app.core.ProcessResultTask;
import app.core.StartTask;
import app.core.StopTask;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public final class EventDispatcher2 {
    public Map pending = new HashMap();

    public Map results = new HashMap();

    public Map registry = new HashMap();

    public static Map getRegistry(EventDispatcher2 eventDispatcher2) {
        int n = stateIndex;
        int n2 = n + 73;
        stateCounter = n2 % 128;
        n2 = n2 % 2 == 0 ? 5 : 95;
        Map map = eventDispatcher2.registry;
        if (n2 == 5) {
            int n3 = 14 / 0;
        }
        return map;
    }

    public static Map getPending(EventDispatcher2 eventDispatcher2) {
        int n = stateCounter;
        int n2 = n + 3;
        stateIndex = n2 % 128;
        n2 %= 2;
        Map map = eventDispatcher2.pending;
        n2 = n + 7;
        stateIndex = n2 % 128;
        if ((n2 % 2 != 0 ? 1 : 0) != 1) {
            return map;
        }
        int n3 = 28 / 0;
        return map;
    }

    public static Map getResults(EventDispatcher2 eventDispatcher2) {
        int n2 = stateIndex + 87;
        int n = n2 % 128;
        stateCounter = n;
        int n3 = n2 % 2 == 0 ? 1 : 0;
        Map map = eventDispatcher2.results;
        if (n3 == 1) {
            int n4 = 81 / 0;
        }
        n += 41;
        stateIndex = n % 128;
        if ((n % 2 != 0 ? 32 : 54) != 32) {
            return map;
        }
        int n5 = 53 / 0;
        return map;
    }

    public final void start() {
        ThreadHelper.runOnMainThread(new StartTask(this));
        int n = stateCounter;
        int n2 = n + 33;
        stateIndex = n2 % 128;
        n2 = n2 % 2;
    }

    public final void stop() {
        ThreadHelper.runOnMainThread(new StopTask(this));
        int n = stateIndex + 125;
        stateCounter = n % 128;
        int n2 = n % 2 != 0 ? 0 : 1;
        if (n2 == 0) return;
        throw null;
    }

    public final void processData(JSONObject response, DataCallback callback, ErrorCallback errorCallback) {
        ThreadHelper.runOnMainThread(new ProcessDataTask(this, response, callback, errorCallback));
        int n = stateCounter;
        int n2 = n + 89;
        stateIndex = n2 % 128;
        int n3 = 1;
        n2 %= 2;
        n2 = n2 != 0 ? 0 : n3;
        if (n2 == n3) return;
        int n4 = 85 / 0;
    }

    public final void processResult(JSONObject response, ResultCallback callback) {
        ThreadHelper.runOnMainThread(new ProcessResultTask(this, response, callback));
        int n = stateCounter;
        int n2 = n + 105;
        stateIndex = n2 % 128;
        n2 = n2 % 2;
    }

    public final void handleRequest(JSONObject request, RequestCallback callback) {
        int n2 = stateIndex;
        int n3 = n2 + 63;
        stateCounter = n3 % 128;
        n3 %= 2;
        this.handleResponse(request, callback, null);
        int n5 = stateCounter + 23;
        stateIndex = n5 % 128;
        n5 = n5 % 2 == 0 ? 1 : 0;
        if (n5 != 0) return;
        Objects.requireNonNull(null);
        throw null;
    }

    public final void handleResponse(JSONObject response, RequestCallback requestCallback, ResponseHandler responseHandler) {
        ThreadHelper.runOnMainThread(new HandleResponseTask(this, response, responseHandler, requestCallback));
        int n = stateCounter;
        int n2 = n + 9;
        stateIndex = n2 % 128;
        n2 = n2 % 2;
    }

    public final void flush() {
        ThreadHelper.runOnMainThread(new LayoutListenerCleaner(this));
        int n = stateCounter;
        int n2 = n + 99;
        stateIndex = n2 % 128;
        n2 = n2 % 2;
    }

    // Counters driving the opaque branches above
    public static int stateCounter = 1;
    public static int stateIndex = 0;

    public static String buildKey(JSONObject json) {
        int n3 = stateCounter + 79;
        stateIndex = n3 % 128;
        int n4 = n3 % 2 != 0 ? 43 : 45;
        int n5 = 0;
        String key = EventDispatcher2.concatFields(json);
        if (n4 == 43) {
            int n = 76 / 0;
        }
        int n6 = stateCounter + 123;
        stateIndex = n6 % 128;
        if ((n6 % 2 != 0 ? 1 : n5) == 0) return key;
        throw null;
    }

    public static String concatFields(JSONObject json) {
        char c = '\u000f';
        String firstField = json.optString(EventDispatcher2.decryptString("", 14 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern());
        String separator = EventDispatcher2.decryptString("", -android.os.Process.getGidForName("")).intern();
        String secondField = json.optString(EventDispatcher2.decryptString("", TextUtils.lastIndexOf("", '0', 0) + c).intern());
        String thirdField = json.optString(EventDispatcher2.decryptString("", 13 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern());
        String fourthField = json.optString(EventDispatcher2.decryptString("", 15 - View.MeasureSpec.getSize(0)).intern());
        StringBuilder stringBuilder = new StringBuilder();
        String result = stringBuilder.append(firstField).append(separator).append(secondField).append(thirdField).append(fourthField).toString();
        int n = stateIndex + 29;
        stateCounter = n % 128;
        int n2 = n % 2;
        return result;
    }

    // Decodes char pairs with a 16-round TEA-style cipher
    public static String decryptString(String string, int length) {
        char[] chars = string.toCharArray();
        synchronized (DecodeLock.lock) {
            char[] chars2 = new char[chars.length];
            DecodeLock.index = 0;
            while (DecodeLock.index < chars.length) {
                int n2;
                int n3;
                int n4;
                char[] chars3 = new char[2];
                chars3[0] = chars[DecodeLock.index];
                chars3[1] = chars[DecodeLock.index + 1];

                int sum = 58224;
                for (int j = 0; j < 16; ++j) {
                    n4 = chars3[0] << 4;
                    int n7 = n4 + 19181;
                    n3 = chars3[0] >>> 5;
                    n2 = n7 ^ (n3 + 64709);
                    n3 = chars3[0] + sum;
                    chars3[1] = (char) (chars3[1] - (n2 ^ n3));
                    n4 = chars3[1] << 4;
                    n3 = n4 + 4798;
                    n2 = chars3[1] >>> 5;
                    n3 = n3 ^ (n2 + 46369);
                    n2 = chars3[1] + sum;
                    chars3[0] = (char) (chars3[0] - (n3 ^ n2));
                    n2 = sum - 40503;
                    sum = n2;
                }
                n2 = DecodeLock.index;
                chars2[n2] = chars3[0];
                chars2[n2 + 1] = chars3[1];
                DecodeLock.index = (n2 = DecodeLock.index) + 2;
            }
            return new String(chars2, 0, length);
        }
    }
}
