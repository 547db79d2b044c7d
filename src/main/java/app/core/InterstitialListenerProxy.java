/*
 * Wraps another interstitial listener so that ad events can be reported before they are passed on.
 * Each listener callback first sends an event name, produced by decodeString, together with adInfo
 * and the ad view to eventReporter.g. It then forwards the call to delegate if delegate is
 * non-null. The static counters counterBase and lastCounter are shared by every instance and
 * updated on each call, and their parity picks between branches that report and forward in the
 * same way. decodeString rebuilds names from tableChars while holding a lock on h.ﾒ, because its
 * loops step the shared index h.ﻐ.
 */
package app.core;

import android.view.View;

import com.amazon.device.ads.DTBAdInterstitialListener;
import com.ironsource.adqualitysdk.sdk.bridge.bi;
import com.ironsource.adqualitysdk.sdk.bridge.ci;
import com.ironsource.adqualitysdk.sdk.bridge.gp;
import com.ironsource.adqualitysdk.sdk.bridge.h;

import java.util.Objects;

public class InterstitialListenerProxy implements DTBAdInterstitialListener, gp {
    // Counters driving the opaque branch predicates below.
    public static int counterBase = 1;
    public static int lastCounter = 0;
    // Character table that encoded strings are decoded from.
    public static char[] tableChars = {};

    /**
     * Receives every event through g before the delegate sees it.
     */
    public bi eventReporter;
    /**
     * May be null; every callback checks it before forwarding.
     */
    public DTBAdInterstitialListener delegate;
    public ci adInfo;

    public static String decodeString(String encoded, boolean reverse, int[] keyData) {
        try {
            byte[] inputBytes = encoded.getBytes("");
            String result;
            // The loops below use the shared field h.ﻐ as their index, so the lock keeps two
            // decodes from advancing each other's index.
            synchronized (h.ﾒ) {
                // keyData holds the start offset into tableChars at [0], the output length at [1],
                // an amount subtracted from each char at [2] and a left-rotation count at [3].
                int offset = keyData[0];
                int length = keyData[1];
                int shiftCount = keyData[3];
                char[] keyChars = new char[length];
                System.arraycopy(tableChars, offset, keyChars, 0, length);
                if (inputBytes != null) {
                    char[] decoded = new char[length];
                    char prev = 0;
                    h.ﻐ = 0;
                    while (h.ﻐ < length) {
                        // Each input byte picks whether 1 is added, and each char depends on the
                        // previous output. For example, key 5 with bit 1 and prev 0 gives 11, then
                        // key 8 with bit 0 gives 16 - 11 = 5. The input needs at least length
                        // bytes.
                        if (inputBytes[h.ﻐ] == 1) {
                            decoded[h.ﻐ] = (char)((keyChars[h.ﻐ] << 1) + 1 - prev);
                        } else {
                            decoded[h.ﻐ] = (char)((keyChars[h.ﻐ] << 1) - prev);
                        }
                        prev = decoded[h.ﻐ];
                        h.ﻐ++;
                    }
                    keyChars = decoded;
                }
                // Rotates left by shiftCount: with length 5 and shift 2, "abcde" becomes "cdeab".
                if (shiftCount > 0) {
                    char[] shifted = new char[length];
                    System.arraycopy(keyChars, 0, shifted, 0, length);
                    System.arraycopy(shifted, 0, keyChars, length - shiftCount, shiftCount);
                    System.arraycopy(shifted, shiftCount, keyChars, 0, length - shiftCount);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    h.ﻐ = 0;
                    while (h.ﻐ < length) {
                        reversed[h.ﻐ] = keyChars[length - h.ﻐ - 1];
                        h.ﻐ++;
                    }
                    keyChars = reversed;
                }
                // Applied last, after the rotation and the optional reversal.
                if (keyData[2] > 0) {
                    h.ﻐ = 0;
                    while (h.ﻐ < length) {
                        keyChars[h.ﻐ] -= keyData[2];
                        h.ﻐ++;
                    }
                }
                result = new String(keyChars);
            }
            return result;
        } catch (Throwable e) {
            // rethrow lets checked exceptions, such as those from getBytes, leave unchanged
            // without being declared or wrapped.
            throw rethrow(e);
        }
    }

    @Override
    public final Object ﻛ() {
        int next = counterBase + 53;
        lastCounter = next % 128;
        DTBAdInterstitialListener listener;
        if ((next % 2) == 0) {
            listener = asListener();
        } else {
            listener = asListener();
            int quotient = 41 / 0;
        }
        next = counterBase + 35;
        lastCounter = next % 128;
        if ((next % 2) == 0) {
            return listener;
        }
        Objects.requireNonNull(null);
        throw null;
    }

    /**
     * Only stores the three references and does no checks, so eventReporter must be non-null
     * before any callback fires.
     */
    public InterstitialListenerProxy(bi eventReporter,
                                     DTBAdInterstitialListener delegate,
                                     ci adInfo) {
        this.eventReporter = eventReporter;
        this.delegate = delegate;
        this.adInfo = adInfo;
    }

