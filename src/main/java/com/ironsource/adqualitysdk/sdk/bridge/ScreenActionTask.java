/*
 * Fetches a dispatcher for the stored ReportRequest, decodes a text from keyBytes, sends it with
 * the request's prefix, and posts the integer result of the send to the main thread inside an
 * IntCallbackTask.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class ScreenActionTask extends BaseTask {

    public ReportRequest screen;
    public final ReportRequest.StatusCallback listener;

    public ScreenActionTask(ReportRequest screen, ReportRequest.StatusCallback listener) {
        this.screen = screen;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // The dispatcher is fetched before the field is read into a local, so both refer to the
        // same stored request.
        ScreenViewHolder holder = ReportRequest.getDispatcher(screen);
        ReportRequest screen = this.screen;
        String text = decodeString(Color.blue(0) - 125,
                -1093438603 - Drawable.resolveOpacity(0, 0),
                (short) (-1 - MotionEvent.axisFromString("")),
                (byte) (-52 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                -429261272 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        // send runs on the calling thread; only the callback carrying its result moves to the main
        // thread.
        int result = holder.send(ReportRequest.withPrefix(screen, text.intern()));
        ThreadHelper.runOnMainThread(new IntCallbackTask(this, result));
    }

    public static byte[] keyBytes = {0};

    // Decodes an obfuscated string from the key bytes.
    private static String decodeString(int lengthOffset, int charBase, short shift, byte mask, int start) {
        // All decoding state is kept in shared static fields of DecodeState2, so the lock keeps
        // concurrent callers from overwriting one another's position and previous character.
        synchronized (DecodeState2.lock) {
            StringBuilder result = new StringBuilder();
            int carry = 0;
            int length = lengthOffset + 126;
            // A computed length of -1 acts as a marker: the real length is then read from
            // keyBytes, and carry shifts the starting position by one.
            if (length == -1) {
                carry = 1;
            }
            if (carry != 0) {
                length = (byte) (keyBytes[start + 429261272] + 126);
            }
            // A length of zero or less produces an empty string.
            if (length > 0) {
                DecodeState2.position = start + length - 2 + 429261272 + carry;
                DecodeState2.mask = mask;
                // The first character comes from charBase alone; each later character adds to the
                // previous one a key byte, shifted and xored with mask, read backwards from
                // position.
                result.append(DecodeState2.current = (char) (charBase + 1093438645));
                DecodeState2.previous = DecodeState2.current;
                DecodeState2.counter = 1;
                while (DecodeState2.counter < length) {
                    byte b = keyBytes[DecodeState2.position--];
                    result.append(DecodeState2.current = (char) (DecodeState2.previous + ((byte) (b + shift) ^ DecodeState2.mask)));
                    DecodeState2.previous = DecodeState2.current;
                    DecodeState2.counter++;
                }
            }

            return result.toString();
        }
    }
}
