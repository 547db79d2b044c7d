/*
 * Abstract base for script-callable objects that carry four settings: start, end, a recurse flag
 * and a depth. MethodFinder reads the recurse flag and the depth from such an object to decide
 * whether, and how far, to walk superclasses. invoke answers four call names, each matched by hash
 * and then by a string built by decodeString, and returns the matching getter's value boxed. Most
 * methods step the static counters sStep and sCursor, and several getters branch on their parity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;
import java.util.Objects;

public abstract class ScriptFunction extends ArgReader implements Evaluable {
    // Counters stepped on every call; their parity picks the branch taken.
    public static int sStep = 1;
    public static int sCursor;
    /**
     * The four settings are stored together by setState and zeroed by resetState; no range check
     * is applied to them.
     */
    public int start;
    public int depth;
    public boolean recurse;
    public int end;
    // Encoded string table read by decodeString.
    public static byte[] sData = {};

    // Decodes a string from sData, walking the table backwards.
    public static String decodeString(int length, int start, short delta, byte key, int offset) {
        String result;
        synchronized (ByteDecodeState.lock) {
            StringBuilder builder = new StringBuilder();
            // count is length + 86; when that equals -1, the count is read from the table instead.
            // A count of 0 or less gives an empty string; for example, a length of -87 makes the
            // sum -1.
            int count = length + 86;
            int fromTable;
            if (count == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                count = (byte) (sData[offset + 69218499] + 86);
            }
            if (count > 0) {
                // Reading starts near the end of the slice and the index decreases, so table bytes
                // are consumed in reverse order.
                ByteDecodeState.index = offset + count - 2 + 69218499 + (fromTable != 0 ? 1 : 0);
                ByteDecodeState.key = key;
                builder.append(ByteDecodeState.current = (char) (start - 207245298));
                ByteDecodeState.previous = ByteDecodeState.current;
                ByteDecodeState.count = 1;
                while (ByteDecodeState.count < count) {
                    byte b = sData[ByteDecodeState.index--];
                    builder.append(ByteDecodeState.current = (char) (ByteDecodeState.previous + ((byte) (b + delta) ^ ByteDecodeState.key)));
                    ByteDecodeState.previous = ByteDecodeState.current;
                    ByteDecodeState.count++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    /**
     * Puts all four settings back to zero or false, the same state a fresh instance has.
     */
    public void resetState() {
        try {
            int i = sCursor;
            int i2 = i + 123;
            sStep = i2 % 128;
            int i3 = i2 % 2;
            this.start = 0;
            this.end = 0;
            this.recurse = false;
            this.depth = 0;
            int i4 = i + 103;
            sStep = i4 % 128;
            int i5 = i4 % 2;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Stores all four settings at once, taking the values as given; only sCursor is stepped.
     */
    public final void setState(int start, int end, boolean recurse, int depth) {
        int step = sStep;
        int i = step + 15;
        sCursor = i % 128;
        int i2 = i % 2;
        this.start = start;
        this.end = end;
        this.recurse = recurse;
        this.depth = depth;
        int i3 = step + 119;
        sCursor = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Returns recurse only when sCursor + 55 is odd (sCursor 0 gives 55); otherwise an exception
     * is thrown.
     */
    public final boolean isRecurse() {
        int i = sCursor + 55;
        int i2 = i % 128;
        sStep = i2;
        if (i % 2 != 0) {
            boolean z = this.recurse;
            i2 += 51;
            sCursor = i2 % 128;
            int i3 = i2 % 2;
            return z;
        }
        try {
            Objects.requireNonNull(null);
            throw new NullPointerException();
        } catch (Throwable th) {
            throw th;
        }
    }

    public final int getEnd() {
        int i = sCursor + 47;
        sStep = i % 128;
        // The char comparison is a parity test: end is returned when sCursor + 47 is odd.
        if ((i % 2 == 0 ? '\r' : ']') == ']') {
            return this.end;
        }
        try {
            Objects.requireNonNull(null);
            throw new NullPointerException();
        } catch (Throwable th) {
            throw th;
        }
    }

    public final int getStart() {
        // Returns start on every call; the counter steps do not affect the result.
        int i = sStep + 119;
        int i1 = sCursor = i % 128;
        int i2 = i % 2;
        int i3 = this.start;
        int i4 = i1 + 105;
        sStep = i4 % 128;
        int i5 = i4 % 2;
        return i3;
    }

    public final int getDepth() {
        // Returns depth only when sStep + 71 is even; for example, sStep 1 gives 72.
        int i = sStep + 71;
        sCursor = i % 128;
        if (i % 2 == 0) {
            return this.depth;
        }
        try {
            Objects.requireNonNull(null);
            throw new NullPointerException();
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Evaluable
    public Object invoke(String str, List<Object> list, CallContext callContext, BridgeCallback bridgeCallback) {
        // c keeps 65535 when no name matches, and the dispatch chain below maps that value to
        // null.
        char c;
        int i = sStep + 115;
        sCursor = i % 128;
        int i2 = i % 2;
        switch (str.hashCode()) {
            case -1364618692:
                if (str.equals(decodeString(-68 - Gravity.getAbsoluteGravity(0, 0),
                        207245401 - (ViewConfiguration.getEdgeSlop() >> 16),
                        (short) (-90 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                        (byte) View.resolveSizeAndState(0, 0, 0), -69218437 - ImageFormat.getBitsPerPixel(0)).intern())) {
                    int i3 = sStep + 79;
                    sCursor = i3 % 128;
                    // This name maps to 2 (recurse) when sStep + 79 is odd, else to 3 (depth).
                    if (i3 % 2 != 0) {
                        c = 2;
                    } else {
                        c = 3;
                    }
                } else {
                    c = 65535;
                }
                break;
            case 40343229: {
                int i3 = ExpandableListView.getPackedPositionType(0L) - 62;
                int i4 = (android.os.Process.myPid() >> 22) + 207245413;
                long uptimeMillis = SystemClock.uptimeMillis();
                if (str.equals(decodeString(i3, i4, (short) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 48),
                        (byte) Color.blue(0), -69218459 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))
                        .intern())) {
                    int i5 = sCursor + 55;
                    sStep = i5 % 128;
                    int i6 = i5 % 2;
                    c = 2;
                } else {
                    c = 65535;
                }
                break;
            }
            case 624599687: {
                int i3 = KeyEvent.keyCodeFromString("") - 65;
                int i4 = ExpandableListView.getPackedPositionGroup(0L) + 207245401;
                long uptimeMillis = SystemClock.uptimeMillis();
                short s = (short) (-96 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                byte b = (byte) (-1 - ImageFormat.getBitsPerPixel(0));
                float complexToFloat = TypedValue.complexToFloat(0);
                if (str.equals(decodeString(i3, i4, s, b,
                        -69218499 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern())) {
                    c = 0;
                } else {
                    c = 65535;
                }
                break;
            }
            case 1655843769: {
                int i3 = KeyEvent.getDeadChar(0, 0) - 65;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (str.equals(decodeString(i3,
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 207245402,
                        (short) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) - 69),
                        (byte) KeyEvent.normalizeMetaState(0), TextUtils.getCapsMode("", 0, 0) - 69218479).intern())) {
                    c = 1;
                } else {
                    c = 65535;
                }
                break;
            }
            default:
                c = 65535;
                break;
        }
        // Dispatches on c: 0 gives start, 1 end, 2 recurse and 3 depth, each boxed. The getters'
        // own parity checks still apply.
        if (c != 0) {
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        return null;
                    }
                    return Integer.valueOf(getDepth());
                }
                return Boolean.valueOf(isRecurse());
            }
            return Integer.valueOf(getEnd());
        }
        return Integer.valueOf(getStart());
    }

    /**
     * Empty nested abstract base whose only content is what it inherits from ArgReader.
     */
    public static abstract class BaseValue extends ArgReader {
    }
}
