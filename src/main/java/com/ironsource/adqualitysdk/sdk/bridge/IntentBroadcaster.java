/*
 * Sends a broadcast through LocalBroadcastHelper for the given context. The intent carries the
 * given action, and the JSON data goes in as one string extra under the key in
 * StringDecryptor.decodedText11. Any extra varargs are ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

import org.json.JSONObject;

public final class IntentBroadcaster {
    public static int counter = 1;
    public static int bitCounter;

    static {
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        int i = counter + 31;
        bitCounter = i % 128;
        if ((i % 2 != 0 ? 13 : 53) != 53) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public static void broadcast(Context context, String intentAction, JSONObject data, Object... unused) {
        // data must be non-null because toString is called on it, and receivers get the JSON as
        // text, not as a JSONObject.
        Intent intent = new Intent(intentAction).putExtra(StringDecryptor.decodedText11, data.toString());
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        int i = bitCounter + 107;
        counter = i % 128;
        if ((i % 2 == 0 ? 24 : 17) != 24) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
