/*
 * Represents a function call: a normalized name plus argument nodes. Evaluation first resolves
 * every argument to a plain value, left to right, then dispatches on the name. One decoded
 * reserved name logs the first argument as an error and yields a null value. Names found in the
 * context's function registry are called from there, and any other name goes to the custom
 * functions after the context is reset. Equality and hashing use the name and arguments, and
 * toString renders the name followed by the joined arguments inside decoded delimiters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class FunctionNode extends Expression {
    public static int callCounter;
    public static int cycleFlag = 1;
    /**
     * Character table that decodeText indexes with a byte value plus firstChar.
     */
    public static char[] decodeTable = {};

    /**
     * Stored already normalized by KeyCodec.normalize, so equals, hashCode and dispatch all
     * compare the normalized form.
     */
    public String name;
    public Expression[] arguments;

    public FunctionNode(String name, List<Expression> arguments, Context2 frame) {
        super(frame);
        this.name = KeyCodec.normalize(name);
        // The array is sized to the list, so toArray fills this array. Later changes to the list
        // do not reach the node.
        this.arguments = new Expression[arguments.size()];
        arguments.toArray(this.arguments);
    }

    /**
     * Decodes a string by looking up each byte of the text, in reverse order, in the decode table.
     */
    public static String decodeText(int[] spec, int firstChar, String seed, String text) {
        // Reads text as ISO-8859-1 bytes and emits them in reverse. Output character i is
        // table[byte + firstChar] - 6, using byte length-1-i, so bytes b0 b1 b2 give the
        // characters for b2, b1 and b0 in that order. Bytes are signed, so values above 127
        // subtract from firstChar. spec and seed are not read.
        try {
            byte[] bytes = text.getBytes("ISO-8859-1");
            // The loop index and length sit in static ByteTableDecoder fields, so the lock keeps
            // concurrent decodes from sharing a cursor.
            synchronized (ByteTableDecoder.lock) {
                char[] table = FunctionNode.decodeTable;
                int length = bytes.length;
                ByteTableDecoder.length = length;
                char[] chars = new char[length];
                ByteTableDecoder.index = 0;
                while (true) {
                    if (!(ByteTableDecoder.index < ByteTableDecoder.length)) {
                        break;
                    }
                    int i2Idx = ByteTableDecoder.index;
                    int i3 = bytes[ByteTableDecoder.length - 1 - ByteTableDecoder.index];
                    int origIdx = ByteTableDecoder.index;
                    int next = (table[i3 + firstChar] - 6);
                    chars[i2Idx] = (char) next;
                    ByteTableDecoder.index = origIdx + 1;
                }
                return new String(chars);
            }
        } catch (Throwable th) {
            // Rethrows the original Throwable unwrapped, including checked ones such as
            // UnsupportedEncodingException.
            throw rethrow(th);
        }
    }

    public final Expression[] getArguments() {
        int i1 = cycleFlag + 33;
        callCounter = i1 % 128;
        int i2 = i1 % 2;
        Expression[] expressionArr = this.arguments;
        int i3 = cycleFlag + 121;
        callCounter = i3 % 128;
        int i4 = i3 % 2;
        return expressionArr;
    }

    /**
     * Produces the name, a decoded opener, the joinArgs text and a decoded closer. toString passes
     * the argument nodes themselves, so each appears as its own toString.
     */
    public String format(Object[] arguments) {
        StringBuilder result = new StringBuilder();
        result.append(this.name);
        int i = 127 - View.MeasureSpec.getSize(0);
        result.append(decodeText(null, i, null, "").intern());
        result.append(joinArgs(arguments));
        int i3 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 127;
        result.append(decodeText(null, i3, null, "").intern());
        String toString = result.toString();
        int i4 = callCounter + 73;
        cycleFlag = i4 % 128;
        int i5 = i4 % 2;
        return toString;
    }

    /**
     * Returns raw values rather than Result2 wrappers, in argument order. Each resolve must return
     * a non-null Result2, since getValue is called on it directly.
     */
    public final List evaluateArguments(BridgeCallback bridlistener, BridgeContext bridgeContext) {
        ArrayList arrayList = new ArrayList<>();
        Expression[] expressionArr = this.arguments;
        int n = expressionArr.length;
        for (int i = 0; i < n; i++) {
            int i3 = cycleFlag + 47;
            callCounter = i3 % 128;
            int i4 = i3 % 2;
            Expression node = expressionArr[i];
            arrayList.add(node.resolve(bridlistener, bridgeContext).getValue());
        }
        int i1 = callCounter + 37;
        cycleFlag = i1 % 128;
        int i2 = i1 % 2;
        return arrayList;
    }

    @Override
    public boolean equals(Object o) {
        int i1 = cycleFlag + 71;
        callCounter = i1 % 128;
        int i2 = i1 % 2;
        if (this == o) {
            int i3 = cycleFlag + 85;
            callCounter = i3 % 128;
            int i4 = i3 % 2;
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        FunctionNode functionNode = (FunctionNode) o;
        // Names are compared first, then the arrays element by element using each node's equals.
        if (this.name.equals(functionNode.name)) {
            return Arrays.equals(this.arguments, functionNode.arguments);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = 0;
        if (this.name == null) {
            int i1 = cycleFlag + 95;
            callCounter = i1 % 128;
            int i2 = i1 % 2;
        } else {
            int i3 = cycleFlag + 21;
            callCounter = i3 % 128;
            i = this.name.hashCode();
            if (i3 % 2 != 0) {
                int trap = 47 / 0;
            }
        }
        // Combines the two parts with the usual multiplier of 31; a null name adds 0.
        return (i * 31) + Arrays.hashCode(this.arguments);
    }

    @Override
    public String toString() {
        int i1 = cycleFlag + 81;
        callCounter = i1 % 128;
        int i2 = i1 % 2;
        String format = format(this.arguments);
        int i3 = cycleFlag + 55;
        callCounter = i3 % 128;
        if (i3 % 2 == 0) {
            return format;
        }
        throw null;
    }

    public final String getName() {
        int i1 = callCounter + 89;
        cycleFlag = i1 % 128;
        String result = this.name;
        if (i1 % 2 == 0) {
            int trap = 93 / 0;
        }
        int i2 = callCounter + 73;
        cycleFlag = i2 % 128;
        if (i2 % 2 != 0) {
            return result;
        }
        Objects.requireNonNull(null);
        throw null;
    }

    @Override
    public Result2 evaluateNode(BridgeCallback bridlistener, BridgeContext bridgeContext) {
        int i1 = callCounter + 59;
        cycleFlag = i1 % 128;
        int i2 = i1 % 2;
        // Arguments are evaluated before any dispatch. Their side effects therefore happen on
        // every path, including the logging branch and unknown names.
        List evaluateArguments = evaluateArguments(bridlistener, bridgeContext);
        // The reserved-name branch reads evaluateArguments.get(0), so a call with no arguments
        // throws IndexOutOfBoundsException. The log tag is decoded text followed by the context
        // tag.
        if (getName().equals(decodeText(null, (ViewConfiguration.getFadingEdgeLength() >> 16) + 127, null, "").intern())) {
            BridgeLogger.logError(decodeText(null, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127, null, "").intern() + bridgeContext.getTag(), String.valueOf(evaluateArguments.get(0)));
            Result2 result = new Result2(null);
            int i3 = cycleFlag + 55;
            callCounter = i3 % 128;
            int i4 = i3 % 2;
            return result;
        }
        // A null from find means the name is not registered, so the call falls through to the
        // custom functions. On the registered path, find runs twice with the same name.
        if (bridgeContext.getFunctions().find(getName()) == null) {
            CustomFunctions customFunctions = bridgeContext.getCustomFunctions();
            String name = getName();
            // Reset comes after argument evaluation and before invoke, so the arguments see the
            // context before the reset.
            bridgeContext.reset();
            Object value = customFunctions.invoke(bridgeContext, name, evaluateArguments, bridlistener);
            return new Result2(value);
        }
        return bridgeContext.getFunctions().find(getName()).call(bridlistener, bridgeContext, evaluateArguments).toResult(false);
    }

    /**
     * The cast to T is erased at runtime, so any Throwable leaves unchanged without being
     * declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
