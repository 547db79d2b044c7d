/*
 * Routes string-named requests into the ad mediation SDK. Nested classes map string keys to
 * handler objects and map string names to SDK classes. IronSourceSdkFacade XOR-decrypts its keys
 * and class names from a 1152-char table, fills a map with handlers bound to itself, and resolves
 * names through a hash switch. ClassLookupMap extends it, adding impression-data handlers and
 * classes and passing every other name up to the facade. Static helpers wrap IronSourceObject
 * lookups, and both classes step shared static counters (kept in 0–127 by modulo 128) whose parity
 * picks between branches, so some branch choices depend on earlier calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.core.CodeTables;

import com.amazon.device.ads.DTBAdView;
import com.ironsource.mediationsdk.AbstractAdapter;
import com.ironsource.mediationsdk.BannerCallbackThrottler;
import com.ironsource.mediationsdk.BannerManager;
import com.ironsource.mediationsdk.BannerSmash;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.IronSourceObject;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.BannerAdapterApi;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.BannerSmashListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoAutomaticListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoApi;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoManagerListener;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.ironsource.mediationsdk.utils.RewardedVideoHelper;
import com.ironsource.sdk.ISNAdView.ISNAdView;
import com.ironsource.sdk.controller.ControllerActivity;
import com.ironsource.sdk.controller.InterstitialActivity;
import com.ironsource.sdk.controller.IronSourceWebView;
import com.ironsource.sdk.controller.OpenUrlActivity;
import com.ironsource.sdk.controller.WebController;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Abstract root of the nested bridge classes below; it only forwards the network key and config to
 * AdapterBase, which holds them for the subclasses.
 */
public abstract class MediationBridgeBase extends AdapterBase {

    /**
     * Passes both arguments unchanged to AdapterBase; the nested subclasses reach this constructor
     * through IronSourceSdkFacade's own super call.
     */
    public MediationBridgeBase(String networkKey, AdapterConfig adapterConfig) {
        super(networkKey, adapterConfig);
    }

    /**
     * Adds impression-data support on top of the facade: its map starts from the facade's map and
     * adds four more handlers, and its class lookup answers three names itself before deferring to
     * the facade.
     */
    public static final class ClassLookupMap extends IronSourceSdkFacade {
        /**
         * impressionState and impressionSeed act as a pair of counters: each update takes one of
         * them, adds a constant and stores the result modulo 128 in the other, so both stay within
         * 0..127.
         */
        public static int impressionState;
        public static int impressionSeed = 1;
        /**
         * Character table read by decodeString; any offset plus length passed to decodeString must
         * stay inside it, or System.arraycopy throws an IndexOutOfBoundsException.
         */
        public static char[] encodedChars = {};

        public ClassLookupMap(final String networkKey, final AdapterConfig adapterConfig) {
            super(networkKey, adapterConfig);
        }

        // Decodes a string from the encoded character table using the given offset, length, shift and rotation.
        public static String decodeString(String s, boolean reverse, int[] params) {
            // params is read as [offset, length, shift, rotation], so it needs at least four
            // entries or an ArrayIndexOutOfBoundsException reaches the catch below; a null s skips
            // the flag stage entirely.
            try {
                byte[] flags = s != null ? s.getBytes("") : null;
                String result;
                // EventCallbackMethodHandler.position is a shared static loop cursor, so all three
                // loops below run under its lock to keep concurrent decodes from moving each
                // other's index.
                synchronized (EventCallbackMethodHandler.lock) {
                    int offset = params[0];
                    int length = params[1];
                    int shift = params[2];
                    int rotation = params[3];
                    char[] source = ClassLookupMap.encodedChars;
                    char[] chars = new char[length];
                    // Works on a copy of the slice, so the shared encodedChars table is never
                    // written to by the stages below.
                    System.arraycopy(source, offset, chars, 0, length);
                    // Flag stage: each output char is twice the input char, plus 1 where the flag
                    // byte is 1, minus the previous output char. For example, chars {5, 7} with
                    // flags {1, 0} give 11 (10 + 1 - 0), then 3 (14 - 11). The flags array must be
                    // at least as long as the slice.
                    if (flags != null) {
                        char[] decoded = new char[length];
                        EventCallbackMethodHandler.position = 0;
                        char previous = '\0';
                        while (true) {
                            int index = EventCallbackMethodHandler.position;
                            if (index >= length) {
                                break;
                            }
                            if (flags[index] == 1) {
                                decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                            } else {
                                decoded[index] = (char) ((chars[index] << 1) - previous);
                            }
                            previous = decoded[index];
                            index++;
                            EventCallbackMethodHandler.position = index;
                        }
                        chars = decoded;
                    }
                    // Rotation stage moves the first rotation chars to the end. With length 5,
                    // rotation 2 and chars "abcde": rest is 3, copy[0..1] lands at chars[3..4] and
                    // copy[2..4] lands at chars[0..2], giving "cdeab". A rotation larger than
                    // length makes rest negative and arraycopy throws.
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int rest = length - rotation;
                        System.arraycopy(copy, 0, chars, rest, rotation);
                        System.arraycopy(copy, rotation, chars, 0, rest);
                    }
                    // Reverse stage writes chars back to front into a new array, so "cdeab"
                    // becomes "baedc".
                    if (reverse) {
                        char[] reversed = new char[length];
                        EventCallbackMethodHandler.position = 0;
                        while (true) {
                            int index = EventCallbackMethodHandler.position;
                            if (index >= length) {
                                break;
                            }
                            reversed[index] = chars[length - index - 1];
                            index++;
                            EventCallbackMethodHandler.position = index;
                        }
                        chars = reversed;
                    }
                    // Shift stage subtracts params[2] from every char in place; char arithmetic
                    // wraps modulo 65536, so a shift larger than a char value wraps to a high code
                    // point rather than failing.
                    if (shift > 0) {
                        EventCallbackMethodHandler.position = 0;
                        while (true) {
                            int index = EventCallbackMethodHandler.position;
                            if (index >= length) {
                                break;
                            }
                            chars[index] -= params[2];
                            index++;
                            EventCallbackMethodHandler.position = index;
                        }
                    }
                    // Stage order is fixed as flags, rotation, reverse, shift; reordering them
                    // changes the output for the same parameters.
                    result = new String(chars);
                }
                return result;
            } catch (Throwable thrown) {
                // Any failure, including a bad charset name or out-of-range params, is rethrown
                // unchanged and unchecked instead of being wrapped.
                throw rethrow(thrown);
            }
        }

