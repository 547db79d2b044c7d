/*
 * Touch listener wrapper that hands each touch to a TouchHandler and then to the wrapped listener
 * held by the base class. That listener's answer decides whether the event counts as consumed. A
 * throwable from the handler is caught and reported through ErrorLogger, so the wrapped listener
 * still receives the event, and with no wrapped listener the touch is reported as not consumed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class TouchListenerWrapper2 extends ListenerWrapperBase<View.OnTouchListener> implements View.OnTouchListener {
    public static char[] decodeTable = {};
    public TouchHandler handler;

    public interface TouchHandler {
        boolean handleTouch(TouchListenerWrapper2 touchListenerWrapper2, View view, MotionEvent motionEvent);
    }

    public TouchListenerWrapper2(View.OnTouchListener bridge, TouchHandler touchHandler) {
        super(bridge);
        this.handler = touchHandler;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    // Decodes an obfuscated string by reading the bytes in reverse through the lookup table.
    public static String decode(int[] iArr, int i, String str, String str2) {
        try {
            byte[] bytes = str2.getBytes("");
            String result;
            synchronized (DecodeState3.lock) {
                char[] table = decodeTable;
                // Uses the same reversed-position reading as BannerListenerWrapper.decode, but
                // with this class's own table and a shift of 153.
                char[] cArr = new char[DecodeState3.length = bytes.length];
                DecodeState3.index = 0;
                while (DecodeState3.index < DecodeState3.length) {
                    int i1 = DecodeState3.index;
                    // For a two-byte input, slot 0 reads byte 1 and slot 1 reads byte 0, each
                    // offset by i into the table.
                    cArr[i1] = (char) (table[bytes[DecodeState3.length - 1 - i1] + i] - 153);
                    DecodeState3.index = i1 + 1;
                }
                result = new String(cArr);
            }
            return result;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        try {
            this.handler.handleTouch(this, view, motionEvent);
        } catch (Throwable th) {
            // getMinimumFlingVelocity() >> 16 is 0 for any velocity under 65536, so the offset is
            // 127.
            String key = decode(null, 127 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), null, "").intern();
            float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            // complexToFraction(0, 0, 0) is 0, so the sign expression yields 0 and this offset is
            // also 127.
            ErrorLogger.report(key, decode(null, (fraction > 0.0f ? 1 : (fraction == 0.0f ? 0 : -1)) + 127, null, "").intern(), th, false);
        }
        // The character comparison is only a null check. The listener is fetched again for the
        // forwarding call.
        if ((getListener() != null ? 'P' : 'M') == 'M') {
            return false;
        }
        return getListener().onTouch(view, motionEvent);
    }
}
