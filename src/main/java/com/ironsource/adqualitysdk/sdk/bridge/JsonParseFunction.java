/*
 * JsonParser that wraps the nested JSON object stored under the field name in a JsonDataItem,
 * labelled with the DataSource key and that name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.bridge.JsonConfig.JsonParser;

import org.json.JSONObject;

public final class JsonParseFunction implements JsonParser {
    public DataSource source;

    public JsonParseFunction(DataSource parallelRequestExecutor) {
        source = parallelRequestExecutor;
    }

    @Override
    public final Object parse(JSONObject json, String name) {
        // optJSONObject gives null when the field is missing or is not an object, so the item can
        // carry null data.
        return new JsonDataItem(DataSource.getKey(source), name, json.optJSONObject(name));
    }
}
