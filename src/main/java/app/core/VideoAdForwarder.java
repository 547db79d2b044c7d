/*
 * Relays Tapjoy ad-unit video callbacks (start, completion and error) to another listener. Before
 * forwarding, it passes each event to upstream.g, along with this forwarder, target and an event
 * name built by decodeString. downstream may be null, in which case only the upstream call
 * happens. The static seed and index counters are advanced in every method, and their parity picks
 * between code paths, so behaviour depends on call history shared by all instances. ﻛ hands out
 * the downstream listener through getDownstream.
 */
package app.core;

import com.ironsource.adqualitysdk.sdk.bridge.be;
import com.ironsource.adqualitysdk.sdk.bridge.cc;
import com.ironsource.adqualitysdk.sdk.bridge.ci;
import com.ironsource.adqualitysdk.sdk.bridge.gp;
import com.ironsource.adqualitysdk.sdk.bridge.h;
import com.tapjoy.TJAdUnit;

import java.util.Objects;

public class VideoAdForwarder implements gp, TJAdUnit.TJAdUnitVideoListener {
    // Counters driving the control-flow obfuscation.
    public static int index;
    public static int seed = 1;
    // Encoded characters read by decodeString.
    public static char[] keyChars = {};
    public cc upstream;
    public TJAdUnit.TJAdUnitVideoListener downstream;
    public ci target;

    public VideoAdForwarder(cc upstream, TJAdUnit.TJAdUnitVideoListener downstream, ci target) {
        this.upstream = upstream;
        this.downstream = downstream;
        this.target = target;
    }

    // Decodes a slice of keyChars described by params (offset, length, shift, rotation).
    public static String decodeString(String flags, boolean reverse, int[] params) {
        try {
            // The flag bytes line up with output positions; a byte of 1 adds one to that
            // position's step.
            byte[] bytes = flags.getBytes("");
            String result;
            // The loop position is kept in a static field of h shared across calls, so the whole
            // decode holds the lock object from h.
            synchronized (h.ﾒ) {
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] keyChars = VideoAdForwarder.keyChars;
                char[] chars = new char[length];
                // Copies length chars starting at offset, and throws if that slice runs past
                // keyChars.
                System.arraycopy(keyChars, offset, chars, 0, length);
                if (bytes != null) {
                    char[] decoded = new char[length];
                    h.ﻐ = 0;
                    char previous = '\0';
                    while (true) {
                        int pos = h.ﻐ;
                        if (pos >= length) {
                            break;
                        }
                        // Each char becomes twice the stored char, plus one if its flag byte is 1,
                        // minus the previous result; for example, stored 5, flag 1 and previous 3
                        // give 10+1-3 = 8.
                        if (bytes[pos] == 1) {
                            decoded[pos] = (char) ((chars[pos] << 1) + 1 - previous);
                        } else {
                            decoded[pos] = (char) ((chars[pos] << 1) - previous);
                        }
                        previous = decoded[pos];
                        pos++;
                        h.ﻐ = pos;
                    }
                    chars = decoded;
                }
                // Moves the first rotation chars to the end: with length 5 and rotation 2, the
                // order becomes 2,3,4,0,1.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    h.ﻐ = 0;
                    while (true) {
                        int pos = h.ﻐ;
                        if (pos >= length) {
                            break;
                        }
                        reversed[pos] = chars[length - pos - 1];
                        pos++;
                        h.ﻐ = pos;
                    }
                    chars = reversed;
                }
                // Each char is lowered by the shift; for example, shift 3 turns 8 into 5.
                if (shift > 0) {
                    h.ﻐ = 0;
                    while (true) {
                        int pos = h.ﻐ;
                        if (pos >= length) {
                            break;
                        }
                        chars[pos] -= params[2];
                        pos++;
                        h.ﻐ = pos;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown as-is without wrapping.
            throw rethrow(thrown);
        }
    }

    public final TJAdUnit.TJAdUnitVideoListener getDownstream() {
        // Adds 113 to seed and keeps the result mod 128 in index. Only an even sum returns
        // downstream, after seed becomes (index+99) mod 128; for example, seed 1 gives 114, then
        // seed 85. An odd sum throws a NullPointerException.
        int i = seed + 113;
        int i1 = i % 128;
        index = i1;
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            TJAdUnit.TJAdUnitVideoListener downstream = this.downstream;
            i1 += 99;
            seed = i1 % 128;
            int i2 = i1 % 2;
            return downstream;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void onVideoCompleted() {
        int i = seed + 19;
        index = i % 128;
        int i1 = i % 2;
        // upstream is told before the listener, so it sees the event even when no downstream is
        // set.
        upstream.g(this, target, decodeString("", true, new int[]{}).intern());
        TJAdUnit.TJAdUnitVideoListener downstream = this.downstream;
        // The 28/88 comparison is only a null test on downstream.
        if ((downstream != null ? 28 : 88) == 28) {
            int i2 = seed + 97;
            index = i2 % 128;
            int i3 = i2 % 2;
            downstream.onVideoCompleted();
        }
    }

    @Override
    public void onVideoError(String message) {
        int i = seed + 23;
        index = i % 128;
        // The two branches differ only in how the message reaches g: in an Object array or as a
        // direct argument.
        if ((i % 2 != 0 ? 33 : 70) != 70) {
            be upstream = this.upstream;
            ci target = this.target;
            String event = decodeString("", false, new int[]{}).intern();
            Object[] args = new Object[1];
            args[1] = message;
            upstream.g(this, target, event, args);
            if (downstream == null) {
                return;
            }
        } else {
            this.upstream.g(this, this.target, decodeString("", false, new int[]{}).intern(), message);
            if (downstream == null) {
                return;
            }
        }
        downstream.onVideoError(message);
        int i1 = index + 77;
        seed = i1 % 128;
        int i2 = i1 % 2;
    }

    @Override
    public void onVideoStart() {
        int i = seed + 75;
        index = i % 128;
        int i1 = i % 2;
        be upstream = this.upstream;
        ci target = this.target;
        int i2 = 0;
        upstream.g(this, target, decodeString("", false, new int[]{}).intern());
        TJAdUnit.TJAdUnitVideoListener downstream = this.downstream;
        if ((downstream != null ? 1 : 0) != 0) {
            int i3 = seed + 9;
            index = i3 % 128;
            int i4 = i3 % 2 == 0 ? 1 : i2;
            downstream.onVideoStart();
            // When seed+9 is odd, a NullPointerException is thrown to the caller after the start
            // event is forwarded.
            if (i4 == 0) {
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        int i3 = seed + 23;
        index = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public final Object ﻛ() {
        int i = index + 3;
        seed = i % 128;
        // When index+3 is odd, the listener from getDownstream is returned, though the 47/0 path,
        // taken when seed+15 is odd, throws ArithmeticException. When index+3 is even,
        // getDownstream is called and then an exception is always thrown.
        if ((i % 2 == 0 ? 1 : 0) == 0) {
            TJAdUnit.TJAdUnitVideoListener listener = getDownstream();
            int i1 = seed + 15;
            index = i1 % 128;
            if ((i1 % 2 != 0 ? 1 : 0) != 1) {
                return listener;
            }
            try {
                int i2 = 47 / 0;
                return listener;
            } catch (Throwable e) {
                throw e;
            }
        }
        getDownstream();
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Lets any Throwable escape without a throws clause, because the cast to T is unchecked.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
