/*
 * Static lookup helpers that turn small 1-based integer codes into names or numbers, plus a few
 * string, list, logging and exception utilities. Most mappers raise NullPointerException through
 * throw null when given a code outside their range. The matchesEncoded and lookupString methods
 * pass key, count and base plus or minus delta to an external decoder, intern the result, and
 * either return it or compare it with an expected string.
 */
package app.core;

import com.ironsource.adqualitysdk.sdk.bridge.bk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;

public abstract class CodeTables {
    /**
     * The code is looked up through RequestMethodMapping.ordinals at index code - 1. Code 0 throws
     * NullPointerException, a code past the table's end throws ArrayIndexOutOfBoundsException, and
     * an ordinal outside 1..5 returns null. For example, if ordinals[2] is 5, code 3 yields "GET".
     */
    public static final String toMethodName(int code) {
        int[] ordinals = RequestMethodMapping.ordinals;
        if (code == 0) {
            throw null;
        }
        switch (ordinals[code - 1]) {
            case 5: {
                return "GET";
            }
            case 4: {
                return "HEAD";
            }
            case 3: {
                return "DELETE";
            }
            case 2: {
                return "PUT";
            }
            case 1: {
                return "POST";
            }
        }
        return null;
    }

    /**
     * Returns NullSafety.enumValues for a count of 10. The other newArray methods differ only in
     * the count they pass.
     */
    public static int[] newArray10() {
        return NullSafety.enumValues(10);
    }

    public static int[] newArray6() {
        return NullSafety.enumValues(6);
    }

    public static int[] newArray5() {
        return NullSafety.enumValues(5);
    }

    public static int[] newArray3() {
        return NullSafety.enumValues(3);
    }

    /**
     * Calls the decoder with base - delta, interns the result and compares it with expected. A
     * null expected throws NullPointerException. The other matchesEncoded methods follow this
     * shape but use a different decoder or add delta instead.
     */
    public static boolean matchesEncodedMinusA(int base, int delta, char key, int count, String expected) {
        return expected.equals(com.ironsource.adqualitysdk.sdk.i.bs.e.v(key, count, base - delta).intern());
    }

    public static boolean matchesEncodedPlusB(int base, int delta, char key, int count, String expected) {
        return expected.equals(com.ironsource.adqualitysdk.sdk.i.bz.B(key, count, base + delta).intern());
    }

    public static boolean matchesEncodedMinusC(int base, int delta, char key, int count, String expected) {
        return expected.equals(com.ironsource.adqualitysdk.sdk.i.bz.B(key, count, base - delta).intern());
    }

    /**
     * Codes 1 to 10 map to event names in the order listed, so 4 gives "PAUSED" and 10 gives
     * "TRIM_MEMORY". Any other code throws.
     */
    public static String lifecycleEventName(int code) {
        switch (code) {
            case 1: {
                return "CREATED";
            }
            case 2: {
                return "STARTED";
            }
            case 3: {
                return "RESUMED";
            }
            case 4: {
                return "PAUSED";
            }
            case 5: {
                return "STOPPED";
            }
            case 6: {
                return "DESTROYED";
            }
            case 7: {
                return "SAVE_STATE";
            }
            case 8: {
                return "APP_ORIENTATION_CHANGE";
            }
            case 9: {
                return "APP_BACKGROUND";
            }
            case 10: {
                return "TRIM_MEMORY";
            }
        }
        throw null;
    }

    public static String sessionEventName(int code) {
        if (code != 1) {
            if (code != 2) {
                throw null;
            }
            return "SESSION_END";
        }
        return "SESSION_START";
    }

