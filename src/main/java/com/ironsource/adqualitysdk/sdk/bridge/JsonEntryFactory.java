/*
 * Builds a BridgeArg from the stored name, the key s and the object under s; optJSONObject gives
 * that object as null when it is absent or not an object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class JsonEntryFactory implements JsonUtils.JsonParser {

    public String name;

    public JsonEntryFactory(String aName) {
        this.name = aName;
    }

    @Override
    public final Object invoke(JSONObject o, String s) {
        return new BridgeArg(name, s, o.optJSONObject(s));
    }
}
