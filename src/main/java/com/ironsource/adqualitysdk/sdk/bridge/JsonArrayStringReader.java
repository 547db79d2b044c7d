/*
 * Reads element i with optString, which gives an empty string for a missing value, and returns it
 * run through StringDecoder.decode.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

public final class JsonArrayStringReader implements JsonUtils.JsonArrayReader {

    @Override
    public final Object invoke(JSONArray o, int i) {

        return StringDecoder.decode(o.optString(i));
    }
}
