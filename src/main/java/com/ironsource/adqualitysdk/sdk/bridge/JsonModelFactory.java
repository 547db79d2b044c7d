/*
 * Wraps the object under key s in a JsonModel; a missing or non-object value reaches the
 * constructor as null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class JsonModelFactory implements JsonUtils.JsonParser {

    @Override
    public final Object invoke(JSONObject o, String s) {

        return new JsonModel(o.optJSONObject(s));
    }
}
