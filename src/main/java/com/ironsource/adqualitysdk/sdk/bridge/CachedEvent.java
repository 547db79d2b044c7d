/*
 * Keeps a raw JSON string with a timestamp and a Meta that pairs an integer code with a message
 * string. toJsonObject turns the stored text into a JSONObject on demand instead of at
 * construction.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class CachedEvent {
    public String json;
    public long timestamp;
    public Meta meta;

    public CachedEvent(String json, int code, String payload, long timestamp) {
        this.json = json;
        this.timestamp = timestamp;
        this.meta = new Meta(code, payload);
    }

    public final String getJson() {
        return json;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final Meta getMeta() {
        return meta;
    }

    public final JSONObject toJsonObject() throws JSONException {
        // TextUtils.isEmpty treats null and "" alike, so both yield an empty JSONObject; text that
        // is not valid JSON makes the constructor throw JSONException to the caller.
        if (!TextUtils.isEmpty(json)) {
            return new JSONObject(json);
        }
        return new JSONObject();
    }

    public static final class Meta {
        public int code;
        public String message;

        public Meta(int code, String payload) {
            this.code = code;
            this.message = payload;
        }

        public final String getMessage() {
            return message;
        }

        public final int getCode() {
            return code;
        }
    }
}
