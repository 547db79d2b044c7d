/*
 * Returns the value under key s as a string, or null when the key is absent.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class JsonObjectStringReader implements JsonUtils.JsonParser {

    @Override
    public final Object invoke(JSONObject o, String s) {

        return o.optString(s, null);
    }
}
