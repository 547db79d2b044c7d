/*
 * Wraps a NativeAdListener. Each ad callback first reports the event to reporter.g, passing this
 * forwarder, eventSource, an event name and the callback's arguments. It then passes the call on
 * to delegate if one is set. ﻛ returns the delegate. The static counters callCounter and
 * nextCounter are stepped modulo 128 in most methods and are shared by all instances. decode
 * builds each event name from a slice of keyTable: it unpacks the slice, then rotates, reverses
 * and shifts it, all while holding the lock on h.ﾒ.
 */
package app.core;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import com.ironsource.adqualitysdk.sdk.bridge.be;
import com.ironsource.adqualitysdk.sdk.bridge.bm;
import com.ironsource.adqualitysdk.sdk.bridge.ci;
import com.ironsource.adqualitysdk.sdk.bridge.gp;
import com.ironsource.adqualitysdk.sdk.bridge.h;

import java.util.Objects;

public class NativeAdForwarder implements NativeAdListener, gp {
    /**
     * Static, so every instance shares it. Each update takes % 128, which keeps the value between
     * 0 and 127.
     */
    public static int callCounter = 1;
    public static int nextCounter;
    /**
     * Source characters for decode, which copies params[1] of them starting at index params[0].
     */
    public static char[] keyTable = {};
    public bm reporter;
    /**
     * May be null. Every callback checks it before forwarding.
     */
    public NativeAdListener delegate;
    public ci eventSource;

    public NativeAdForwarder(bm reporter, NativeAdListener delegate, ci eventSource) {
        this.reporter = reporter;
        this.delegate = delegate;
        this.eventSource = eventSource;
    }

    /**
     * Returns delegate and steps the counters. For example, nextCounter 0 makes callCounter 19,
     * then 45; nextCounter becomes (45+95)%128 = 12, and callCounter ends at 59.
     */
    @Override
    public final Object ﻛ() {
        int start = nextCounter;
        callCounter = (start + 19) % 128;
        int second = (start + 45) % 128;
        callCounter = second;
        NativeAdListener nativeAdListener = this.delegate;
        int third = (second + 95) % 128;
        nextCounter = third;
        int last = third + 47;
        callCounter = last % 128;
        if (last % 2 != 0) {
            return nativeAdListener;
        }
        int unused = 7 / 0;
        return nativeAdListener;
    }

    @Override
    public void onAdClicked(Ad ad) {
        nextCounter = (callCounter + 15) % 128;
        // The report is made before forwarding, so the reporter sees the click even when no
        // delegate is set.
        this.reporter.g(this, this.eventSource, decode("", false, new int[]{}).intern(), new Object[]{ad});
        if (this.delegate != null) {
            this.delegate.onAdClicked(ad);
        }
        callCounter = (nextCounter + 7) % 128;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        callCounter = (nextCounter + 55) % 128;
        this.reporter.g(this, this.eventSource, decode("", true, new int[]{}).intern(), new Object[]{ad});
        if (!(this.delegate == null)) {
            callCounter = (nextCounter + 71) % 128;
            this.delegate.onAdLoaded(ad);
        }
        nextCounter = (callCounter + 27) % 128;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The parity of nextCounter + 81 picks one of two reporting branches. For example,
        // nextCounter 0 gives 81, which is odd, so the first branch runs. Both branches forward ad
        // and adError to the delegate.
        int counter = nextCounter + 81;
        callCounter = counter % 128;
        if (counter % 2 != 0) {
            this.reporter.g(this, this.eventSource, decode("", false, new int[]{}).intern(), new Object[]{ad, adError});
            if (this.delegate != null) {
                this.delegate.onError(ad, adError);
            }
        } else {
            be eventReporter = this.reporter;
            ci context = this.eventSource;
            String intern = decode("", true, new int[]{}).intern();
            Object[] args = new Object[5];
            args[1] = ad;
            args[1] = adError;
            eventReporter.g(this, context, intern, args);
            if (this.delegate != null) {
                this.delegate.onError(ad, adError);
            }
        }
        callCounter = (nextCounter + 17) % 128;
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Unlike most callbacks, this one moves the counters only when a delegate exists.
        this.reporter.g(this, this.eventSource, decode("", false, new int[]{}).intern(), new Object[]{ad});
        if (!(this.delegate == null)) {
            nextCounter = (callCounter + 99) % 128;
            this.delegate.onLoggingImpression(ad);
            nextCounter = (callCounter + 19) % 128;
        }
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Both parity branches report and forward in the same way. Only the counter updates differ
        // between calls.
        int counter = nextCounter + 97;
        callCounter = counter % 128;
        if (counter % 2 == 0) {
            this.reporter.g(this, this.eventSource, decode("", false, new int[]{}).intern(), new Object[]{ad});
            if (this.delegate != null) {
                this.delegate.onMediaDownloaded(ad);
            }
        } else {
            this.reporter.g(this, this.eventSource, decode("", false, new int[]{}).intern(), new Object[]{ad});
            if (this.delegate != null) {
                this.delegate.onMediaDownloaded(ad);
            }
        }
        int next = callCounter + 71;
        nextCounter = next % 128;
        if (next % 2 == 0) {
            return;
        }
        Objects.requireNonNull(null);
        throw null;
    }