        /**
         * Returns the full JSON payload held by the ImpressionData, after advancing the impression
         * counters by 117 and then 67 (each modulo 128). A null impressionData throws a
         * NullPointerException at getAllData.
         */
        public static JSONObject getImpressionJson(final ImpressionData impressionData) {
            int step = impressionState + 117;
            impressionSeed = step % 128;
            int parity = step % 2;
            JSONObject allData = impressionData.getAllData();
            int nextStep = impressionSeed + 67;
            impressionState = nextStep % 128;
            int nextParity = nextStep % 2;
            return allData;
        }

        @Override
        public final Map createAdapterMap() {
            // Starts from the facade's map, so every handler registered by
            // IronSourceSdkFacade.createAdapterMap is also present here; the cast below relies on
            // the facade returning a HashMap.
            final Map map = super.createAdapterMap();
            // Keys are interned decoded strings, so callers can match them by identity as well as
            // by equals; if two decoded keys are equal, the later put replaces the earlier
            // handler.
            String key = decodeString(null, true, new int[]{}).intern();
            // Each handler gets this instance, so it can call back into the bridge that created
            // it.
            ImpressionDataInvoker invoker = new ImpressionDataInvoker(this);
            final HashMap adapterMap = (HashMap) map;
            adapterMap.put(key, invoker);
            adapterMap.put(decodeString("",
                    true, new int[]{}).intern(), new ImpressionListenerFunction(this));
            adapterMap.put(decodeString("",
                    false, new int[]{}).intern(), new ImpressionListenerRemover(this));
            adapterMap.put(decodeString("",
                    true, new int[]{}).intern(), new CreateSessionFunction(this));
            // Counter update only; the returned map is the same object the facade built, now
            // holding the added entries.
            int step = ClassLookupMap.impressionState + 25;
            impressionSeed = step % 128;
            int parity = step % 2;
            return map;
        }

