/*
 * JsonParser that reads the string field name and expands it into RequestItems through
 * RequestFactory. It then builds the final value with RequestBuilder2, and the factory and the
 * builder both get the DataSource key. If anything thrown along the way is a Throwable, it is
 * logged through BridgeLogger with the field name and the raw value, and null is returned, so
 * callers must handle a null result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.bridge.JsonConfig.JsonParser;

import java.util.List;

import org.json.JSONObject;

public final class JsonStringFunction implements JsonParser {
    public DataSource source;

    public JsonStringFunction(DataSource parallelRequestExecutor) {
        source = parallelRequestExecutor;
    }

    @Override
    public final Object parse(JSONObject json, String name) {
        try {
            String key = DataSource.getKey(source);
            String optString = json.optString(name);
            // The same field string goes in as both the second and the third argument of
            // createRequests.
            List<RequestItem> requests = RequestFactory.createRequests(key, optString, optString);
            return new RequestBuilder2(key, optString).build(requests);
        } catch (Throwable error) {
            String key = DataSource.getKey(source);
            StringBuilder message = new StringBuilder();
            // The decoded text is interned, so equal messages share one String instance.
            message.append(decodeText("", 36082 - TextUtils.lastIndexOf("", '0', 0)).intern());
            message.append(name);
            message.append(decodeText("", 29179 - Color.argb(0, 0, 0, 0)).intern());
            message.append(json.optString(name));
            BridgeLogger.logError(key, message.toString(), error);
            return null;
        }
    }

    /* Reverses the XOR obfuscation of the given text using the seed. */
    public static String decodeText(String encoded, int seed) {
        // Output has the same length as the input, with one decoded char per input char.
        char[] chars = encoded.toCharArray();
        // key and index are static fields on StringCipher, and the lock stops two calls from
        // interleaving their updates to them.
        synchronized (StringCipher.lock) {
            StringCipher.key = seed;
            char[] decoded = new char[chars.length];
            StringCipher.index = 0;
            while (StringCipher.index < chars.length) {
                // Each char is XORed with (key * index) XOR a fixed long, and the cast to char
                // keeps only the low 16 bits of the result.
                decoded[StringCipher.index] = (char) (chars[StringCipher.index] ^ ((StringCipher.key * StringCipher.index) ^ 0xc40aa3254617027fL));
                StringCipher.index++;
            }
            return new String(decoded);
        }
    }
}
