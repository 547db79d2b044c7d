/*
 * Returns element i as stored, using opt, which yields null for an out-of-range index instead of
 * throwing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

public final class JsonArrayValueReader implements JsonUtils.JsonArrayReader {

    @Override
    public final Object invoke(JSONArray o, int i) {

        return o.opt(i);
    }
}