    public static String decode(String str, boolean reverse, int[] params) {
        try {
            byte[] bytes = str.getBytes("");
            // The whole transform runs under h.ﾒ because the loop index h.ﻐ is a shared static, so
            // two decodes running at once would overwrite each other's index.
            synchronized (h.ﾒ) {
                // params needs at least four entries: offset and length into keyTable, a shift to
                // subtract and a rotation count. A slice outside keyTable makes arraycopy throw.
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] chars = new char[length];
                System.arraycopy(keyTable, offset, chars, 0, length);
                if (bytes != null) {
                    char[] unpacked = new char[length];
                    h.ﻐ = 0;
                    char previous = 0;
                    while (h.ﻐ < length) {
                        // Each output char is the slice char doubled, plus one when its byte is 1,
                        // minus the previous output. So the pass must run left to right. For
                        // example, chars {3,5} with bytes {1,0} give 3*2+1-0 = 7, then 5*2-7 = 3.
                        if (bytes[h.ﻐ] == 1) {
                            unpacked[h.ﻐ] = (char) ((chars[h.ﻐ] << 1) + 1 - previous);
                        } else {
                            unpacked[h.ﻐ] = (char) ((chars[h.ﻐ] << 1) - previous);
                        }
                        previous = unpacked[h.ﻐ];
                        h.ﻐ++;
                    }
                    chars = unpacked;
                }
                // Moves the first rotation chars to the end. For example, length 5 and rotation 2
                // turn ABCDE into CDEAB. A rotation larger than length makes arraycopy throw.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int remaining = length - rotation;
                    System.arraycopy(copy, 0, chars, remaining, rotation);
                    System.arraycopy(copy, rotation, chars, 0, remaining);
                }
                // Reverses the whole array, so ABC becomes CBA. This runs after the rotation, and
                // the order matters.
                if (reverse) {
                    char[] reversed = new char[length];
                    h.ﻐ = 0;
                    while (h.ﻐ < length) {
                        reversed[h.ﻐ] = chars[(length - h.ﻐ) - 1];
                        h.ﻐ++;
                    }
                    chars = reversed;
                }
                // Subtracts shift from every char. A shift of zero or less leaves the chars as
                // they are.
                if (shift > 0) {
                    h.ﻐ = 0;
                    while (h.ﻐ < length) {
                        chars[h.ﻐ] = (char) (chars[h.ﻐ] - params[2]);
                        h.ﻐ++;
                    }
                }
                return new String(chars);
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws. The throw here only satisfies the compiler, and any
            // checked exception leaves decode without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