    /**
     * The nested checks map 1, 2 and 3 to "UNKNOWN", "FOREGROUND" and "BACKGROUND"; any other code
     * throws.
     */
    public static String appStateName(int code) {
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    throw null;
                }
                return "BACKGROUND";
            }
            return "FOREGROUND";
        }
        return "UNKNOWN";
    }

    /**
     * Codes 1 to 7 map to result names, with 7 as the catch-all "OTHER"; codes outside that range
     * throw.
     */
    public static String resultCodeName(int code) {
        switch (code) {
            case 1: {
                return "SUCCEED";
            }
            case 2: {
                return "NO_CHANGE";
            }
            case 3: {
                return "IO";
            }
            case 4: {
                return "NOT_VALID_JSON";
            }
            case 5: {
                return "AUTHENTICATE";
            }
            case 6: {
                return "UNKNOWN_CERTIFICATE";
            }
            case 7: {
                return "OTHER";
            }
        }
        throw null;
    }

    public static String queueStatusName(int code) {
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    throw null;
                }
                return "DEFERRED";
            }
            return "ERROR";
        }
        return "QUEUED";
    }

    public static String foregroundStateName(int code) {
        switch (code) {
            case 1: {
                return "INACTIVE";
            }
            case 2: {
                return "FOREGROUND_RUNNING";
            }
            case 3: {
                return "FOREGROUND_ENDING";
            }
            case 4: {
                return "BACKGROUND_RUNNING";
            }
            case 5: {
                return "BACKGROUND_ENDING";
            }
        }
        throw null;
    }

    /**
     * Maps 1, 2 and 3 to -1, 0 and 1, which is code - 2, like the sign of a comparison; other
     * codes throw.
     */
    public static int toSignValue(int code) {
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    throw null;
                }
                return 1;
            }
            return 0;
        }
        return -1;
    }

    public static String storageTypeName(int code) {
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    throw null;
                }
                return "tombstone";
            }
            return "localizedString";
        }
        return "string";
    }

    /**
     * Codes 2 and 3 give AES/CBC transformation strings that differ only in the padding name;
     * codes outside 1..3 throw.
     */
    public static String cipherTransformation(int code) {
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    throw null;
                }
                return "AES/CBC/PKCS5Padding";
            }
            return "AES/CBC/PKCS7Padding";
        }
        return "";
    }

    /**
     * The mapping cannot be reversed, because codes 2, 6 and 7 all give 1. Codes 3, 4 and 5 give
     * 8, 9 and 10.
     */
    public static int toTypeCode(int code) {
        switch (code) {
            case 1: {
                return 0;
            }
            case 2: {
                return 1;
            }
            case 3: {
                return 8;
            }
            case 4: {
                return 9;
            }
            case 5: {
                return 10;
            }
            case 6: {
                return 1;
            }
            case 7: {
                return 1;
            }
        }
        throw null;
    }

    /**
     * Calls the decoder with base + delta and returns the interned result; lookupStringMinus does
     * the same with base - delta.
     */
    public static String lookupStringPlus(int base, int delta, char key, int count) {
        return com.ironsource.adqualitysdk.sdk.i.dl.a(key, count, base + delta).intern();
    }

    /**
     * A null first throws NullPointerException from the StringBuilder constructor, while a null
     * second is appended as "null".
     */
    public static String concat(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    /**
     * Mutates the caller's builder, so repeated calls on one builder add up, and each returns
     * everything built so far.
     */
    public static String appendAndBuild(StringBuilder builder, String text, char suffix) {
        builder.append(text);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Each call returns a new empty list whose single operations lock on the list; iterating still
     * needs an explicit synchronized block on it.
     */
    public static List newSynchronizedList() {
        return Collections.synchronizedList(new ArrayList<>());
    }

    /**
     * Joins prefix and suffix into one message and passes it with the tag to the logger's b
     * method.
     */
    public static void reportPair(String prefix, String suffix, com.applovin.impl.sdk.v logger, String tag) {
        logger.b(tag, prefix + suffix);
    }

    /**
     * Encodes text with the named charset, then reads those bytes back as big-endian two-byte
     * chars into target starting at offset. For example, 4 encoded bytes supply 2 chars, so a
     * length above half the byte count throws BufferUnderflowException.
     */
    public static void copyCharsFromBytes(String text, String charsetName, char[] target, int offset, int length) {
        try {
            ByteBuffer.wrap(text.getBytes(charsetName)).asCharBuffer().get(target, offset, length);
        }
        catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword lets the compiler accept that this
            // method ends here, and an unknown charset escapes as an unchecked
            // UnsupportedEncodingException.
            throw sneakyThrow(thrown);
        }
    }

    public static void reportJsonError(JSONException exception, com.inmobi.media.gj sink) {
        // Wraps the exception in a new object and passes it to the sink's a method.
        sink.a(new com.inmobi.media.hk(exception));
    }

    public static boolean matchesEncodedPlusQ(int base, int delta, char key, int count, String expected) {
        return expected.equals(com.ironsource.adqualitysdk.sdk.i.bd.l(key, count, base + delta).intern());
    }

    public static String lookupStringMinus(int base, int delta, char key, int count) {
        return com.ironsource.adqualitysdk.sdk.i.dl.a(key, count, base - delta).intern();
    }

    public static boolean matchesEncodedPlusS(int base, int delta, char key, int count, String expected) {
        return expected.equals(com.ironsource.adqualitysdk.sdk.i.bj.s(key, count, base + delta).intern());
    }

    public static String lookupStringPlusT(int base, int delta, char key, int count) {
        return com.ironsource.adqualitysdk.sdk.i.hz.a(key, count, base + delta).intern();
    }

    public static boolean matchesEncodedPlusU(int base, int delta, char key, int count, String expected) {
        return expected.equals(bk.m(key, count, base + delta).intern());
    }

    public static String lookupStringMinusV(int base, int delta, char key, int count) {
        return com.ironsource.adqualitysdk.sdk.i.hz.a(key, count, base - delta).intern();
    }

    public static boolean matchesEncodedMinusW(int base, int delta, char key, int count, String expected) {
        return expected.equals(bk.m(key, count, base - delta).intern());
    }

    public static boolean matchesEncodedPlusX(int base, int delta, char key, int count, String expected) {
        return expected.equals(com.ironsource.adqualitysdk.sdk.i.bs.c.K(key, count, base + delta).intern());
    }

    public static boolean matchesEncodedMinusY(int base, int delta, char key, int count, String expected) {
        return expected.equals(com.ironsource.adqualitysdk.sdk.i.bs.c.K(key, count, base - delta).intern());
    }

    public static boolean matchesEncodedPlusZ(int base, int delta, char key, int count, String expected) {
        return expected.equals(com.ironsource.adqualitysdk.sdk.i.bs.e.v(key, count, base + delta).intern());
    }

    // Rethrows the given throwable unchanged, even if it is a checked exception.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no cast check happens and a checked exception
        // passes through without being declared.
        throw (T) thrown;
    }

}
