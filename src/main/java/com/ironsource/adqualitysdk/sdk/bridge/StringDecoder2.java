/*
 * Builds a response string from a cached event and hands it to a ResponseListener. execute reads
 * the event's meta code, using -1 when there is no event. It then decodes a string from the shared
 * encodedChars table, appends the code and passes the event with that text to onResponse. The
 * decode runs under ArrayDecodeState.lock because its loop index is a shared static field.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class StringDecoder2 extends BaseTask {

    public static char[] encodedChars = {};
    public CachedEvent source;
    public ResponseListener sink;

    public StringDecoder2(CachedEvent cachedEvent, ResponseListener responseListener) {
        this.source = cachedEvent;
        this.sink = responseListener;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.BaseTask
    public final void execute() throws Exception {
        CachedEvent cachedEvent = this.source;
        int code = cachedEvent != null ? cachedEvent.getMeta().getCode() : -1;
        ResponseListener responseListener = this.sink;
        CachedEvent target = this.source;
        StringBuilder builder = new StringBuilder();
        int[] params = {};
        byte[] bytes = "".getBytes("ISO-8859-1");
        String decoded;
        synchronized (ArrayDecodeState.lock) {
            // params holds start, length, shift and rotation in that order, and the slice
            // encodedChars[start, start + length) is copied before any step changes it.
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            char[] chars = new char[length];
            System.arraycopy(source, start, chars, 0, length);
            if (bytes != null) {
                char[] unpacked = new char[length];
                ArrayDecodeState.position = 0;
                char previous = 0;
                // Each char is doubled, plus one when its flag byte is 1, and then the previous
                // unpacked char is subtracted. For example, char 5 with flag 1 after a previous 3
                // gives 10 + 1 - 3 = 8.
                while (ArrayDecodeState.position < length) {
                    if (bytes[ArrayDecodeState.position] == 1) {
                        unpacked[ArrayDecodeState.position] = (char) ((chars[ArrayDecodeState.position] << 1) + 1 - previous);
                    } else {
                        unpacked[ArrayDecodeState.position] = (char) ((chars[ArrayDecodeState.position] << 1) - previous);
                    }
                    previous = unpacked[ArrayDecodeState.position];
                    ArrayDecodeState.position++;
                }
                chars = unpacked;
            }
            // Rotates left by rotation chars; with length 5 and rotation 2, abcde becomes cdeab.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }
            // After the rotation the order is reversed, so index 0 takes the last char, and a
            // positive shift is then subtracted from every char.
            char[] reversed = new char[length];
            ArrayDecodeState.position = 0;
            while (ArrayDecodeState.position < length) {
                reversed[ArrayDecodeState.position] = chars[(length - ArrayDecodeState.position) - 1];
                ArrayDecodeState.position++;
            }
            if (shift > 0) {
                ArrayDecodeState.position = 0;
                while (ArrayDecodeState.position < length) {
                    reversed[ArrayDecodeState.position] = (char) (reversed[ArrayDecodeState.position] - params[2]);
                    ArrayDecodeState.position++;
                }
            }
            decoded = new String(reversed);
        }
        // The meta code is appended as decimal text right after the decoded string.
        responseListener.onResponse(target, builder.append(decoded.intern()).append(code).toString());
    }
}