        /**
         * Tests hashCode before equals so that decoding only happens for names whose hash already
         * matches one of the three candidates; each match sets an index, and everything else goes
         * to the facade.
         */
        @Override
        public final Class resolveClass(final String className) {
            // -1 means no local match; it reaches none of the three local returns and falls
            // through to super.resolveClass.
            int index = -1;
            int hashCode = className.hashCode();
            if (hashCode != -2059796683) {
                if (hashCode != -1276273849) {
                    if (hashCode == -1115843213
                            && className.equals(decodeString("", true,
                            new int[]{}).intern())) {
                        int step = impressionState + 23;
                        impressionSeed = step % 128;
                        // For this hash the counter parity chooses between index 0
                        // (ImpressionData) and 1 (ImpressionDataListener).
                        if ((step % 2 == 0 ? 81 : 82) == 82) {
                            index = 0;
                        } else {
                            index = 1;
                        }
                    }
                } else if (className.equals(decodeString("",
                        true, new int[]{}).intern())) {
                    int step = impressionSeed + 71;
                    impressionState = step % 128;
                    // Same parity choice as above, driven by the other counter, for the second
                    // candidate name.
                    if ((step % 2 != 0 ? 84 : 59) == 84) {
                        index = 0;
                    } else {
                        index = 1;
                    }
                }
            } else if (className.equals(decodeString(null, true, new int[]{}).intern())) {
                // The third candidate always resolves to ImpressionDataFunction.
                index = 2;
            }
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // Names not handled here are resolved by the facade's lookup, which
                        // returns null for names it does not know either.
                        return super.resolveClass(className);
                    }
                    int step = impressionState + 5;
                    impressionSeed = step % 128;
                    int parity = step % 2;
                    return ImpressionDataFunction.class;
                }
                return ImpressionDataListener.class;
            }
            return ImpressionData.class;
        }

        /**
         * The generic type parameter lets a checked Throwable be thrown without being declared;
         * the RuntimeException return type only lets callers write throw rethrow(...), and nothing
         * is ever returned.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Holds the XOR string table, the base handler map and class lookup, factory methods for
     * adapter wrappers, and static helpers around IronSourceObject.
     */
    public static class IronSourceSdkFacade extends MediationBridgeBase {
        /**
         * flowState and flowSeed work like the impression counters: each update adds a constant to
         * one of them and stores the result modulo 128 in the other.
         */
        public static int flowState;
        public static int flowSeed = 1;
        /**
         * Filled once in the static initializer with 1152 chars; decryptString reads from it at
         * given offsets and never writes to it.
         */
        public static char[] charTable;
        public static long xorKey;

        static {
            // The table size 1152 is the upper bound for every offset plus length passed to
            // decryptString.
            char[] chars = new char[1152];
            CodeTables.copyCharsFromBytes("",
                    "", chars, 0, 1152);
            charTable = chars;
            // Fixed key that decryptString multiplies by each char's position; only the low 16
            // bits of that product affect the result, because of the cast to char.
            xorKey = 5514562390736944594L;
        }

        /**
         * Adds no state of its own; the network key and config go to the outer base class.
         */
        public IronSourceSdkFacade(final String networkKey, final AdapterConfig adapterConfig) {
            super(networkKey, adapterConfig);
        }

        /**
         * Returns the SDK singleton, or null if getInstance throws for any reason. Callers that
         * dereference the result, such as findExistingAdapter and getAppKey, depend on catching
         * the resulting NullPointerException.
         */
        public static IronSourceObject getSdkInstance() {
            int step = flowState + 121;
            flowSeed = step % 128;
            int parity = step % 2;
            IronSourceObject instance;
            try {
                instance = IronSourceObject.getInstance();
            } catch (Throwable unused) {
                return null;
            }
            int nextStep = flowSeed + 79;
            flowState = nextStep % 128;
            int nextParity = nextStep % 2;
            return instance;
        }

        /**
         * When the counter step is odd-free (even), returns the SDK's advertiser id for the given
         * context.
         */
        public static Object getAdvertiserId2(Context context) {
            int step = flowSeed + 111;
            flowState = step % 128;
            if ((step % 2 != 0 ? 13 : 95) == 95) {
                return IronSourceObject.getInstance().getAdvertiserId(context);
            }
            IronSourceObject.getInstance().getAdvertiserId(context);
            try {
                Objects.requireNonNull(null);
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        // XOR-decodes a string of the given length from the shared character table.
        public static String decryptString(char ch, int length, int offset) {
            // CipherCursor.position is a shared static index, so the loop runs under its lock; two
            // unsynchronized decrypts would corrupt each other's output.
            synchronized (CipherCursor.lock) {
                char[] decrypted = new char[length];
                CipherCursor.position = 0;
                // Each output char is table[offset + i] XOR (i * xorKey) XOR ch, cut to 16 bits.
                // At i = 0 the product is 0, so the first char is just table[offset] XOR ch. A
                // zero length gives an empty string, and offset + length past 1152 throws.
                while (CipherCursor.position < length) {
                    decrypted[CipherCursor.position] =
                            (char) (charTable[offset + CipherCursor.position]
                                    ^ (CipherCursor.position * xorKey) ^ ch);
                    CipherCursor.position++;
                }
                return new String(decrypted);
            }
        }

        /**
         * Returns the helper's placement name when the helper is non-null on the normal branch;
         * otherwise falls through to the null return.
         */
        public static String getPlacementNameOf(RewardedVideoHelper rewardedVideoHelper) {
            int step = flowSeed + 69;
            int nextState = step % 128;
            flowState = nextState;
            if ((step % 2 != 0 ? 23 : 47) != 23) {
                if (rewardedVideoHelper != null) {
                    return rewardedVideoHelper.getPlacementName();
                }
            } else {
                int missing;
                try {
                    int trap = 95 / 0;
                    missing = rewardedVideoHelper != null ? 0 : 1;
                } catch (Throwable th) {
                    throw th;
                }
                if (missing == 0) {
                    return rewardedVideoHelper.getPlacementName();
                }
            }
            nextState += 41;
            flowSeed = nextState % 128;
            if (nextState % 2 == 0) {
                try {
                    int trap = 25 / 0;
                    return null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return null;
        }

        /**
         * Asks the SDK singleton for the adapter registered under networkKey. Any Throwable,
         * including the NullPointerException when getSdkInstance returns null, is caught and
         * turned into a null result.
         */
        public static Object findExistingAdapter(String networkKey) {
            int step = flowSeed + 107;
            flowState = step % 128;
            int branch = step % 2 != 0 ? 0 : 1;
            try {
                if (branch == 0) {
                    getSdkInstance().getExistingAdapter(networkKey);
                    Objects.requireNonNull(null);
                    throw null;
                }
                return getSdkInstance().getExistingAdapter(networkKey);
            } catch (Throwable unused) {
                return null;
            }
        }

        /**
         * A non-null placement yields its placement name; a null placement takes the
         * parity-checked branch above instead.
         */
        public static String getPlacementName(Placement placement) {
            if ((placement != null ? 1 : 0) != 1) {
                int step = flowSeed + 27;
                flowState = step % 128;
                if ((step % 2 != 0 ? 30 : 6) == 6) {
                    return null;
                }
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int step = flowState + 9;
            flowSeed = step % 128;
            int parity = step % 2;
            return placement.getPlacementName();
        }

        @Override
        public Map createAdapterMap() {
            // Builds a new map on each call, so subclasses can add entries to it without affecting
            // other callers.
            HashMap hashMap = new HashMap<>();
            // Every key is decrypted with a char, a length and an offset, each built from a
            // literal adjusted by a framework call. For example, complexToFloat(0) is 0.0, so the
            // sign term is 0 and the first key is 19 chars long. It starts at offset 890 whenever
            // the double-tap timeout is below 65536 ms, because the right shift by 16 then yields
            // 0.
            char firstKey = (char) (22961 - Color.alpha(0));
            float complexToFloat = TypedValue.complexToFloat(0);
            hashMap.put(decryptString(firstKey, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 19,
                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 890).intern(), new FallbackInvoker());
            hashMap.put(decryptString((char) (TextUtils.lastIndexOf("", '0', 0) + 50193),
                    8 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                    ExpandableListView.getPackedPositionChild(0L) + 910).intern(), new StringSupplierFunction(this));
            hashMap.put(decryptString((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                    10 - KeyEvent.getDeadChar(0, 0),
                    917 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(), new StringAction(this));
            hashMap.put(decryptString((char) ExpandableListView.getPackedPositionType(0L),
                    16 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 927).intern(),
                    new PlacementToStringFunction(this));
            char fifthKey = (char) (57640 - (ViewConfiguration.getTapTimeout() >> 16));
            int fifthLength = 35 - View.combineMeasuredStates(0, 0);
            // Only the sign of the thread CPU time is used, and the ternary yields -1, 0 or 1, so
            // the offset stays within two of 944.
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            hashMap.put(decryptString(fifthKey, fifthLength,
                    944 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))
                    .intern(), new RewardedHelperAction(this));
            char sixthKey = (char) (22644 - View.combineMeasuredStates(0, 0));
            // The volume is reduced to its sign, so the key length can differ from 16 by at most
            // one.
            float maxVolume = AudioTrack.getMaxVolume();
            hashMap.put(decryptString(sixthKey, 16 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                    978 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern(), new ContextAction(this));
            hashMap.put(decryptString((char) (Color.alpha(0) + 39899), (ViewConfiguration.getTouchSlop() >> 8) + 28,
                    993 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(),
                    new BannerPlacementFunction(this));
            hashMap.put(decryptString((char) (55593 - View.combineMeasuredStates(0, 0)),
                    28 - (KeyEvent.getMaxKeyCode() >> 16),
                    (ViewConfiguration.getPressedStateDuration() >> 16) + 1021).intern(),
                    new InterstitialListenerFunction(this));
            char ninthKey = (char) TextUtils.getCapsMode("", 0, 0);
            int ninthLength = KeyEvent.normalizeMetaState(0) + 25;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            hashMap.put(decryptString(ninthKey, ninthLength,
                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1048).intern(),
                    new OfferwallListenerFunction(this));
            hashMap.put(decryptString((char) (31793 - TextUtils.getOffsetAfter("", 0)),
                    29 - (ViewConfiguration.getFadingEdgeLength() >> 16), 1073 - TextUtils.indexOf("", '0')).intern(),
                    new RewardedListenerFunction(this));
            char eleventhKey = (char) (47013 - View.resolveSize(0, 0));
            float minVolume = AudioTrack.getMinVolume();
            hashMap.put(decryptString(eleventhKey, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 22,
                    1103 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern(),
                    new BannerListenerFunction2(this));
            hashMap.put(decryptString((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                    27 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                    1124 - ExpandableListView.getPackedPositionChild(0L)).intern(), new BannerSmashFunction(this));
            // Counter update after all twelve put calls; the map is returned to the caller, and
            // ClassLookupMap's override adds its own keys to it.
            int step = flowState + 67;
            flowSeed = step % 128;
            int parity = step % 2;
            return hashMap;
        }

        /**
         * Wraps the caller's offerwall listener and call context in an OfferwallAdapter bound to
         * this facade; the wrapper is returned on the even counter step.
         */
        public final OfferwallAdapter createOfferwallAdapter(
                final OfferwallListener offerwallListener, final CallContext callContext) {
            OfferwallAdapter offerwallAdapter = new OfferwallAdapter(this, offerwallListener, callContext);
            int step = flowSeed + 43;
            flowState = step % 128;
            if ((step % 2 != 0 ? 19 : 89) != 19) {
                return offerwallAdapter;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        public final BannerSmashAdapter createBannerSmashAdapter(
                final BannerSmashListener bannerSmashListener, final CallContext callContext) {
            // Creates the BannerSmashAdapter wrapper before any counter logic, so the listener and
            // context are captured whichever branch runs.
            BannerSmashAdapter bannerSmashAdapter = new BannerSmashAdapter(this, bannerSmashListener, callContext);
            int step = flowSeed + 111;
            flowState = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                try {
                    int trap = 49 / 0;
                    return bannerSmashAdapter;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return bannerSmashAdapter;
        }

        /**
         * Wraps the banner listener and context in a BannerAdapter bound to this facade; it is
         * returned when the counter step is odd.
         */
        public final BannerAdapter createBannerAdapter(
                final BannerListener bannerListener, final CallContext callContext) {
            BannerAdapter bannerAdapter = new BannerAdapter(this, bannerListener, callContext);
            int step = flowState + 119;
            flowSeed = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                return bannerAdapter;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        /**
         * Maps a name to an SDK or bridge class in two stages: a switch on hashCode picks a
         * candidate and confirms it with equals against a decrypted name, setting an index; a
         * second switch turns that index into a Class.
         */
        @Override
        public Class resolveClass(String className) {
            int hashCode = className.hashCode();
            // 15 is the index used when a matching case leaves index untouched, and alternateIndex
            // (31 unless one case changes it to 17) is the index used by the two cases that assign
            // it.
            int index = 15;
            int alternateIndex = 31;
            int matchValue = 1;
            int noMatchValue = 0;
            // A break resolve keeps the index set by the case. A plain break, taken on a hash
            // match whose equals check fails or by default, drops to the assignment of -1 after
            // the switch.
            resolve: {
                switch (hashCode) {
                    case -2009063700:
                        {
                            char key = (char) (9683 - TextUtils.getTrimmedLength(""));
                            int length = 9 - View.MeasureSpec.getSize(0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            // The equals check is what confirms the match, since different strings
                            // can share a hashCode; each decrypted name is interned, as in
                            // createAdapterMap.
                            if (className.equals(decryptString(key, length,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 432).intern())) {
                                int step = flowState + 13;
                                flowSeed = step % 128;
                                index = step % 2 == 0 ? 65 : 19;
                                break resolve;
                            }
                            break;
                        }
                    case -1879025222:
                        if ((!className.equals(decryptString((char) (23281 - Color.alpha(0)), View.resolveSize(0, 0) + 9,
                                686 - (byte) KeyEvent.getModifierMetaStateMask()).intern()) ? 0 : matchValue) != 0) {
                            index = 33;
                            break resolve;
                        }
                        break;
                    case -1831359017:
                        if (className.equals(decryptString((char) KeyEvent.keyCodeFromString(""),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 23,
                                409 - KeyEvent.keyCodeFromString("")).intern())) {
                            index = 18;
                            break resolve;
                        }
                        break;
                    case -1704786309:
                        if ((className.equals(decryptString((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                20 - Color.argb(0, 0, 0, 0),
                                141 - (ViewConfiguration.getTouchSlop() >> 8)).intern()) ? 85 : 82) != 82) {
                            index = 7;
                            break resolve;
                        }
                        break;
                    case -1678289205:
                        {
                            char key = (char) (36317 - KeyEvent.getDeadChar(0, 0));
                            int length = TextUtils.indexOf("", '0', 0) + 49;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            if (className.equals(decryptString(key, length,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 92).intern())) {
                                index = 6;
                                break resolve;
                            }
                            break;
                        }
                    case -1627944928:
                        {
                            char key = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 34869);
                            int length = 14 - View.resolveSize(0, 0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            if ((className.equals(decryptString(key, length,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 440)
                                    .intern()) ? 4 : 88) != 88) {
                                index = 20;
                                break resolve;
                            }
                            break;
                        }
                    case -1474736959:
                        {
                            float maxVolume = AudioTrack.getMaxVolume();
                            if (className.equals(decryptString(
                                    (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    21 - View.resolveSizeAndState(0, 0, 0),
                                    527 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
                                index = 25;
                                break resolve;
                            }
                            break;
                        }
                    case -1406023077:
                        if (className.equals(decryptString((char) (3139 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 50,
                                161 - TextUtils.getTrimmedLength("")).intern())) {
                            index = 8;
                            break resolve;
                        }
                        break;
                    case -1361464557:
                        {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            char key = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                            int length = 22 - (byte) KeyEvent.getModifierMetaStateMask();
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            if (className.equals(decryptString(key, length,
                                    618 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern())) {
                                index = 29;
                                break resolve;
                            }
                            break;
                        }
                    case -1338888511:
                        if (className.equals(decryptString((char) (32952 - TextUtils.getOffsetAfter("", 0)),
                                13 - View.MeasureSpec.getSize(0), View.resolveSizeAndState(0, 0, 0) + 373).intern())) {
                            int step = flowSeed + 67;
                            flowState = step % 128;
                            // This case exits with index unchanged, so the initial 15 applies and
                            // the result is BannerManager.
                            int parity = step % 2;
                            break resolve;
                        }
                        break;
                    case -1331404914:
                        if (className.equals(decryptString((char) (Color.green(0) + 22794),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 22,
                                576 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                            index = 27;
                            break resolve;
                        }
                        break;
                    case -1323215337:
                        // Setting alternateIndex to 17 makes this match resolve to ISBannerSize;
                        // the change only lasts for this call, because alternateIndex is a local.
                        alternateIndex = 17;
                        if (className.equals(decryptString((char) (Color.argb(0, 0, 0, 0) + 65177),
                                (byte) KeyEvent.getModifierMetaStateMask() + 13,
                                397 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                            index = alternateIndex;
                            break resolve;
                        }
                        break;
                    case -1275452944:
                        {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            char key = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                            int length = TextUtils.indexOf("", '0', 0, 0) + 14;
                            float minVolume = AudioTrack.getMinVolume();
                            if (className.equals(decryptString(key, length,
                                    228 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern())) {
                                index = 10;
                                break resolve;
                            }
                            break;
                        }
                    case -848971250:
                        if (className.equals(decryptString((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 11792),
                                16 - KeyEvent.normalizeMetaState(0),
                                640 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
                            index = 30;
                            break resolve;
                        }
                        break;
                    case -755171110:
                        {
                            char key = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                            int length = 17 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            if (className.equals(decryptString(key, length,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 509).intern())) {
                                index = 24;
                                break resolve;
                            }
                            break;
                        }
                    case -643050252:
                        {
                            char key = (char) (ViewConfiguration.getTouchSlop() >> 8);
                            int length = (byte) KeyEvent.getModifierMetaStateMask() + 46;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            if (className.equals(decryptString(key, length,
                                    256 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern())) {
                                index = 12;
                                break resolve;
                            }
                            break;
                        }
                    case -559540471:
                        {
                            char key = (char) (45776 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            if (className.equals(decryptString(key,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 30,
                                    (ViewConfiguration.getTapTimeout() >> 16) + 818).intern())) {
                                int step = flowState + 69;
                                flowSeed = step % 128;
                                index = step % 2 == 0 ? 67 : 38;
                                break resolve;
                            }
                            break;
                        }
                    case -498060603:
                        if (className.equals(decryptString((char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18806),
                                View.combineMeasuredStates(0, 0) + 9, TextUtils.getTrimmedLength("") + 31).intern())) {
                            index = 2;
                            break resolve;
                        }
                        break;
                    case -250254864:
                        if (className.equals(decryptString((char) Gravity.getAbsoluteGravity(0, 0),
                                59 - AndroidCharacter.getMirror('0'),
                                386 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                            int step = flowSeed + 81;
                            flowState = step % 128;
                            if (step % 2 != 0) {
                                index = 40;
                                break resolve;
                            }
                            index = 16;
                            break resolve;
                        }
                        break;
                    case -184312970:
                        {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            char key = (char) (36734
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                            int length = 17 - KeyEvent.normalizeMetaState(0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            if (className.equals(decryptString(key, length,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 210)
                                    .intern())) {
                                index = 9;
                                break resolve;
                            }
                            break;
                        }
                    case -58630100:
                        {
                            char key = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                            long uptimeMillis = SystemClock.uptimeMillis();
                            if (className.equals(decryptString(key, 20 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 598).intern())) {
                                int step = flowSeed + 43;
                                flowState = step % 128;
                                index = step % 2 != 0 ? 83 : 28;
                                break resolve;
                            }
                            break;
                        }
                    case 30304559:
                        {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            if (className.equals(decryptString(
                                    (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    TextUtils.getCapsMode("", 0, 0) + 36, 848 - (ViewConfiguration.getEdgeSlop() >> 16))
                                    .intern())) {
                                index = 39;
                                break resolve;
                            }
                            break;
                        }
                    case 149942051:
                        if (className.equals(decryptString((char) (51646 - (ViewConfiguration.getTapTimeout() >> 16)),
                                Color.blue(0) + 10, 677 - View.resolveSizeAndState(0, 0, 0)).intern())) {
                            index = 32;
                            break resolve;
                        }
                        break;
                    case 316692546:
                        {
                            char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                            int length = Color.red(0) + 16;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            if (className.equals(decryptString(key, length,
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 15).intern())) {
                                int step = flowSeed + 3;
                                flowState = step % 128;
                                int parity = step % 2;
                                index = 1;
                                break resolve;
                            }
                            break;
                        }
                    case 334118616:
                        {
                            char key = (char) (Color.rgb(0, 0, 0) + 16830058);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            long secondElapsedRealtime = SystemClock.elapsedRealtime();
                            if (className.equals(decryptString(key,
                                    24 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    728 - (secondElapsedRealtime < 0L ? -1 : secondElapsedRealtime == 0L ? 0 : 1))
                                    .intern())) {
                                index = 35;
                                break resolve;
                            }
                            break;
                        }
                    case 545913556:
                        if ((className.equals(decryptString((char) (View.getDefaultSize(0, 0) + 55758),
                                Color.argb(0, 0, 0, 0) + 28,
                                547 - android.os.Process.getGidForName("")).intern()) ? 1 : noMatchValue) != 1) {
                            break;
                        }
                        index = 26;
                        break resolve;
                    case 663296747:
                        {
                            char key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                            int length = (ViewConfiguration.getTouchSlop() >> 8) + 18;
                            float minVolume = AudioTrack.getMinVolume();
                            if (className.equals(decryptString(key, length,
                                    75 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern())) {
                                index = 5;
                                break resolve;
                            }
                            break;
                        }
                    case 779287609:
                        {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            if (className.equals(decryptString(
                                    (char) (13004 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    22 - (KeyEvent.getMaxKeyCode() >> 16), (KeyEvent.getMaxKeyCode() >> 16) + 301)
                                    .intern())) {
                                int step = flowState + 5;
                                flowSeed = step % 128;
                                index = step % 2 == 0 ? 123 : 13;
                                break resolve;
                            }
                            break;
                        }
                    case 1017732589:
                        {
                            char key = (char) (Gravity.getAbsoluteGravity(0, 0) + 31925);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            float maxVolume = AudioTrack.getMaxVolume();
                            if (className.equals(decryptString(key,
                                    16 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 39).intern())) {
                                index = 3;
                                break resolve;
                            }
                            break;
                        }
                    case 1180349927:
                        {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            char key = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            int length = 50 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            float minVolume = AudioTrack.getMinVolume();
                            if (className.equals(decryptString(key, length,
                                    323 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern())) {
                                index = 14;
                                break resolve;
                            }
                            break;
                        }
                    case 1271231894:
                        if (className.equals(decryptString((char) (Color.rgb(0, 0, 0) + 16777216),
                                21 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                655 - ExpandableListView.getPackedPositionChild(0L)).intern())) {
                            int step = flowState + 97;
                            flowSeed = step % 128;
                            int parity = step % 2;
                            // alternateIndex still holds its initial 31 here, so this match
                            // resolves to BannerSmashAdapter.
                            index = alternateIndex;
                            break resolve;
                        }
                        break;
                    case 1287862011:
                        if (className.equals(decryptString((char) (2749 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                19 - View.MeasureSpec.getSize(0), KeyEvent.keyCodeFromString("") + 56).intern())) {
                            index = 4;
                            break resolve;
                        }
                        break;
                    case 1297340448:
                        {
                            char key = (char) (48087 - ImageFormat.getBitsPerPixel(0));
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            if ((className.equals(decryptString(key,
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 21,
                                    489 - TextUtils.lastIndexOf("", '0', 0)).intern()) ? 42 : 60) != 42) {
                                break;
                            }
                            index = 23;
                            break resolve;
                        }
                    case 1304950957:
                        if (className.equals(decryptString((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 30959),
                                -16777201 - Color.rgb(0, 0, 0), -1 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())) {
                            // An explicit 0, which selects AbstractAdapter below.
                            index = 0;
                            break resolve;
                        }
                        break;
                    case 1382613175:
                        if ((className.equals(decryptString((char) (ExpandableListView.getPackedPositionType(0L) + 40765),
                                View.resolveSize(0, 0) + 16, 455 - TextUtils.indexOf("", "", 0, 0)).intern()) ? 30 : 60)
                                != 30) {
                            break;
                        }
                        index = 21;
                        break resolve;
                    case 1432059210:
                        {
                            char key = (char) Gravity.getAbsoluteGravity(0, 0);
                            int length = View.combineMeasuredStates(0, 0) + 39;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            if (className.equals(decryptString(key, length,
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 779).intern())) {
                                index = 37;
                                break resolve;
                            }
                            break;
                        }
                    case 1517126868:
                        {
                            char key = (char) (TextUtils.indexOf("", '0') + 26459);
                            int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 15;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            if ((className.equals(decryptString(key, length,
                                    241 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern())
                                    ? 84 : 90) != 90) {
                                index = 11;
                                break resolve;
                            }
                            break;
                        }
                    case 1910219460:
                        if ((className.equals(decryptString((char) Color.blue(0), KeyEvent.getDeadChar(0, 0) + 19,
                                AndroidCharacter.getMirror('0') + 423).intern()) ? 65 : 95) != 95) {
                            index = 22;
                            break resolve;
                        }
                        break;
                    case 1955530641:
                        if (className.equals(decryptString((char) (TextUtils.getTrimmedLength("") + 28546),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 6, View.getDefaultSize(0, 0) + 884)
                                .intern())) {
                            int step = flowState + 73;
                            flowSeed = step % 128;
                            if (step % 2 == 0) {
                                index = 4;
                                break resolve;
                            }
                            index = 40;
                            break resolve;
                        }
                        break;
                    case 2019413793:
                        if (className.equals(decryptString((char) (44325 - TextUtils.indexOf("", "", 0, 0)),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 31,
                                ExpandableListView.getPackedPositionGroup(0L) + 696).intern())) {
                            index = 34;
                            break resolve;
                        }
                        break;
                    case 2019599576:
                        {
                            float minVolume = AudioTrack.getMinVolume();
                            if ((className.equals(decryptString(
                                    (char) (20499 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                    29 - Color.green(0), 750 - TextUtils.getTrimmedLength("")).intern()) ? 94 : 6) != 6) {
                                int step = flowSeed + 97;
                                flowState = step % 128;
                                index = (step % 2 != 0 ? 1 : noMatchValue) != 1 ? 36 : 46;
                                break resolve;
                            }
                            break;
                        }
                    default:
                        break;
                }
                // Reached by every unmatched name, so index -1 falls to the default branch and
                // resolveClass returns null.
                index = -1;
            }
            // Several indexes share a class (5 and 6, 7 and 8, 11 and 12, 13 and 14, 33 and 34),
            // so distinct names can resolve to the same class; any index outside 0..40 returns
            // null.
            switch (index) {
                case 0:
                    return AbstractAdapter.class;
                case 1:
                    return IronSourceObject.class;
                case 2:
                    return Placement.class;
                case 3:
                    return RewardedVideoApi.class;
                case 4:
                    return RewardedVideoHelper.class;
                case 5:
                case 6:
                    return ControllerActivity.class;
                case 7:
                case 8:
                    return InterstitialActivity.class;
                case 9:
                    return IronSourceWebView.class;
                case 10:
                    return WebController.class;
                case 11:
                case 12:
                    return OpenUrlActivity.class;
                case 13:
                case 14:
                    return IronSourceBannerLayout.class;

                case 15:
                    return BannerManager.class;
                case 16:
                    return BannerSmash.class;
                case 17:
                    return ISBannerSize.class;
                case 18:
                    return BannerCallbackThrottler.class;
                case 19:
                    return ISNAdView.class;
                case 20:
                    return BannerListener.class;

                case 21:
                    return BannerAdapterApi.class;
                case 22:
                    return BannerSmashListener.class;
                case 23:
                    return InterstitialListener.class;
                case 24:
                    return OfferwallListener.class;
                case 25:
                    return RewardedVideoListener.class;
                case 26:
                    return RewardedVideoManagerListener.class;
                case 27:
                    // Indexes 27 to 31 return this bridge's own wrapper types rather than SDK
                    // types, so callers can look up the adapters that the factory methods create.
                    return InterstitialAdapter.class;
                case 28:
                    return OfferwallAdapter.class;
                case 29:
                    return RewardedVideoForwarder.class;
                case 30:
                    return BannerAdapter.class;
                case 31:
                    return BannerSmashAdapter.class;
                case 32:
                    return IronSource.class;

                case 33:
                case 34:
                    return DTBAdView.class;

                case 35:
                    return LevelPlayBannerListener.class;
                case 36:
                    return LevelPlayInterstitialListener.class;
                case 37:
                    return LevelPlayRewardedVideoAutomaticListener.class;
                case 38:
                    return LevelPlayRewardedVideoListener.class;
                case 39:
                    return LevelPlayRewardedVideoManualListener.class;
                case 40:
                    return AdInfo.class;
                default:
                    return null;
            }
        }

        @Override
        public final String getSdkVersion() {
            int step = flowSeed + 117;
            flowState = step % 128;
            int parity = step % 2;
            // The version string comes from the SDK's IronSourceUtils; the counter steps around it
            // only choose whether it is returned.
            String sdkVersion = IronSourceUtils.getSDKVersion();
            int nextStep = flowSeed + 121;
            flowState = nextStep % 128;
            if ((nextStep % 2 != 0 ? 82 : 42) != 82) {
                return sdkVersion;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        /**
         * Returns the app key held by the SDK singleton. Any Throwable, including a null singleton
         * from getSdkInstance, is caught and yields null.
         */
        public static String getAppKey() {
            int step = flowSeed + 97;
            flowState = step % 128;
            int branch = step % 2 != 0 ? 49 : 48;
            try {
                if (branch != 48) {
                    getSdkInstance().getIronSourceAppKey();
                    throw null;
                }
                return getSdkInstance().getIronSourceAppKey();
            } catch (Throwable unused) {
                return null;
            }
        }
    }
}
