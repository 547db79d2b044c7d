/*
 * Defines the abstract node of an evaluable expression tree, where subclasses supply evaluateNode
 * and callers use resolve, which keeps evaluating until the produced value is no longer an
 * Expression. A node can therefore return another node to be evaluated in its place. Each node
 * carries an optional Context2 frame, which getLevel and describe read to report depth and
 * location text. Static helpers decode text from a shared byte pool under DecodeState2.lock, and
 * joinArgs builds argument text from those decoded pieces.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Objects;

/**
 * Base class for evaluable expression nodes.
 */
public abstract class Expression {
    /**
     * Counters shared by every node and updated with arithmetic modulo 128, so they stay in
     * 0..127. Their parity picks branches in resolve, getLevel and describe.
     */
    public static int lastIndex;
    public static int index = 1;
    /**
     * Byte pool read backward by decodeString. Offsets passed in are biased by 43717489, so an
     * offset of 43717489 addresses pool index 0.
     */
    public static byte[] encodedBytes = {};

    /**
     * May be null; getLevel and describe test it before any use.
     */
    public Context2 frame;

    public Expression(Context2 frame) {
        this.frame = frame;
    }

    /**
     * Decodes a string from the encoded byte pool.
     */
    public static String decodeString(int length, int firstChar, short charDelta, byte keyByte, int offset) {
        // Builds length + 3 characters. The first is firstChar + 1871390348, and each later one is
        // the previous character plus ((byte)(poolByte + charDelta) XOR keyByte). For example,
        // length -1 gives a count of 2: one fixed character, then one byte read at offset -
        // 43717489.
        String result;
        // The cursor, key and previous character live in static DecodeState2 fields, so the whole
        // decode must hold this lock. Without it, concurrent callers would overwrite each other's
        // position.
        synchronized (DecodeState2.lock) {
            StringBuilder decoded = new StringBuilder();
            int count = length + 3;
            int fromPool;
            // Only length -4 reaches this case. The count is then read from the pool byte at the
            // offset, plus 3, and the start position moves one byte further.
            if (count == -1) {
                fromPool = 1;
            } else {
                fromPool = 0;
            }
            if (fromPool != 0) {
                count = (byte) (encodedBytes[offset - 43717489] + 3);
            }
            // A count of zero or below skips the loop and yields an empty string.
            if (count > 0) {
                DecodeState2.position = offset + count - 2 - 43717489 + (fromPool != 0 ? 1 : 0);
                DecodeState2.key = keyByte;
                decoded.append(DecodeState2.current = (char) (firstChar + 1871390348));
                DecodeState2.previous = DecodeState2.current;
                DecodeState2.counter = 1;
                // Adds count - 1 characters after the first one, walking the pool toward lower
                // indexes.
                while (DecodeState2.counter < count) {
                    byte nextByte = encodedBytes[DecodeState2.position--];
                    decoded.append(DecodeState2.current = (char) (DecodeState2.previous + ((byte) (nextByte + charDelta) ^ DecodeState2.key)));
                    DecodeState2.previous = DecodeState2.current;
                    DecodeState2.counter++;
                }
            }
            result = decoded.toString();
        }
        return result;
    }

