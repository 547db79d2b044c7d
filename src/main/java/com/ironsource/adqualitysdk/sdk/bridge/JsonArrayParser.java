/*
 * Reads the element at index with optString and returns the result of StringDecoder.decode on that
 * text.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

public final class JsonArrayParser implements JsonReaders.JsonArrayReader {
   @Override
   public final Object parse(JSONArray array, int index) {
      return StringDecoder.decode(array.optString(index));
   }
}
