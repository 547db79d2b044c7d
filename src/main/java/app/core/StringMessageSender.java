/*
 * Builds a message from two strings produced by decodeString, with count and suffix placed after
 * them, and hands it with the stored target to a method reached through the bridge. decodeString
 * reads ENCODED_BYTES backwards from a computed offset. Each character after the first is the
 * previous character plus the byte, shifted and XORed with the key. The running state lives in
 * static fields of n, so the work is done under a lock on a shared n object.
 */
package app.core;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.bridge.h0;
import com.ironsource.adqualitysdk.sdk.bridge.ih;
import com.ironsource.adqualitysdk.sdk.bridge.ij;
import com.ironsource.adqualitysdk.sdk.bridge.n;

public final class StringMessageSender extends ij
{
	
    public h0 bridge;
    public ih target;
    public int count;
    public String suffix;
    /**
     * Source bytes for decodeString, read from an offset toward the start of the array.
     */
    public static byte[] ENCODED_BYTES = new byte[] {
        47, 30, 59, 78, 72, 72, 70, 87, 60, -101,
        -11, 78, 113, 112, 59, 3, 79, 82, 56, 122,
        42, 63, 82, 59, -100, 1, 61, 84, 59, -96,
        2, 66, 72, 70, 68, -96, -11, 79, 82, 55,
        -96, 2, 66, 78, 74, 61, 88, 65, 71, 101,
        0, 0
    };
    

    public StringMessageSender(h0 bridge, ih cachedevent, int i, String s)
    {
        this.bridge = bridge;
        target = cachedevent;
        count = i;
        suffix = s;
    }

    // Decodes a string from ENCODED_BYTES, reading backwards from the computed offset
    public static String decodeString(int base, byte key, short shift, int index, int length) {
    String result;
    // The cursor, key and previous character are static fields of n shared by every caller, so
    // decoding must hold this lock to avoid mixing two decodes.
    synchronized (n.ﱟ) {
        StringBuilder sb = new StringBuilder();
        // When length + 5 equals -1, the size is instead read from the byte table itself.
        int size = length + 5;
        int incr = (size == -1 ? 1 : 0);
        if (incr != 0) {
            size = (byte) (ENCODED_BYTES[index + 1701774461] + 5);
        }
        if (size > 0) {
            // The cursor starts at the last byte to read and counts down. The constant added here
            // cancels the offset built into the index arguments.
            n.ｋ = index + size - 2 + 1701774461 + incr;
            n.ﻐ = key;
            // The first character comes from base alone, so a string of size n reads n - 1 table
            // bytes.
            sb.append(n.ﻛ = (char) (base - 909391719));
            n.ﾒ = n.ﻛ;
            n.ﾇ = 1;
            while (n.ﾇ < size) {
                byte b2 = ENCODED_BYTES[n.ｋ--];
                // Each character is chained to the previous one, so the bytes must be consumed
                // strictly in order.
                sb.append(n.ﻛ = (char) (n.ﾒ + ((byte) (b2 + shift) ^ n.ﻐ)));
                n.ﾒ = n.ﻛ;
                n.ﾇ++;
            }
        }
        result = sb.toString();
    }
    return result;
}

    /**
     * Each decodeString argument is a constant combined with an Android helper call on empty or
     * zero input. Both decoded strings are interned before they are concatenated.
     */
    @Override
    public final void ﾇ()
    {
        bridge.a_4.a_6.ﻐ(target, (new StringBuilder()).append(decodeString(909391802 + Color.blue(0), (byte)View.getDefaultSize(0, 0), (short)(-73 - TextUtils.getCapsMode("", 0, 0)), -1701774462 - TextUtils.lastIndexOf("", '0', 0), 46 - View.combineMeasuredStates(0, 0)).intern()).append(count).append(decodeString(909391751 + View.getDefaultSize(0, 0), (byte)Color.argb(0, 0, 0, 0), (short)((ViewConfiguration.getDoubleTapTimeout() >> 16) - 122), -1701774411 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), -4 - TextUtils.indexOf("", "", 0)).intern()).append(suffix).toString());
    }


}
