/*
 * Static logging layer over android.util.Log that prints at the debug, info, error, verbose and
 * warning levels. The debug, info and error overloads all funnel into logDebugInternal,
 * logInfoFlagged or logErrorWithFlag. Those methods print under the first tag whenever
 * InitErrorLogger reports logging enabled; otherwise they print under the second tag only if the
 * caller's flag is set and the configured ISAdQualityLogLevel allows that severity. Verbose and
 * warning messages are logged directly. Most methods step the two static counters, whose parity
 * selects paths inside the same calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import app.core.StringBuilders;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

public final class Logger3 {
    // Counters whose parity picks the branches taken below.
    public static int tickCounter = 1;
    /**
     * Starts at 0 and is written only as some sum modulo 128.
     */
    public static int tickIndex;

    /**
     * Puts a decoded, interned constant prefix in front of the tag. Every Log call in this class
     * uses the result as its tag.
     */
    public static String buildTag(String tag) {
        String sb = new StringBuilder().append(decodeString("", TextUtils.indexOf("", '0', 0, 0) + 23).intern()).append(tag).toString();
        int tickCounter2 = tickIndex + 21;
        tickCounter = tickCounter2 % 128;
        int i = tickCounter2 % 2;
        return sb;
    }

    /**
     * Uses the tag for both tag slots and no object, and goes through the four-argument overload.
     * That sets highPriority, so the message can still print with logging disabled if the level
     * allows DEBUG.
     */
    public static void logDebug(String tag, String message) {
        int tickCounter2 = tickCounter + 59;
        tickIndex = tickCounter2 % 128;
        boolean z = false;
        if (tickCounter2 % 2 != 0) {
            z = true;
        }
        logDebug(tag, tag, message, null);
        if (z) {
            int i = 49 / 0;
        }
    }

    /**
     * Goes through the three-argument overload, which passes highPriority false. The message
     * therefore prints only while InitErrorLogger has logging enabled.
     */
    public static void logDebugIfEnabled(String tag, String message) {
        int tickCounter2 = tickIndex + 59;
        tickCounter = tickCounter2 % 128;
        boolean z = false;
        if (tickCounter2 % 2 == 0) {
            z = true;
        }
        logDebug(tag, message, null);
        if (z) {
            int i = 64 / 0;
        }
    }

    /**
     * Always passes highPriority true, so the level check applies when the global switch is off.
     */
    public static void logDebug(String type, String name, String message, Object obj) {
        int tickCounter2 = tickIndex + 65;
        tickCounter = tickCounter2 % 128;
        int i = tickCounter2 % 2;
        logDebugInternal(type, name, message, obj, true);
        int tickCounter3 = tickIndex + 117;
        tickCounter = tickCounter3 % 128;
        int i2 = tickCounter3 % 2;
    }

    /**
     * Same path as the four-argument logDebug, with the tag duplicated and an optional object
     * appended.
     */
    public static void logDebugLeveled(String tag, String message, Object obj) {
        int tickCounter2 = tickIndex + 93;
        tickCounter = tickCounter2 % 128;
        int i = tickCounter2 % 2;
        logDebug(tag, tag, message, obj);
        int tickCounter3 = tickIndex + 65;
        tickCounter = tickCounter3 % 128;
        int i2 = tickCounter3 % 2;
    }

    /**
     * Passes highPriority false, so the configured level is never consulted on this path.
     */
    public static void logDebug(String type, String message, Object obj) {
        int tickCounter2 = tickIndex + 43;
        tickCounter = tickCounter2 % 128;
        logDebugInternal(type, type, message, obj, false);
        int tickCounter3 = tickIndex + 93;
        tickCounter = tickCounter3 % 128;
        if (tickCounter3 % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * Builds the message and then applies the two gates. The whole body runs only when tickIndex +
     * 33 is odd; for example, tickIndex 0 gives 33.
     */
    public static void logDebugInternal(String tag, String message, String message2, Object obj, boolean highPriority) {
        int tickCounter2 = tickIndex + 33;
        tickCounter = tickCounter2 % 128;
        if (tickCounter2 % 2 != 0) {
            // A null object leaves the message as passed. Otherwise a decoded separator and
            // obj.toString() are appended.
            if (obj != null) {
                message2 = StringBuilders.of(message2).append(decodeString("", (KeyEvent.getMaxKeyCode() >> 16) + 1).intern())
                        .append(obj.toString()).toString();
                int tickCounter3 = tickIndex + 63;
                tickCounter = tickCounter3 % 128;
                int i = tickCounter3 % 2;
            }
            // With logging enabled the message prints under tag, whatever the highPriority flag or
            // the level.
            if (isLogEnabled()) {
                Log.d(buildTag(tag), message2);
                return;
            }
            // With logging disabled the message prints only for high-priority calls whose level
            // allows DEBUG, and then under the second string argument as its tag.
            if (highPriority) {
                int tickCounter4 = tickCounter + 85;
                tickIndex = tickCounter4 % 128;
                int i2 = tickCounter4 % 2;
                if (getLogLevel().shouldPrintLog(ISAdQualityLogLevel.DEBUG)) {
                    Log.d(buildTag(message), message2);
                }
            }
            return;
        }
        throw null;
    }

    /**
     * Passes showToUser on as the shouldStore flag of logErrorWithFlag, so it decides whether
     * level-gated printing can happen while logging is disabled.
     */
    public static void logError(String tag, String message, Throwable th, boolean showToUser) {
        int tickCounter2 = tickIndex + 73;
        tickCounter = tickCounter2 % 128;
        boolean z = false;
        if (tickCounter2 % 2 == 0) {
            z = true;
        }
        logErrorWithFlag(tag, tag, message, th, showToUser);
        if (!z) {
            int tickCounter3 = tickIndex + 27;
            tickCounter = tickCounter3 % 128;
            int i = tickCounter3 % 2;
            return;
        }
        throw null;
    }

    /**
     * Sends no throwable, and uses name as the tag for the level-gated branch.
     */
    public static void logError(String type, String name, String message, boolean shouldStore) {
        int tickCounter2 = tickCounter + 3;
        tickIndex = tickCounter2 % 128;
        int i = tickCounter2 % 2;
        logErrorWithFlag(type, name, message, null, shouldStore);
        int tickCounter3 = tickIndex + 3;
        tickCounter = tickCounter3 % 128;
        int i2 = tickCounter3 % 2;
    }

    /**
     * Always sets the flag, so an error whose level passes prints even with logging disabled.
     */
    public static void logError(String tag, String message, Throwable th) {
        int tickCounter2 = tickIndex + 77;
        tickCounter = tickCounter2 % 128;
        int i = tickCounter2 % 2;
        logErrorWithFlag(tag, tag, message, th, true);
        int tickCounter3 = tickCounter + 87;
        tickIndex = tickCounter3 % 128;
        if (tickCounter3 % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Repeats the tag and forwards the flag to the four-string overload.
     */
    public static void logError(String tag, String message, boolean z) {
        int tickCounter2 = tickIndex + 3;
        tickCounter = tickCounter2 % 128;
        boolean even = tickCounter2 % 2 == 0;
        logError(tag, tag, message, z);
        if (!even) {
            return;
        }
        throw null;
    }

    /**
     * The cast selects the Throwable overload, which forwards the flag as true.
     */
    public static void logError(String tag, String message) {
        int tickCounter2 = tickCounter + 11;
        tickIndex = tickCounter2 % 128;
        boolean odd = tickCounter2 % 2 != 0;
        logError(tag, message, (Throwable) null);
        if (!odd) {
            return;
        }
        throw null;
    }

    /**
     * Goes through logErrorWithThrowable, so the stored flag depends on the counter parity there.
     */
    public static void logErrorMessage(String tag, String message) {
        int tickCounter2 = tickCounter + 57;
        tickIndex = tickCounter2 % 128;
        int i = tickCounter2 % 2;
        logErrorWithThrowable(tag, message, null);
        int tickCounter3 = tickCounter + 45;
        tickIndex = tickCounter3 % 128;
        if (tickCounter3 % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * The flag follows the parity of tickCounter + 113. For example, tickCounter 0 gives 113,
     * which is odd, so shouldStore is true; tickCounter 1 gives 114, which is even, so it is
     * false.
     */
    public static void logErrorWithThrowable(String tag, String message, Throwable th) {
        int tickCounter2 = tickCounter + 113;
        tickIndex = tickCounter2 % 128;
        if (tickCounter2 % 2 != 0) {
            logErrorWithFlag(tag, tag, message, th, true);
        } else {
            logErrorWithFlag(tag, tag, message, th, false);
        }
    }

    /**
     * Only this method and logDebugInternal's siblings reach Log.e. The throwable, which may be
     * null, is passed through to Log.e unchanged.
     */
    public static void logErrorWithFlag(String type, String name, String message, Throwable th, boolean shouldStore) {
        if (isLogEnabled()) {
            Log.e(buildTag(type), message, th);
            int tickCounter2 = tickCounter + 43;
            tickIndex = tickCounter2 % 128;
            int i = tickCounter2 % 2;
            return;
        }
        // When logging is disabled, the error prints only if the caller set shouldStore and the
        // level allows ERROR.
        if (shouldStore) {
            int tickCounter3 = tickIndex + 119;
            tickCounter = tickCounter3 % 128;
            int i2 = tickCounter3 % 2;
            if (getLogLevel().shouldPrintLog(ISAdQualityLogLevel.ERROR)) {
                Log.e(buildTag(name), message, th);
            }
        }
    }

    /**
     * Sets the flag, so the INFO level check applies when logging is disabled.
     */
    public static void logInfo(String tag, String message) {
        int tickCounter2 = tickIndex + 57;
        tickCounter = tickCounter2 % 128;
        logInfoFlagged(tag, tag, message, true);
    }

    /**
     * Passes false, so this message prints only while logging is enabled.
     */
    public static void logInfoIfEnabled(String tag, String message) {
        int tickCounter2 = tickIndex + 9;
        tickCounter = tickCounter2 % 128;
        int i = tickCounter2 % 2;
        logInfoFlagged(tag, tag, message, false);
        int tickCounter3 = tickIndex + 123;
        tickCounter = tickCounter3 % 128;
        if (tickCounter3 % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * Same two-gate rule as the debug path: enabled prints under tag, and otherwise the flag plus
     * the INFO level print under message. The body runs only when tickIndex + 21 is odd.
     */
    public static void logInfoFlagged(String tag, String message, String message2, boolean shouldLog) {
        int tickCounter1 = tickIndex + 21;
        tickCounter = tickCounter1 % 128;
        if (tickCounter1 % 2 != 0) {
            if (isLogEnabled()) {
                Log.i(buildTag(tag), message2);
                return;
            }
            if (shouldLog) {
                int tickCounter2 = tickIndex + 9;
                tickCounter = tickCounter2 % 128;
                int i = tickCounter2 % 2;
                if (getLogLevel().shouldPrintLog(ISAdQualityLogLevel.INFO)) {
                    Log.i(buildTag(message), message2);
                }
            }
            return;
        }
        isLogEnabled();
        throw null;
    }

    /**
     * Takes no caller flag: the message prints when logging is enabled, or when the level allows
     * VERBOSE. In both cases it uses the same tag.
     */
    public static void logVerbose(String tag, String message) {
        int tickCounter1 = tickIndex + 99;
        tickCounter = tickCounter1 % 128;
        int i1 = tickCounter1 % 2;
        if (isLogEnabled()) {
            int tickCounter3 = tickIndex + 99;
            tickCounter = tickCounter3 % 128;
            int i3 = tickCounter3 % 2;
            Log.v(buildTag(tag), message);
        } else if (getLogLevel().shouldPrintLog(ISAdQualityLogLevel.VERBOSE)) {
            int tickCounter4 = tickIndex + 17;
            tickCounter = tickCounter4 % 128;
            boolean even = tickCounter4 % 2 == 0;
            Log.v(buildTag(tag), message);
            if (even) {
                throw null;
            }
        }
        int tickCounter2 = tickCounter + 101;
        tickIndex = tickCounter2 % 128;
        if (tickCounter2 % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Prints only while logging is enabled; the configured level is never consulted for warnings.
     */
    public static void logWarning(String tag, String message) {
        int tickCounter2 = tickIndex + 95;
        tickCounter = tickCounter2 % 128;
        int i = tickCounter2 % 2;
        if (isLogEnabled()) {
            Log.w(buildTag(tag), message);
            int tickCounter3 = tickIndex + 79;
            tickCounter = tickCounter3 % 128;
            int i2 = tickCounter3 % 2;
        }
        int i3 = tickCounter + 35;
        tickIndex = i3 % 128;
        int i4 = i3 % 2;
        int i5 = tickIndex + 1;
        tickCounter = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * Returns InitErrorLogger's flag when tickIndex + 97 is odd. For example, tickIndex 0 gives
     * 97, so the flag is returned.
     */
    public static boolean isLogEnabled() {
        int i = tickIndex + 97;
        tickCounter = i % 128;
        int i2 = 32;
        if (i % 2 != 0) {
            i2 = 77;
        }
        if (i2 == 77) {
            return InitErrorLogger.getInstance().isLoggingEnabled();
        }
        InitErrorLogger.getInstance().isLoggingEnabled();
        throw null;
    }

    /**
     * Reads the configured level from the InitErrorLogger singleton; the shouldPrintLog checks
     * above compare against it.
     */
    public static ISAdQualityLogLevel getLogLevel() {
        int i = tickIndex + 61;
        tickCounter = i % 128;
        int i2 = i % 2;
        InitErrorLogger logger = InitErrorLogger.getInstance();
        ISAdQualityLogLevel level = logger.getLevel();
        if (i2 == 0) {
            int i3 = 85 / 0;
        }
        return level;
    }

    // Decrypts an obfuscated string two chars at a time with a TEA-style round function.
    public static String decodeString(String encoded, int length) {
        // Decodes the input two chars per step into a buffer of the same length, then keeps only
        // the first length chars. If length is larger than the input, the String constructor
        // throws IndexOutOfBoundsException.
        char[] source = encoded.toCharArray();
        // The loop cursor is the shared static DecodeLock.index, so the lock is needed to keep
        // concurrent calls from moving each other's position.
        synchronized (DecodeLock.lock) {
            char[] result = new char[source.length];
            DecodeLock.index = 0;
            char[] pair = new char[2];
            while (true) {
                int position = DecodeLock.index;
                if (position >= source.length) {
                    return new String(result, 0, length);
                }
                pair[0] = source[position];
                position++;
                // Reads the char after position, so an input of odd length throws
                // ArrayIndexOutOfBoundsException on its last char.
                pair[1] = source[position];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // Compound assignment narrows the int result back to char, so every
                    // subtraction wraps modulo 65536.
                    pair[1] -= pair[0] + sum ^ (pair[0] << 4) + 20893 ^ (pair[0] >>> 5) + 22346;
                    pair[0] -= pair[1] + sum ^ (pair[1] << 4) + 58579 ^ (pair[1] >>> 5) + 21294;
                    // sum starts at 58224 and drops by 40503 in each of the 16 rounds that every
                    // pair goes through.
                    sum -= 40503;
                }
                int index = DecodeLock.index;
                result[index] = pair[0];
                result[index + 1] = pair[1];
                DecodeLock.index = index + 2;
            }
        }
    }
}
