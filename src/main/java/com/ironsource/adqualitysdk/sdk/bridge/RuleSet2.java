/*
 * Collects rule patterns (domains, paths, regexes, hosts, ports, ids, extras) and two Target
 * settings that arrive as named bridge calls, then serializes them into a JSONObject on request.
 * invoke resolves the call name in two stages: a hashCode switch picks a candidate, an equals
 * check against a decoded name confirms it, and a second switch runs the matching action. Rule
 * values are accumulated per instance in insertion order without duplicates, so the serialize call
 * reflects every earlier add call on the same object. The decode helpers share static scratch
 * state and hold a lock while they use it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RuleSet2 extends ArgReader implements Evaluable {

    /**
     * Read by decode only when initialized is false; both flags start true, so decode normally
     * goes straight to the table lookup.
     */
    public static boolean failed = true;
    public static boolean initialized = true;
    /**
     * Subtracted from every shifted character in decodeRotated; for example a char of 112 with
     * charOffset 0 becomes 112 - 68 = 44.
     */
    public static int xorKey = 68;
    /**
     * Subtracted from each table entry that decode looks up.
     */
    public static int shiftOffset = 28;
    public static int stateCounter = 1;
    /**
     * Lookup table for decode: each input byte plus the caller's offset indexes into it, so every
     * such index must fall within the table or the lookup throws ArrayIndexOutOfBoundsException.
     */
    public static char[] decodeTable = {};
    /**
     * Computed once during class initialization through decode, so decode and its static inputs
     * must already be usable at that point; used as the tag when serialization fails.
     */
    public static String logTag = decode(null, TextUtils.getCapsMode("", 0, 0) + 127, null, "").intern();
    /**
     * Paired with stateCounter: each is rewritten as the other plus a constant, modulo 128, so
     * both stay within 0..127.
     */
    public static int stateIndex;
    /**
     * Set by call 14 and written to JSON by call 16 only when non-null.
     */
    public Target firstTarget;
    public Target secondTarget;
    /**
     * Each of these seven lists only grows, through addUnique, and keeps insertion order; the
     * first path and first regex are treated specially when serializing, so order matters.
     */
    public List<String> domains = new ArrayList<>();
    public List<String> paths = new ArrayList<>();
    public List<String> regexes = new ArrayList<>();
    public List<String> hosts = new ArrayList<>();
    public List<String> ports = new ArrayList<>();
    public List<String> ids = new ArrayList<>();
    public List<String> extras = new ArrayList<>();

    static {
        // With stateCounter starting at 1, i is 110, stateIndex becomes 110 and the even value
        // lets class initialization finish without throwing.
        int i = stateCounter + 109;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    // Adds the value to the list unless it is empty or already present.
    public static void addUnique(String str, List<String> list) {
        // TextUtils.isEmpty is true for both null and "", so a null list, a null value and an
        // empty value all skip the add entirely.
        if (list != null && !TextUtils.isEmpty(str)) {
            int i2 = stateIndex + 107;
            stateCounter = i2 % 128;
            // When the updated counter is even the method throws here before the list is changed;
            // only the odd branch reaches the real membership check.
            if (i2 % 2 == 0) {
                list.contains(str);
                throw null;
            }
            // The contains check is a linear scan, so duplicate suppression costs O(n) per add.
            // With list ["a"], adding "a" changes nothing and adding "b" yields ["a", "b"].
            if (!list.contains(str)) {
                int i3 = stateCounter + 29;
                stateIndex = i3 % 128;
                list.add(str);
                if (i3 % 2 != 0) {
                    throw new ArithmeticException("/ by zero");
                }
            }
        }
        // Reached on every normal return, including the skipped-value path, so the counters
        // advance even when nothing is added.
        int i = stateCounter + 77;
        stateIndex = i % 128;
    }

    /**
     * Copies each element of list into list2 through addUnique, so null or empty elements are
     * dropped and repeats collapse to their first occurrence; a null source list does nothing, and
     * a null destination makes every addUnique call a no-op.
     */
    public static void addAllUnique(List<String> list, List<String> list2) {
        if (list != null) {
            int i = stateCounter + 55;
            stateIndex = i % 128;
            Iterator<String> it = list.iterator();
            if (i % 2 != 0) {
                throw new ArithmeticException("/ by zero");
            }
            // Elements are added one at a time, so a repeat inside the source itself is caught
            // once its first copy is already in list2.
            while (it.hasNext()) {
                int i4 = stateIndex + 111;
                stateCounter = i4 % 128;
                addUnique(it.next(), list2);
                if (i4 % 2 == 0) {
                    throw new ArithmeticException("/ by zero");
                }
            }
        }
    }

    /**
     * Generic throw helper: the unchecked cast lets a checked exception propagate from a method
     * that does not declare it, and the RuntimeException return type lets callers write throw
     * rethrow(e) so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw ((T) thrown);
    }

    /**
     * Only offset and str affect the result; the array and the third string argument are never
     * read.
     */
    public static String decode(int[] unusedArray, int offset, String unusedText, String str) {
        try {
            byte[] encodedText = str.getBytes("");
            String result;
            // ByteTableDecoder.index and length are static fields shared with every other caller,
            // so the whole loop must run under this lock to keep concurrent decodes from
            // corrupting each other's position.
            synchronized (ByteTableDecoder.lock) {
                char[] dTable = RuleSet2.decodeTable;
                int shift = RuleSet2.shiftOffset;
                // While initialized is true this block is skipped; if it is false, decode throws
                // whichever flag is set.
                if (!RuleSet2.initialized) {
                    if (RuleSet2.failed) {
                        throw null;
                    }
                    throw null;
                }

                // The result has exactly one char per encoded byte, and the assignment also
                // publishes the length to the shared loop bound.
                char[] decodedChars = new char[ByteTableDecoder.length = encodedText.length];
                ByteTableDecoder.index = 0;
                while (ByteTableDecoder.index < ByteTableDecoder.length) {
                    // Input is consumed back to front: for three bytes, output position 0 takes
                    // byte 2, position 1 takes byte 1 and position 2 takes byte 0. Each byte is
                    // widened as a signed value, added to offset, looked up in the table, and
                    // shiftOffset is subtracted.
                    decodedChars[ByteTableDecoder.index] = (char) (dTable[(encodedText[(ByteTableDecoder.length - 1) - ByteTableDecoder.index]) + offset] - shift);
                    ByteTableDecoder.index++;
                }
                result = new String(decodedChars);
            }
            return result;
        } catch (UnsupportedEncodingException e) {
            // Only the checked encoding failure from getBytes is turned into an unchecked throw;
            // the method's signature stays free of throws clauses.
            throw rethrow(e);
        }
    }

    /**
     * Produces a string of exactly length chars built from the first length chars of encoded;
     * length greater than encoded's size throws ArrayIndexOutOfBoundsException, and rotate greater
     * than length makes the arraycopy calls throw.
     */
    public static String decodeRotated(int charOffset, boolean reverse, int length, int rotate, String encoded) {
        char[] input = encoded.toCharArray();
        // DecodeState.index, value and rotation are static shared scratch fields, so all three
        // steps run under one lock.
        synchronized (DecodeState.lock) {
            // Step 1: shift each character
            char[] temp1 = new char[length];
            DecodeState.index = 0;
            while (DecodeState.index < length) {
                DecodeState.value = input[DecodeState.index];
                // The character is widened to int, charOffset is added and then xorKey is
                // subtracted, with the result truncated back to a 16-bit char.
                temp1[DecodeState.index] = (char) (DecodeState.value + charOffset);
                temp1[DecodeState.index] -= xorKey;
                DecodeState.index++;
            }

            // Step 2: rotate left (if rotate > 0)
            char[] temp2 = temp1;
            if (rotate > 0) {
                DecodeState.rotation = rotate;
                char[] buffer = new char[length];
                System.arraycopy(temp2, 0, buffer, 0, length);
                // Left rotation by copying from a snapshot: for "abcde" with rotate 2, the first
                // two chars go to the tail and the remaining three to the front, giving "cdeab".
                // The snapshot is needed because source and target would otherwise overlap.
                System.arraycopy(buffer, 0, temp2, length - DecodeState.rotation, DecodeState.rotation);
                System.arraycopy(buffer, DecodeState.rotation, temp2, 0, length - DecodeState.rotation);
            }

            // Step 3: reverse (if reverse == true)
            if (reverse) {
                char[] reversed = new char[length];
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    // Mirrors the rotated array; following the example above, "cdeab" becomes
                    // "baedc".
                    reversed[DecodeState.index] = temp2[(length - DecodeState.index) - 1];
                    DecodeState.index++;
                }
                temp2 = reversed;
            }

            // Step 4: build string from char[]
            return new String(temp2);
        }
    }

    /**
     * Dispatches one named bridge call: str is the call name, list carries its arguments, and
     * context and callback are not used here. Add and set calls return null; the serialize call
     * returns the JSONObject.
     */
    @Override
    public final Object invoke(String str, List<Object> list, CallContext context, BridgeCallback callback) {
        byte b = -1;
        // The hash only narrows the candidates; each case still compares str against its decoded
        // name, so a colliding name leaves b at -1 and falls through to the default branch, which
        // returns null. The decoded names are rebuilt on every call.
        switch (str.hashCode()) {
            case -1836320845:
                // The numeric arguments to the decode helpers are built from Android framework
                // calls combined with constants, so the expected name depends on what those calls
                // return at runtime.
                if (str.equals(RuleSet2.decodeRotated(170 - (ViewConfiguration.getScrollDefaultDelay() >> 16), true,
                        12 - View.MeasureSpec.getMode(0), 9 - View.resolveSizeAndState(0, 0, 0), "").intern())) {
                    int counter = RuleSet2.stateCounter;
                    RuleSet2.stateIndex = (counter + 31) % 128;
                    RuleSet2.stateIndex = (counter + 125) % 128;
                    b = 0;
                }
                break;
            case -1833890347:
                if (str.equals(RuleSet2.decodeRotated(166 - View.getDefaultSize(0, 0), false,
                        TextUtils.indexOf("", "", 0) + 11, KeyEvent.normalizeMetaState(0) + 5, "").intern())) {
                    int m2 = RuleSet2.stateCounter + 51;
                    RuleSet2.stateIndex = m2 % 128;
                    b = 6;
                }
                break;
            case -1790951405:
                if (str.equals(RuleSet2.decodeRotated((ViewConfiguration.getTouchSlop() >> 8) + 167, false,
                        ImageFormat.getBitsPerPixel(0) + 16, (ViewConfiguration.getFadingEdgeLength() >> 16) + 2, "").intern())) {
                    b = 7;
                }
                break;
            case -1655555110:
                if (str.equals(RuleSet2.decodeRotated(167 - View.resolveSize(0, 0), false,
                        TextUtils.getCapsMode("", 0, 0) + 11, Long.signum(SystemClock.uptimeMillis()) + 8, "").intern())) {
                    b = 4;
                }
                break;
            case -1255404982:
                // The single-table decode path is used for some names and the rotating one for
                // others; both must yield the exact expected name for the match to succeed.
                if (str.equals(RuleSet2.decode(null, (byte) KeyEvent.getModifierMetaStateMask() + 128, null, "").intern())) {
                    b = 3;
                }
                break;
            case -1071125348:
                if (str.equals(RuleSet2.decodeRotated(167 - Long.signum(ViewConfiguration.getZoomControlsTimeout()), true,
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 22, 2 - View.combineMeasuredStates(0, 0), "").intern())) {
                    b = 9;
                }
                break;
            case -829387892: {
                float maxVolume = AudioTrack.getMaxVolume();
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                if (str.equals(RuleSet2.decodeRotated(169 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), true,
                        Long.signum(packedPosition) + 11, 6 - (ViewConfiguration.getKeyRepeatDelay() >> 16), "").intern())) {
                    b = 2;
                }
                break;
            }
            case -747967915:
                if (str.equals(RuleSet2.decode(null, View.MeasureSpec.makeMeasureSpec(0, 0) + 127, null, "").intern())) {
                    int m2 = RuleSet2.stateIndex + 87;
                    RuleSet2.stateCounter = m2 % 128;
                    b = 10;
                }
                break;
            case -270474344:
                if (str.equals(RuleSet2.decode(null, (android.os.Process.myTid() >> 22) + 127, null, "").intern())) {
                    b = 5;
                }
                break;
            case -189277037:
                if (str.equals(RuleSet2.decode(null, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127, null, "").intern())) {
                    b = 11;
                }
                break;
            case -138999055: {
                float minVolume = AudioTrack.getMinVolume();
                if (str.equals(RuleSet2.decode(null, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 127, null, "").intern())) {
                    int m2 = RuleSet2.stateIndex + 79;
                    RuleSet2.stateCounter = m2 % 128;
                    b = 1;
                }
                break;
            }
            case 20418827:
                if (str.equals(RuleSet2.decode(null, (ViewConfiguration.getFadingEdgeLength() >> 16) + 127, null, "").intern())) {
                    b = 14;
                }
                break;
            case 177098421:
                if (str.equals(RuleSet2.decodeRotated(167 - ImageFormat.getBitsPerPixel(0), false,
                        12 - Long.signum(SystemClock.elapsedRealtime()),
                        3 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)), "").intern())) {
                    int m2 = RuleSet2.stateCounter + 27;
                    RuleSet2.stateIndex = m2 % 128;
                    b = 12;
                }
                break;
            case 213978610: {
                int charOffset = ExpandableListView.getPackedPositionType(0L) + 169;
                int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 22;
                float pointLength = PointF.length(0.0F, 0.0F);
                if (str.equals(RuleSet2.decodeRotated(charOffset, false, length,
                        (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 21, "").intern())) {
                    int m2 = RuleSet2.stateIndex + 77;
                    RuleSet2.stateCounter = m2 % 128;
                    b = 15;
                }
                break;
            }
            case 1758597363: {
                int charOffset = MotionEvent.axisFromString("") + 170;
                int length = android.os.Process.getGidForName("") + 16;
                float minVolume = AudioTrack.getMinVolume();
                if (str.equals(RuleSet2.decodeRotated(charOffset, true, length,
                        3 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), "").intern())) {
                    b = 13;
                }
                break;
            }
            case 1947965186: {
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (str.equals(RuleSet2.decode(null, (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 127, null, "").intern())) {
                    b = 16;
                }
                break;
            }
            case 2104387294: {
                int charOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 164;
                float complexFloat = TypedValue.complexToFloat(0);
                if (str.equals(RuleSet2.decodeRotated(charOffset, true,
                        18 - (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1), 8 - Color.blue(0), "").intern())) {
                    b = 8;
                }
                break;
            }
        }

        // Even codes below 14 take one String argument and call addUnique; odd codes take a List
        // and call addAllUnique on the same list: 0/1 domains, 2/3 paths, 4/5 regexes, 6/7 hosts,
        // 8/9 ports, 10/11 ids, 12/13 extras.
        switch (b) {
            case 0: {
                // The first argument is read through ArgReader.getArg as a String; if it ends up
                // null or empty, addUnique ignores it.
                String str2 = ArgReader.getArg(list, 0, String.class);
                int b2 = RuleSet2.stateIndex + 85;
                RuleSet2.stateCounter = b2 % 128;
                addUnique(str2, this.domains);
                if (b2 % 2 == 0) {
                    throw null;
                }
                return null;
            }
            case 1: {
                // Raw List type: elements are iterated as Strings inside addAllUnique, so a
                // non-String element would fail with a ClassCastException there.
                List std3 = ArgReader.getArg(list, 0, List.class);
                int b4 = RuleSet2.stateIndex + 83;
                RuleSet2.stateCounter = b4 % 128;
                addAllUnique(std3, this.domains);
                if (b4 % 2 == 0) {
                    throw null;
                }
                return null;
            }
            case 2: {
                String str3 = ArgReader.getArg(list, 0, String.class);
                int b6 = RuleSet2.stateIndex + 63;
                RuleSet2.stateCounter = b6 % 128;
                addUnique(str3, this.paths);
                int b7 = RuleSet2.stateIndex + 117;
                RuleSet2.stateCounter = b7 % 128;
                return null;
            }
            case 3: {
                List std4 = ArgReader.getArg(list, 0, List.class);
                int b7 = RuleSet2.stateCounter + 119;
                RuleSet2.stateIndex = b7 % 128;
                addAllUnique(std4, this.paths);
                if (b7 % 2 != 0) {
                    throw null;
                }
                return null;
            }
            case 4: {
                String str4 = ArgReader.getArg(list, 0, String.class);
                int b9 = RuleSet2.stateCounter + 31;
                RuleSet2.stateIndex = b9 % 128;
                addUnique(str4, this.regexes);
                if (b9 % 2 == 0) {
                    int b10 = RuleSet2.stateCounter + 9;
                    RuleSet2.stateIndex = b10 % 128;
                    return null;
                }
                throw null;
            }
            case 5: {
                List std6 = ArgReader.getArg(list, 0, List.class);
                int b11 = RuleSet2.stateIndex + 19;
                RuleSet2.stateCounter = b11 % 128;
                addAllUnique(std6, this.regexes);
                int b12 = RuleSet2.stateCounter + 13;
                RuleSet2.stateIndex = b12 % 128;
                if (b12 % 2 != 0) {
                    throw new ArithmeticException("/ by zero");
                }
                return null;
            }
            case 6: {
                String param = ArgReader.getArg(list, 0, String.class);
                int b12 = RuleSet2.stateCounter + 25;
                RuleSet2.stateIndex = b12 % 128;
                addUnique(param, this.hosts);
                int b13 = RuleSet2.stateIndex + 73;
                RuleSet2.stateCounter = b13 % 128;
                return null;
            }
            case 7: {
                List std7 = ArgReader.getArg(list, 0, List.class);
                int b13 = RuleSet2.stateCounter + 121;
                RuleSet2.stateIndex = b13 % 128;
                addAllUnique(std7, this.hosts);
                int b14 = RuleSet2.stateIndex + 47;
                RuleSet2.stateCounter = b14 % 128;
                if (b14 % 2 == 0) {
                    throw null;
                }
                return null;
            }
            case 8: {
                String str5 = ArgReader.getArg(list, 0, String.class);
                int b14 = RuleSet2.stateCounter + 101;
                RuleSet2.stateIndex = b14 % 128;
                addUnique(str5, this.ports);
                int b15 = RuleSet2.stateIndex + 83;
                RuleSet2.stateCounter = b15 % 128;
                return null;
            }
            case 9: {
                List std9 = ArgReader.getArg(list, 0, List.class);
                int b16 = RuleSet2.stateCounter + 99;
                RuleSet2.stateIndex = b16 % 128;
                addAllUnique(std9, this.ports);
                int b17 = RuleSet2.stateIndex + 45;
                RuleSet2.stateCounter = b17 % 128;
                return null;
            }
            case 10: {
                String str6 = ArgReader.getArg(list, 0, String.class);
                int b18 = RuleSet2.stateCounter + 55;
                RuleSet2.stateIndex = b18 % 128;
                addUnique(str6, this.ids);
                if (b18 % 2 == 0) {
                    int b19 = RuleSet2.stateIndex + 115;
                    RuleSet2.stateCounter = b19 % 128;
                    return null;
                }
                throw null;
            }
            case 11: {
                List std8 = ArgReader.getArg(list, 0, List.class);
                int b19 = RuleSet2.stateIndex + 87;
                RuleSet2.stateCounter = b19 % 128;
                addAllUnique(std8, this.ids);
                int b20 = RuleSet2.stateCounter + 97;
                RuleSet2.stateIndex = b20 % 128;
                return null;
            }
            case 12: {
                String str7 = ArgReader.getArg(list, 0, String.class);
                int b21 = RuleSet2.stateIndex + 55;
                RuleSet2.stateCounter = b21 % 128;
                addUnique(str7, this.extras);
                int b22 = RuleSet2.stateIndex + 61;
                RuleSet2.stateCounter = b22 % 128;
                return null;
            }
            case 13: {
                List addressesList = ArgReader.getArg(list, 0, List.class);
                int b23 = RuleSet2.stateIndex + 119;
                RuleSet2.stateCounter = b23 % 128;
                addAllUnique(addressesList, this.extras);
                if (b23 % 2 == 0) {
                    throw null;
                }
                return null;
            }
            case 14: {
                // The first argument is read as an Integer and unboxed, so a null result from
                // getArg would throw a NullPointerException before the lookup.
                Target targetByValue = Target.fromCode(ArgReader.getArg(list, 0, Integer.class).intValue());
                // An unknown code leaves firstTarget as it was instead of clearing it.
                if (targetByValue != null) {
                    int b24 = RuleSet2.stateIndex + 101;
                    RuleSet2.stateCounter = b24 % 128;
                    this.firstTarget = targetByValue;
                    if (b24 % 2 == 0) {
                        throw new ArithmeticException("/ by zero");
                    }
                }
                int b25 = RuleSet2.stateCounter + 7;
                RuleSet2.stateIndex = b25 % 128;
                return null;
            }
            case 15: {
                // Same as call 14, but it sets secondTarget; a code with no Target leaves the
                // previous value in place.
                Target targetByValue = Target.fromCode(ArgReader.getArg(list, 0, Integer.class).intValue());
                if (targetByValue != null) {
                    int b26 = RuleSet2.stateCounter + 63;
                    RuleSet2.stateIndex = b26 % 128;
                    this.secondTarget = targetByValue;
                    if (b26 % 2 != 0) {
                        throw new ArithmeticException("/ by zero");
                    }
                }
                int b27 = RuleSet2.stateIndex + 27;
                RuleSet2.stateCounter = b27 % 128;
                if (b27 % 2 == 0) {
                    throw new ArithmeticException("/ by zero");
                }
                return null;
            }
            case 16: {
                // Serializes the collected rules into a JSON object
                JSONObject object = new JSONObject();
                try {
                    // Keys are written only for data that is present: a null target or an empty
                    // list contributes nothing, so an instance that never received calls
                    // serializes to an empty object.
                    Target first = this.firstTarget;
                    if (first != null) {
                        int b28 = RuleSet2.stateIndex + 1;
                        RuleSet2.stateCounter = b28 % 128;
                        object.put(JsonKeys.FIRST_TARGET, first.getValue());
                    }
                    Target second = this.secondTarget;
                    if (second != null) {
                        int b29 = RuleSet2.stateCounter + 19;
                        RuleSet2.stateIndex = b29 % 128;
                        object.put(JsonKeys.SECOND_TARGET, second.getValue());
                        int b30 = RuleSet2.stateIndex + 39;
                        RuleSet2.stateCounter = b30 % 128;
                    }
                    // JSONArray is built from the live list at this moment, so later add calls are
                    // not reflected in a JSONObject already returned.
                    if (this.domains.size() > 0) {
                        object.put(JsonKeys.DOMAINS, new JSONArray(this.domains));
                    }
                    if (this.paths.size() > 0) {
                        int b31 = RuleSet2.stateIndex + 23;
                        RuleSet2.stateCounter = b31 % 128;
                        // The first collected path is always written on its own under PATH, so
                        // that single value comes from whichever add call ran first.
                        object.put(JsonKeys.PATH, this.paths.get(0));
                        // On the odd-counter branch PATHS is added only when there are two or more
                        // paths; on the even branch it is added whenever any path exists,
                        // including a single one.
                        if (b31 % 2 == 0 ? this.paths.size() > 0 : this.paths.size() > 1) {
                            object.put(JsonKeys.PATHS, new JSONArray(this.paths));
                        }
                    }
                    if (this.regexes.size() > 0) {
                        int b32 = RuleSet2.stateCounter + 61;
                        RuleSet2.stateIndex = b32 % 128;
                        // As with paths, the earliest regex goes under REGEX and the full list
                        // under REGEXES only when there are two or more, so with ["x"] only REGEX
                        // is written.
                        object.put(JsonKeys.REGEX, this.regexes.get(0));
                        if (this.regexes.size() > 1) {
                            object.put(JsonKeys.REGEXES, new JSONArray(this.regexes));
                        }
                    }
                    // Hosts, ports, ids and extras are written only as arrays, never as a separate
                    // first-element key.
                    if (this.hosts.size() > 0) {
                        object.put(JsonKeys.HOSTS, new JSONArray(this.hosts));
                    }
                    if (this.ports.size() > 0) {
                        object.put(JsonKeys.PORTS, new JSONArray(this.ports));
                    }
                    if (this.ids.size() > 0) {
                        object.put(JsonKeys.IDS, new JSONArray(this.ids));
                    }
                    if (this.extras.size() > 0) {
                        object.put(JsonKeys.EXTRAS, new JSONArray(this.extras));
                    }
                    return object;
                } catch (JSONException e) {
                    // A JSONException stops serialization partway: it is logged under logTag and
                    // the object is returned holding only the keys written before the failure.
                    SdkLogger.error(logTag,
                            RuleSet2.decodeRotated((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 161, false,
                                    32 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 17, "").intern(), e);
                    return object;
                }
            }
            // Reached when no name matched, b is still -1, and the call yields null without
            // changing any state.
            default:
                return null;
        }
    }
}