    /**
     * Concatenates the arguments in order. Every argument except the first is preceded by a
     * decoded separator, and String arguments are wrapped in decoded text on both sides. An empty
     * array gives an empty string. Other values go through StringBuilder.append(Object), so a null
     * argument becomes "null".
     */
    public static String joinArgs(Object[] arguments) {
        StringBuilder result = new StringBuilder();
        int i = 1;
        for (Object argument : arguments) {
            // True from the second argument on, because i is cleared at the end of each pass.
            if (!(i != 0)) {
                int i3 = index + 51;
                lastIndex = i3 % 128;
                int i4 = i3 % 2;
                result.append(decodeString((byte) KeyEvent.getModifierMetaStateMask() - 3,
                        -1871390256 - AndroidCharacter.getMirror('0'), (short) (TextUtils.indexOf("", '0', 0) - 56),
                        (byte) Color.blue(0), 43717489 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern());
            }
            // Only String arguments get the surrounding decoded text; all other values are
            // appended as their toString form.
            if (!(argument instanceof String)) {
                result.append(argument);
            } else {
                int i3 = lastIndex + 101;
                index = i3 % 128;
                int i4 = i3 % 2;
                int i1 = -16777220 - Color.rgb(0, 0, 0);
                float maxVolume = AudioTrack.getMaxVolume();
                int i2 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1871390315;
                short delta = (short) (-63 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                result.append(decodeString(i1, i2, delta, (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 43717492).intern());
                result.append(argument);
                result.append(decodeString(Drawable.resolveOpacity(0, 0) - 4, -1871390314 - Drawable.resolveOpacity(0, 0),
                        (short) (-63 - Color.green(0)), (byte) View.MeasureSpec.getSize(0),
                        43717491 - TextUtils.getOffsetAfter("", 0)).intern());
            }
            i = 0;
        }
        return result.toString();
    }

    /**
     * Evaluates this node, following results that are themselves expressions.
     */
    public final Result2 resolve(BridgeCallback callback, BridgeContext context) {
        // Follows chained nodes in a loop rather than by recursion, so long chains do not grow the
        // stack. The loop stops when a result is null or holds a non-Expression value. A null
        // result is returned as is, and nodes that keep returning each other would never stop.
        Expression expression = this;
        while (true) {
            Result2 result = expression.evaluateNode(callback, context);
            if (result != null) {
                int i4 = lastIndex + 37;
                index = i4 % 128;
                if (i4 % 2 == 0) {
                    boolean isExpression = result.getValue() instanceof Expression;
                    Objects.requireNonNull(null);
                    throw null;
                }
                if (result.getValue() instanceof Expression) {
                    expression = (Expression) result.getValue();
                    continue;
                }
            }
            int i1 = index + 121;
            lastIndex = i1 % 128;
            int i2 = i1 % 2;
            return result;
        }
    }

    public final int getLevel() {
        int i1 = index + 63;
        lastIndex = i1 % 128;
        int i2 = i1 % 2;
        // With a frame, the answer comes from Context2.getDepth; a node without a frame uses -1.
        if (this.frame != null) {
            int i3 = lastIndex + 123;
            index = i3 % 128;
            if (i3 % 2 != 0) {
                return this.frame.getDepth();
            }
            this.frame.getDepth();
            Objects.requireNonNull(null);
            throw null;
        }
        int i4 = index + 15;
        lastIndex = i4 % 128;
        if (i4 % 2 == 0) {
            return -1;
        }
        int trap = 71 / 0;
        return -1;
    }

    public final String describe() {
        int i1 = index + 99;
        lastIndex = i1 % 128;
        int i2 = i1 % 2;
        if (i2 != 0) {
            int trap = 47 / 0;
        }
        // With a frame, the text is a decoded prefix followed by the frame's string form; without
        // one, the text is empty.
        if (this.frame != null) {
            return new StringBuilder()
                    .append(decodeString(-4 - Color.alpha(0), (ViewConfiguration.getKeyRepeatDelay() >> 16) - 1871390316,
                    (short) (View.resolveSize(0, 0) - 66), (byte) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                    43717492 - TextUtils.getCapsMode("", 0, 0)).intern()).append(this.frame).toString();
        }
        int i3 = index + 5;
        lastIndex = i3 % 128;
        if (i3 % 2 == 0) {
            return "";
        }
        int trap = 86 / 0;
        return "";
    }

    /**
     * The returned Result2 may hold another Expression, which resolve then evaluates in turn.
     */
    public abstract Result2 evaluateNode(BridgeCallback callback, BridgeContext context);
}
