/*
 * Sits between the internal browser activity and an optional client listener. Each browser
 * callback first sends a label from decodeString to owner.report, together with this bridge and
 * the stored CallContext, and then forwards the callback if a listener was given. getListener
 * returns that listener. decodeString rebuilds a label from the static decodeTable by unpacking,
 * rotating, reversing and shifting chars. Every instance shares the static counters sequence and
 * counter, which decide the throwing branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;

import java.nio.charset.StandardCharsets;

public class InternalBrowserBridge implements
        InneractiveInternalBrowserActivity.InternalBrowserListener, ListenerSource {

    /**
     * Receives every report and must be non-null, since each callback calls report on it without a
     * check.
     */
    public FullscreenModule owner;
    /**
     * May be null, in which case callbacks are only reported and not forwarded.
     */
    public InneractiveInternalBrowserActivity.InternalBrowserListener browserListener;
    /**
     * Passed unchanged to each owner.report call.
     */
    public CallContext requestInfo;

    public InternalBrowserBridge(FullscreenModule module,
                            InneractiveInternalBrowserActivity.InternalBrowserListener listener,
                            CallContext info) {
        this.owner = module;
        this.browserListener = listener;
        this.requestInfo = info;
    }

    @Override
    public void onApplicationInBackground() {
        int step = counter + 119;
        sequence = step % 128;
        // Reporting comes before forwarding, so the owner sees the event even when no listener is
        // set.
        owner.report(
                this,
                requestInfo,
                decodeString("", false, new int[]{}).intern());
        final InneractiveInternalBrowserActivity.InternalBrowserListener listener = this.browserListener;
        if (listener != null) {
            step = counter + 63;
            sequence = step % 128;
            listener.onApplicationInBackground();
        }
    }

    @Override
    public void onInternalBrowserDismissed() {
        owner.report(
                this,
                requestInfo,
                decodeString(null, true, new int[]{}).intern());
        final InneractiveInternalBrowserActivity.InternalBrowserListener listener = this.browserListener;
        if (listener != null) {
            int step = sequence + 9;
            counter = step % 128;
            boolean odd = step % 2 != 0;
            listener.onInternalBrowserDismissed();
            // Odd steps abort with an ArithmeticException.
            if (odd) {
                int failure = 68 / 0;
            }
        }
        int step = counter + 51;
        sequence = step % 128;
    }

    @Override
    public final Object getListener() {
        int step = counter + 69;
        sequence = step % 128;
        // Combined with getBrowserListener, the listener comes back whenever counter is even:
        // counter 0 gives 69, sequence becomes 69, and 69 plus 111 is 180, which is even.
        if (step % 2 != 0) {
            return getBrowserListener();
        }

        getBrowserListener();
        throw new NullPointerException();
    }

    public final InneractiveInternalBrowserActivity.InternalBrowserListener getBrowserListener() {
        int step = sequence + 111;
        counter = step % 128;
        if (step % 2 == 0) {
            return browserListener;
        }

        throw new NullPointerException();
    }

    /**
     * Holds the source chars for decodeString; each call copies the slice that starts at params[0]
     * and runs for params[1] chars.
     */
    public static char[] decodeTable = {};

    /**
     * Static, so every bridge shares and steps these counters.
     */
    public static int sequence = 1;
    public static int counter;

    /**
     * params holds start, length, shift and rotation in that order and needs at least four
     * entries; a non-null encoded must give at least length ISO-8859-1 bytes.
     */
    public static String decodeString(String encoded, boolean flag, int[] params) {

        StringBuilder builder = new StringBuilder();
        byte[] encodedBytes = encoded != null ? encoded.getBytes(StandardCharsets.ISO_8859_1) : null;

        // The lock guards DecodeState2.index, a shared static loop index; without it, two
        // concurrent decodes would advance each other's index.
        synchronized (DecodeState2.lock) {

            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];

            char[] result = new char[length];
            System.arraycopy(decodeTable, start, result, 0, length);

            // Each flag byte adds one to the doubled char, minus the previous output char.
            if (encodedBytes != null) {
                char[] unpacked = new char[length];
                DecodeState2.index = 0;
                char lastChar = '\0';
                while (DecodeState2.index < length) {
                    int index = DecodeState2.index;
                    if (encodedBytes[index] == 1) {
                        // For example, a table char of 5 with flag 1 and a previous output of 0
                        // gives 10 plus 1 minus 0, which is 11.
                        unpacked[index] = (char) ((result[index] << 1) + 1 - lastChar);
                    } else {
                        unpacked[index] = (char) ((result[index] << 1) - lastChar);
                    }
                    lastChar = unpacked[index];
                    DecodeState2.index = index + 1;
                }
                result = unpacked;
            }

            // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes cdeab.
            if (rotation > 0) {
                char[] firstPart = new char[length];
                System.arraycopy(result, 0, firstPart, 0, length);
                int tail = length - rotation;
                System.arraycopy(firstPart, 0, result, tail, rotation);
                System.arraycopy(firstPart, rotation, result, 0, tail);
            }

            // Reverses the whole buffer after the rotation, so abc becomes cba.
            if (flag) {
                char[] swappedArray = new char[length];
                DecodeState2.index = 0;
                while (DecodeState2.index < length) {
                    int index = DecodeState2.index;
                    swappedArray[index] = result[length - index - 1];
                    DecodeState2.index = index + 1;
                }

                result = swappedArray;
            }

            // Subtracts the shift from each char as the last step; a shift of 0 or less leaves the
            // chars as they are.
            if (shift > 0) {
                DecodeState2.index = 0;
                while (DecodeState2.index < length) {
                    int index = DecodeState2.index;
                    result[index] -= params[2];
                    DecodeState2.index = index + 1;
                }
            }

            builder.append(result);
        }

        return builder.toString();
    }
}
