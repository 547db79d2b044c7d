/*
 * Reports activity events as JSON to an ah sink. Both jd callbacks take an Activity and build a
 * JSON object holding the activity's class name. Each then hands that object, with its own decoded
 * event name, to sink.ﾒ. The decode helper turns string constants into keys and names. It uses
 * static fields of g as its loop state, so every call runs under one lock. The static counters
 * flowCounter and flowIndex are changed on each pass, and each result is kept below 128.
 */
package app.core;

import android.app.Activity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import com.ironsource.adqualitysdk.sdk.bridge.ah;
import com.ironsource.adqualitysdk.sdk.bridge.g;
import com.ironsource.adqualitysdk.sdk.bridge.jd;
import com.ironsource.adqualitysdk.sdk.bridge.l;

public final class ActivityEventReporter implements jd {
    // Opaque counters updated on every call.
    public static int flowCounter;
    public static int flowIndex = 1;
    public ah sink;

    // Decodes an obfuscated string constant with the SDK's shared key.
    public static String decode(String encoded, int key) {
        char[] chars = encoded.toCharArray();
        // The loop index and offset live in the shared static fields g.ﾒ and g.ﻐ, so concurrent
        // decodes would corrupt each other without this lock.
        synchronized (g.ﻛ) {
            char[] decoded = g.ｋ(-974076571779626852L, chars, key);
            g.ﾒ = 4;
            while (true) {
                int index = g.ﾒ;
                if (index >= decoded.length) {
                    // The first four characters only act as the repeating mask for the rest, so
                    // they are dropped from the result.
                    return new String(decoded, 4, decoded.length - 4);
                }
                g.ﻐ = index - 4;
                int pos = g.ﾒ;
                // From index 4 on, each character is XORed with one of the first four, cycling by
                // pos % 4, and with a term scaled by its offset from index 4. At pos 6, for
                // example, the mask character is decoded[2] and the offset is 2.
                decoded[pos] = (char) (decoded[pos] ^ decoded[pos % 4] ^ g.ﻐ * -974076571779626852L);
                g.ﾒ++;
            }
        }
    }

    public static JSONObject buildActivityInfo(Activity activity) {
        JSONObject data = new JSONObject();

        try {
            // The key is a decoded constant and the value is the activity's fully qualified class
            // name, so the payload identifies which screen fired the event.
            data.put(decode("", android.os.Process.getThreadPriority(0) + 20 >> 6).intern(),
                    activity.getClass().getName());
            int next = flowCounter + 9;
            flowIndex = next % 128;
        } catch (JSONException e) {
            // A failed put is not propagated; the exception is dropped, and two decoded strings
            // are passed to l.ｋ instead.
            l.ｋ(decode("", Gravity.getAbsoluteGravity(0, 0)).intern(),
                    decode("", ViewConfiguration.getPressedStateDuration() >> 16).intern());
        }

        int next = flowIndex + 87;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            return data;
        }
        Objects.requireNonNull(null);
        throw null;
    }

    @Override
    public final void ﻐ(Activity activity) {
        int next = flowIndex + 99;
        flowCounter = next % 128;
        // Event name and payload are built fresh on each call, and sink must be non-null by then.
        sink.ﾒ(decode("", ViewConfiguration.getKeyRepeatDelay() >> 16).intern(),
                ActivityEventReporter.buildActivityInfo(activity));
        int after = flowCounter + 69;
        flowIndex = after % 128;
    }

    @Override
    public final void ﻛ(Activity activity) {
        int next = flowCounter + 111;
        flowIndex = next % 128;
        // Same forwarding as the other callback, with a different decoded event name.
        sink.ﾒ(decode("", KeyEvent.keyCodeFromString("")).intern(), ActivityEventReporter.buildActivityInfo(activity));
        int after = flowCounter + 123;
        flowIndex = after % 128;
        if (after % 2 != 0) {
            return;
        }
        int trap = 88 / 0;
    }

    public ActivityEventReporter(ah manager) {
        this.sink = manager;
    }
}