    /**
     * Returns this instance typed as the interstitial listener when counterBase + 85 is even.
     */
    public final DTBAdInterstitialListener asListener() {
        int prev = counterBase;
        lastCounter = (prev + 97) % 128;
        int next = prev + 85;
        lastCounter = next % 128;
        if ((next % 2) == 0) {
            return this;
        }
        throw null;
    }

    @Override
    public void onAdLoaded(View view) {
        // Parity of lastCounter picks the branch, and both branches report and then return early
        // when there is no delegate.
        int next = lastCounter;
        counterBase = (next + 23) % 128;
        if ((next % 2) != 1) {
            this.eventReporter.g(this, this.adInfo, decodeString("", false, new int[]{}).intern(), view);
            // The ternary is a plain null check: 1 means delegate is null.
            if (((this.delegate == null) ? 1 : 254) == 1) {
                return;
            }
        } else {
            this.eventReporter.g(this, this.adInfo, decodeString("", false, new int[]{}).intern(), view);
            if (this.delegate == null) {
                return;
            }
        }
        this.delegate.onAdLoaded(view);
        lastCounter = (counterBase + 37) % 128;
    }

    @Override
    public void onAdFailed(View view) {
        // Reports the failure first, then forwards it to the delegate if one is set.
        int next = counterBase + 19;
        lastCounter = next % 128;
        if ((next % 2) != 0) {
            String event = decodeString("", false, new int[]{}).intern();
            Object[] args = new Object[0];
            args[0] = view;
            this.eventReporter.g(this, this.adInfo, event, args);
            if (this.delegate == null) {
                return;
            }
        } else {
            this.eventReporter.g(this, this.adInfo, decodeString("", false, new int[]{}).intern(), view);
            if (this.delegate == null) {
                return;
            }
        }
        lastCounter = (counterBase + 111) % 128;
        if ((lastCounter % 2) == 0) {
            this.delegate.onAdFailed(view);
            return;
        }
        this.delegate.onAdFailed(view);
        int quotient = 5 / 0;
    }

    @Override
    public void onAdOpen(View view) {
        int next = counterBase;
        lastCounter = (next + 29) % 128;
        this.eventReporter.g(this, this.adInfo, decodeString("", false, new int[]{}).intern(), view);
        // The char comparison is true exactly when delegate is non-null, since 3 is chosen only
        // for null.
        if ((this.delegate != null ? '\n' : (char)3) != 3) {
            counterBase = (lastCounter + 1) % 128;
            this.delegate.onAdOpen(view);
        }
    }

    @Override
    public void onAdClosed(View view) {
        // Unlike most callbacks, this one decodes its event name with reverse set to true.
        this.eventReporter.g(this, this.adInfo, decodeString("", true, new int[]{}).intern(), view);
        if ((this.delegate != null ? 73 : 18) == 73) {
            int next = counterBase;
            lastCounter = (next + 121) % 128;
            int i = 1 - (next % 2);
            this.delegate.onAdClosed(view);
            if (i == 1) {
                throw null;
            }
            lastCounter = (counterBase + 37) % 128;
        }
    }

    @Override
    public void onImpressionFired(View view) {
        int next = lastCounter;
        counterBase = (next + 121) % 128;
        this.eventReporter.g(this, this.adInfo, decodeString("", false, new int[]{}).intern(), view);
        // 28 is chosen only when delegate is non-null, so the call is forwarded only then.
        if (((this.delegate == null) ? 12 : 28) == 28) {
            counterBase = (lastCounter + 111) % 128;
            this.delegate.onImpressionFired(view);
            counterBase = (lastCounter + 3) % 128;
        }
    }

    @Override
    public void onAdClicked(View view) {
        int next = counterBase;
        lastCounter = (next + 125) % 128;
        if ((next % 2) == 0) {
            String event = decodeString("", false, new int[]{}).intern();
            Object[] args = new Object[1];
            args[1] = view;
            this.eventReporter.g(this, this.adInfo, event, args);
            if (this.delegate == null) {
                return;
            }
        } else {
            // This branch decodes with reverse true, while the even branch does not.
            this.eventReporter.g(this, this.adInfo, decodeString("", true, new int[]{}).intern(), view);
            if (this.delegate == null) {
                return;
            }
        }
        lastCounter = (counterBase + 13) % 128;
        this.delegate.onAdClicked(view);
        lastCounter = (counterBase + 47) % 128;
    }

    @Override
    public void onAdLeftApplication(View view) {
        int next = counterBase;
        lastCounter = (next + 113) % 128;
        if ((next % 2) == 0) {
            String event = decodeString("", false, new int[]{}).intern();
            Object[] args = new Object[1];
            args[1] = view;
            this.eventReporter.g(this, this.adInfo, event, args);
            if (this.delegate == null) {
                return;
            }
        } else {
            this.eventReporter.g(this, this.adInfo, decodeString("", false, new int[]{}).intern(), view);
            // '-' is char code 45, so this returns only when delegate is null.
            if ((this.delegate != null ? '\b' : '-') == 45) {
                return;
            }
        }
        this.delegate.onAdLeftApplication(view);
        lastCounter = (counterBase + 41) % 128;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
