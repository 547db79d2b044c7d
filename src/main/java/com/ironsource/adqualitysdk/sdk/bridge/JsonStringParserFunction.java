/*
 * Maps one JSONArray element to KeyCodec.decode of its string form; optString yields an empty
 * string instead of null for an absent index.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

public final class JsonStringParserFunction
        implements JsonUtils.ArrayMapper {
    @Override
    public final Object apply(JSONArray jsonArray, int index) {
        return KeyCodec.decode(jsonArray.optString(index));
    }
}
