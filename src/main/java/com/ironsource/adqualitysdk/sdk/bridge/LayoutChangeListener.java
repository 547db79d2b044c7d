/*
 * Reacts to a view's layout changes by asking a LayoutHelper2 for the views linked to a target
 * object and, once any exist, passing the first of them to the helper's dispatch along with an
 * empty JSONObject. When the config's detachOnLayout flag is false, the listener also unregisters
 * itself from the view the helper finds. Any failure in the callback is caught and sent to
 * ErrorReporter with two labels built by decodeString, so the layout pass never sees the
 * exception. decodeString holds DecodeState3.lock while it works because its cursor and length are
 * static fields shared by every caller.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.json.JSONObject;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    /**
     * Counters reassigned modulo 128 during the callback, so each holds a value in 0..127; they
     * are read and written without a lock.
     */
    public static int stateIndex;
    public static int stateCounter = 1;
    public static char[] charTable = {};

    public LayoutHelper2 helper;
    public Object target;

    public LayoutChangeListener(LayoutHelper2 helper, Object target) {
        this.helper = helper;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View v, int l, int t, int r, int b, int oldl, int oldt, int oldr, int oldb) {
        try {
            ArrayList out = new ArrayList<>();
            // collectViews fills out with the views linked to target; if it stays empty, the
            // callback does nothing.
            helper.collectViews(this.target, out);
            if (out.size() > 0) {
                int step = stateIndex + 25;
                stateCounter = step % 128;
                View view = helper.findView(this.target);
                if (view != null) {
                    int next = stateCounter + 49;
                    stateIndex = next % 128;
                    // With detachOnLayout false, the listener removes itself from the found view,
                    // so later layout passes on that view no longer reach it; with true it stays
                    // registered.
                    if (!((LayoutConfig) this.helper.config).detachOnLayout) {
                        view.removeOnLayoutChangeListener(this);
                    }
                }
                // filterViews runs before out.get(0) is read, so the dispatched view is the first
                // one left after filtering; if filtering empties the list, get(0) throws and the
                // catch below reports it.
                this.helper.filterViews(this.target, out);
                this.helper.dispatch(new JSONObject(), out.get(0), this.target);
                int last = stateIndex + 91;
                stateCounter = last % 128;
            }
        } catch (Throwable throwable) {
            // The offsets passed to decodeString are computed from platform calls on fixed inputs,
            // and both results are interned before reporting.
            ErrorReporter.report(decodeString(null, ImageFormat.getBitsPerPixel(0) + 128,
                    null, "").intern(), decodeString(null,
                    126 - MotionEvent.axisFromString(""), null, "").intern(), throwable, false);
        }
    }

    // Decodes an obfuscated string by looking up its bytes, in reverse order, in the character table.
    public static String decodeString(int[] key, int offset, String out, String encoded) {
        try {
            byte[] bytes = encoded.getBytes("");
            String result;
            synchronized (DecodeState3.lock) {
                char[] cArr = charTable;
                // Output char i is read from the mirrored byte at length-1-i, plus offset, as an
                // index into charTable, minus 229; with a three-byte input, output 0 comes from
                // byte 2 and output 2 from byte 0.
                char[] cArr2 = new char[DecodeState3.length = bytes.length];
                DecodeState3.cursor = 0;
                while (DecodeState3.cursor < DecodeState3.length) {
                    int cursor = DecodeState3.cursor;
                    int last = DecodeState3.length - 1;
                    cArr2[cursor] = (char) (cArr[bytes[last - cursor] + offset] - 229);
                    DecodeState3.cursor = cursor + 1;
                }
                result = new String(cArr2);
            }
            return result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Rethrows any throwable, checked ones included, without wrapping and without a throws clause,
     * because the generic cast is unchecked at run time.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
