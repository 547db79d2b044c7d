/*
 * Pairs a JSON payload with a string identifier and serializes both into a two-key JSON object.
 * The identifier is a random UUID unless the caller supplies one. The static decode helper
 * produces the key names that toJson writes. The static counter and index fields are shared values
 * that the accessors advance modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.Objects;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventRecord {
    public static int counter;
    public static int index = 1;
    public JSONObject data;
    public String uuid;

    public EventRecord(JSONObject data) {
        // Each record gets a fresh random UUID, so two records built from the same JSON still have
        // distinct identifiers.
        String generated = UUID.randomUUID().toString();
        this.data = data;
        this.uuid = generated;
    }

    public EventRecord(JSONObject data, String uuid) {
        this.data = data;
        this.uuid = uuid;
    }

    /**
     * Expands the characters with a fixed long seed and the given key. It then XORs each character
     * from position 4 onward with one of the first four characters and with the seed times its
     * offset from position 4. The first four characters are left out of the returned string.
     */
    public static String decode(String encoded, int key) {
        char[] chars = encoded.toCharArray();
        // The loop index and step live in shared static DecodeState fields, so this lock keeps
        // concurrent calls from overwriting each other's position.
        synchronized (DecodeState.NETWORK_ERROR) {
            char[] decode = DecodeState.expand(5937104285123821409L, chars, key);
            for (DecodeState.END_OF_STREAM = 4; DecodeState.END_OF_STREAM < decode.length; DecodeState.END_OF_STREAM +=
                    1) {
                (DecodeState.BUFFER_ERROR) = DecodeState.END_OF_STREAM - 4;
                (decode)[DecodeState.END_OF_STREAM] = (char) (int) ((decode)[DecodeState.END_OF_STREAM] ^ (decode)[(DecodeState.END_OF_STREAM) % 4] ^ 5937104285123821409L * (DecodeState.BUFFER_ERROR));
            }
            return new String(decode, 4, decode.length - 4);
        }
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(decode("", (ViewConfiguration.getWindowTouchSlop() >> 8) + 1).intern(),
                data);
        json.put(decode("", KeyEvent.getDeadChar(0, 0) + 1).intern(),
                uuid);
        int next = index + 15;
        counter = next % 128;
        int parity = next % 2;
        return json;
    }

    public final JSONObject getData() {
        int next = counter + 75;
        index = next % 128;
        if (next % 2 != 0) {
            return data;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final String getUuid() {
        int next = index + 109;
        int wrapped = next % 128;
        counter = wrapped;
        if (next % 2 == 0) {
            String uuid = this.uuid;
            wrapped += 59;
            index = wrapped % 128;
            int parity = wrapped % 2;
            return uuid;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
