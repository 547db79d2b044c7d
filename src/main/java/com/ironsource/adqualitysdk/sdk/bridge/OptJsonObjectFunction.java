/*
 * Wraps one JSONArray element in a JsonObjectWrapper; optJSONObject gives null for an absent or
 * non-object element, so the wrapper can hold null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

public final class OptJsonObjectFunction
        implements JsonUtils.ArrayMapper {
    @Override
    public final Object apply(JSONArray jsonArray, int index) {
        return new JsonObjectWrapper(jsonArray.optJSONObject(index));
    }
}
