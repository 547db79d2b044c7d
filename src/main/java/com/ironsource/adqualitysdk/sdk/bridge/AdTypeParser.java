/*
 * Reads the key with optString, so a missing key does not throw, and maps the text to a
 * CallbackKind through fromString.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class AdTypeParser implements JsonReaders.JsonParser {
   @Override
   public final Object parse(JSONObject object, String key) {
      return CallbackRegistry.CallbackKind.fromString(object.optString(key));
   }
}
