/*
 * Turns a byte string into text by looking each byte up in a shared character table, then uses
 * such decoded strings in reportEvent. reportEvent puts the given event name into a new JSONObject
 * under a decoded key and passes that object to EventManager.trackEvent under a decoded event
 * name. If building the JSON fails, a decoded tag and message are logged through SdkLogger with
 * the exception instead.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public final class StringDecoder {
    public static char[] charTable = {};

    public static String decode(int[] unused, int i2, String unusedText, String str) throws UnsupportedEncodingException {
        byte[] bytes = str.getBytes("");
        String result;
        // The loop index and length live in static fields of ByteTableDecoder, so this lock
        // serializes callers that would otherwise overwrite each other's position.
        synchronized (ByteTableDecoder.LOCK) {
            char[] table = charTable;
            char[] cArr = new char[ByteTableDecoder.length = bytes.length];
            ByteTableDecoder.index = 0;
            // Each byte, read from the end, selects a character from the table.
            while (ByteTableDecoder.index < ByteTableDecoder.length) {
                int position = ByteTableDecoder.index;
                int last = ByteTableDecoder.length - 1;
                int current = ByteTableDecoder.index;
                // Output i comes from byte length-1-i, so the bytes are read back to front: for
                // bytes b0 b1 b2, output 0 uses b2 and output 2 uses b0. Each signed byte (-128 to
                // 127) is added to i2 to index the table, and 267 is subtracted from the table
                // entry.
                cArr[position] = (char) (table[bytes[last - current] + i2] - 267);
                ByteTableDecoder.index = current + 1;
            }
            result = new String(cArr);
        }
        return result;
    }

    public static void reportEvent(String eventName, EventManager manager) throws UnsupportedEncodingException {
        JSONObject eventData = new JSONObject();
        try {
            eventData.put(decode(null, 127 - ExpandableListView.getPackedPositionType(0L), null, "").intern(), eventName);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The sign of getGlobalActionKeyTimeout picks -1, 0 or 1, so the offset passed is 125,
            // 126 or 127.
            manager.trackEvent(decode(null, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 126, null, "").intern(), eventData);
        } catch (JSONException e) {
            // Reached only when building the JSON object fails; the event is then logged and not
            // tracked.
            SdkLogger.logErrorWithThrowable(decode(null, 127 - (ViewConfiguration.getKeyRepeatDelay() >> 16), null, "").intern(), decode(null, 127 - Drawable.resolveOpacity(0, 0), null, "").intern(), e);
        }
    }
}
