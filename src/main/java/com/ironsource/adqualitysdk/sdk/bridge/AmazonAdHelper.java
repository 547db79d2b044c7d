/*
 * Wraps the ad SDK's accessors for an adapter built on AdapterBase. Static helpers read single
 * values from DTBAdResponse, DTBAdSize, AdRegistration and DTBFetchFactory. getListenerMap
 * registers call handlers under names produced at run time, resolveClass maps names to SDK and
 * forwarder classes, and getVersionNumber extracts part of the SDK version with a pattern produced
 * the same way. Every name and pattern comes from decodeString, which XORs a slice of one static
 * char table, filled once in the static initializer, with a per-call key and the shared decodeKey.
 * Most methods also advance the shared stateHigh/stateLow counters, and the parity of the new
 * value picks the branch, so the order of calls across the class decides which path each call
 * takes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.core.AdListenerForwarder;
import app.core.CharArrayLoader;
import app.core.EighteenthCallHandler;
import app.core.EighthCallHandler;
import app.core.EleventhCallHandler;
import app.core.FifteenthCallHandler;
import app.core.FifthCallHandler;
import app.core.FifthForwarder;
import app.core.FirstCallHandler;
import app.core.FirstForwarder;
import app.core.FourteenthCallHandler;
import app.core.FourthCallHandler;
import app.core.FourthForwarder;
import app.core.NineteenthCallHandler;
import app.core.NinthCallHandler;
import app.core.SecondCallHandler;
import app.core.SecondForwarder;
import app.core.SeventeenthCallHandler;
import app.core.SeventhCallHandler;
import app.core.SeventhForwarder;
import app.core.SixteenthCallHandler;
import app.core.SixthCallHandler;
import app.core.SixthForwarder;
import app.core.TenthCallHandler;
import app.core.ThirdCallHandler;
import app.core.ThirdForwarder;
import app.core.ThirteenthCallHandler;
import app.core.TwelfthCallHandler;
import app.core.TwentiethCallHandler;
import app.core.TwentyFirstCallHandler;
import app.core.TwentySecondCallHandler;

import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdType;
import com.amazon.device.ads.DTBActivity;
import com.amazon.device.ads.DTBAdActivity;
import com.amazon.device.ads.DTBAdBannerListener;
import com.amazon.device.ads.DTBAdBaseBannerListener;
import com.amazon.device.ads.DTBAdBaseInterstitialListener;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdExpandedListener;
import com.amazon.device.ads.DTBAdInterstitial;
import com.amazon.device.ads.DTBAdInterstitialListener;
import com.amazon.device.ads.DTBAdListener;
import com.amazon.device.ads.DTBAdLoader;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.amazon.device.ads.DTBAdView;
import com.amazon.device.ads.DTBAdViewSupportClient;
import com.amazon.device.ads.DTBFetchFactory;
import com.amazon.device.ads.DTBFetchManager;
import com.amazon.device.ads.DTBInterstitialActivity;
import com.amazon.device.ads.DTBRenderer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Adapter bound to the ad SDK. Apart from the constructor, only createAdLoader and the four
 * AdapterBase overrides use an instance; every other member is static and shares the two counters
 * and the char table.
 */
public final class AmazonAdHelper extends AdapterBase {
    // Rolling counters updated on each call; their parity picks the branch taken.
    public static int stateHigh;
    /**
     * stateLow starts at 1 and stateHigh at 0. Each method reads one counter, adds a constant and
     * stores the sum mod 128 in a counter. Every constant added is odd, so the new value's parity
     * is the opposite of the source counter's parity. Because the starting values and the
     * constants are non-negative, both counters stay in 0..127. Example: with stateHigh 0,
     * getRenderingMap computes 0 + 111 = 111, stores 111 in stateLow and, since 111 is odd, takes
     * the branch that reads the response.
     */
    public static int stateLow = 1;
    /**
     * 1151-char table that decodeString reads by offset and length. Each caller's offset plus
     * length must stay within 1151.
     */
    public static char[] encodedChars;
    /**
     * 64-bit multiplier used by decodeString. Its product with the char index is XORed in and then
     * cut to a char, so only the low 16 bits of position * decodeKey affect the output.
     */
    public static long decodeKey;

    static {
        // The buffer is sized to exactly the table length, the same 1151 passed as the load count.
        char[] chars = new char[1151];
        // CharArrayLoader fills chars[0..1151) from its source using ISO-8859-1, which maps each
        // byte to exactly one char in the range 0–255.
        CharArrayLoader.load("",
                "ISO-8859-1", chars, 0, 1151);
        // Java runs this static initializer before any static method of the class, so decodeString
        // always sees a filled table.
        encodedChars = chars;
        decodeKey = -1605994729877893833L;
    }

    /**
     * Passes the name and config to AdapterBase unchanged; this class adds no instance state of
     * its own.
     */
    public AmazonAdHelper(String str, AdapterConfig adapterConfig) {
        super(str, adapterConfig);
    }

    /**
     * Both parity tests read stateHigh, which this method never writes, and both offsets (111 and
     * 29) are odd, so the two tests always agree. When stateHigh is even, the map from
     * response.getRenderingMap() is returned. Example: stateHigh 0 gives 111, then 29, and both
     * are odd.
     */
    public static HashMap getRenderingMap(DTBAdResponse response) {
        int i = stateHigh + 111;
        stateLow = i % 128;
        if (i % 2 != 0) {
            HashMap renderingMap = response.getRenderingMap();
            i = stateHigh + 29;
            stateLow = i % 128;
            if (i % 2 != 0) {
                return renderingMap;
            }
            throw null;
        }
        response.getRenderingMap();
        throw null;
    }

    /**
     * Returns response.getDTBAds() when stateHigh is even, because stateHigh + 31 is then odd.
     * stateLow ends up as that sum mod 128.
     */
    public static List getDtbAds(DTBAdResponse response) {
        int i = stateHigh + 31;
        stateLow = i % 128;
        if (i % 2 != 0) {
            return response.getDTBAds();
        }
        response.getDTBAds();
        throw null;
    }

    /**
     * Reads stateLow and writes stateHigh. The bundle is returned when stateLow is odd. Example:
     * at start stateLow is 1, so 1 + 17 = 18 is even, stateHigh becomes 18, and
     * response.getRenderingBundle() is returned.
     */
    public static Bundle getRenderingBundle(DTBAdResponse response) {
        int i = stateLow + 17;
        stateHigh = i % 128;
        if (i % 2 == 0) {
            return response.getRenderingBundle();
        }
        response.getRenderingBundle();
        throw null;
    }

    /**
     * The custom-params map is always fetched before any test. The result depends only on the
     * second sum, stateLow + 15, which is even when stateLow is odd. Example: with stateLow 1, the
     * sum is 16 and the map is returned, with stateHigh left at 16.
     */
    public static Map getDefaultVideoAdsRequestCustomParams(DTBAdResponse response) {
        int i = stateLow + 91;
        stateHigh = i % 128;
        int parity = i % 2;
        Map customParams = response.getDefaultVideoAdsRequestCustomParams();
        i = stateLow + 15;
        stateHigh = i % 128;
        if (i % 2 == 0) {
            return customParams;
        }
        throw null;
    }

    /**
     * Returns DTBFetchFactory.getInstance() with no parity condition. The counters only advance:
     * stateHigh is set from stateLow + 29 and then overwritten with stateLow + 115. Example: with
     * stateLow 1, stateHigh ends at 116.
     */
    public static DTBFetchFactory getFetchFactory() {
        int i = stateLow + 29;
        stateHigh = i % 128;
        int parity = i % 2;
        DTBFetchFactory instance = DTBFetchFactory.getInstance();
        i = stateLow + 115;
        stateHigh = i % 128;
        parity = i % 2;
        return instance;
    }

    /**
     * Returns size.isInterstitialAd() when stateLow is odd. Example: stateLow 1 gives 1 + 103 =
     * 104, which is even, and stateHigh is left at 104.
     */
    public static boolean isInterstitialAd(DTBAdSize size) {
        int i = stateLow + 75;
        stateHigh = i % 128;
        int parity = i % 2;
        boolean interstitialAd = size.isInterstitialAd();
        i = stateLow + 103;
        stateHigh = i % 128;
        if (i % 2 == 0) {
            return interstitialAd;
        }
        throw null;
    }

    /**
     * Works like getRenderingMap. Both tests read stateHigh with odd offsets 45 and 49, so they
     * agree, and the impression URL is returned when stateHigh is even.
     */
    public static String getImpressionUrl(DTBAdResponse response) {
        int i = stateHigh + 45;
        stateLow = i % 128;
        if (i % 2 != 0) {
            String impressionUrl = response.getImpressionUrl();
            i = stateHigh + 49;
            stateLow = i % 128;
            if (i % 2 != 0) {
                return impressionUrl;
            }
            throw null;
        }
        response.getImpressionUrl();
        throw null;
    }

    /**
     * The second test reads the stateHigh written just before it. Since (stateLow + 11) mod 128
     * keeps the parity of stateLow + 11, adding 97 gives the parity of stateLow + 108, which is
     * stateLow's own parity. The crid is returned on the odd path. Example: stateLow 1 gives
     * stateHigh 12, then i = 109, which is odd, and stateLow becomes 109.
     */
    public static String getCrid(DTBAdResponse response) {
        int i = stateLow + 11;
        stateHigh = i % 128;
        int parity = i % 2;
        String crid = response.getCrid();
        i = stateHigh + 97;
        stateLow = i % 128;
        if (i % 2 != 0) {
            return crid;
        }
        int failure = 13 / 0;
        return crid;
    }

    /**
     * Same chain as getCrid. stateHigh = stateLow + 31, then i = stateHigh + 83, which has
     * stateLow's parity, so the settings are returned when stateLow is odd. Example: stateLow 1
     * gives stateHigh 32, then 115, which is odd.
     */
    public static JSONObject getPubSettings(DTBAdSize size) {
        int i = stateLow + 31;
        stateHigh = i % 128;
        int parity = i % 2;
        JSONObject pubSettings = size.getPubSettings();
        i = stateHigh + 83;
        stateLow = i % 128;
        if (i % 2 != 0) {
            return pubSettings;
        }
        throw null;
    }

    /**
     * The first test needs stateLow odd. stateHigh then holds an even value, so stateHigh + 55 is
     * odd and the ad type is returned. Example: stateLow 1 gives 18 and then 73.
     */
    public static AdType getAdType(DTBAdSize size) {
        int i = stateLow + 17;
        stateHigh = i % 128;
        int parity = i % 2;
        if (parity == 0) {
            AdType adType = size.getDTBAdType();
            i = stateHigh + 55;
            stateLow = i % 128;
            if (i % 2 != 0) {
                return adType;
            }
            throw null;
        }
        size.getDTBAdType();
        throw null;
    }

    /**
     * The bid id is fetched before any test. Both tests read stateHigh with odd offsets (37 and
     * 65), so they agree, and when stateHigh is even the value is returned. Example: stateHigh 0
     * gives 37, then 65.
     */
    public static String getBidId(DTBAdResponse response) {
        int i = stateHigh + 37;
        stateLow = i % 128;
        boolean odd = i % 2 != 0;
        String bidId = response.getBidId();
        if (!odd) {
            int failure = 2 / 0;
        }
        i = stateHigh + 65;
        stateLow = i % 128;
        if (i % 2 != 0) {
            return bidId;
        }
        int failure = 25 / 0;
        return bidId;
    }

    /**
     * Both branches call AdRegistration.getAppKey(). When stateHigh is even, stateHigh + 77 is odd
     * and the key is returned directly.
     */
    public static String getAppKey() {
        int i = stateHigh + 77;
        stateLow = i % 128;
        String appKey;
        if (i % 2 != 0) {
            appKey = AdRegistration.getAppKey();
        } else {
            appKey = AdRegistration.getAppKey();
            int failure = 42 / 0;
        }
        return appKey;
    }

    /**
     * Returns size.getSlotUUID() with no parity condition. The counters advance in a chain.
     * Example: stateLow 1 gives stateHigh 12, then stateLow 81.
     */
    public static String getSlotUUID(DTBAdSize size) {
        int i = stateLow + 11;
        stateHigh = i % 128;
        int parity = i % 2;
        String slotUUID = size.getSlotUUID();
        i = stateHigh + 69;
        stateLow = i % 128;
        parity = i % 2;
        return slotUUID;
    }

    // XOR-decodes `length` chars of the encoded table starting at `offset`.
    public static String decodeString(char key, int length, int offset) {
        // The loop index lives in the shared static DecodeState.position rather than a local.
        // Holding DecodeState.lock for the whole decode keeps a concurrent call from resetting or
        // advancing that index partway through.
        synchronized (DecodeState.lock) {
            // The output has exactly length chars. A length of 0 returns an empty string without
            // reading the table, and a negative length throws NegativeArraySizeException here.
            char[] chars = new char[length];
            // Resets the shared index, so each call starts at the first char of its slice.
            DecodeState.position = 0;
            while (true) {
                int position = DecodeState.position;
                if (position >= length) {
                    return new String(chars);
                }
                // Output char = table char at offset + position XOR (position * decodeKey) XOR
                // key, cut to 16 bits. At position 0 the product is 0, so the first char is just
                // the table char XOR key. At later positions the multiplier also changes the
                // result. An offset + length past 1151 throws ArrayIndexOutOfBoundsException.
                chars[position] = (char) (int) (encodedChars[offset + position] ^ position * decodeKey ^ key);
                position++;
                // The shared field is the loop's only counter, so it must be written back on each
                // step for the next iteration to read.
                DecodeState.position = position;
            }
        }
    }

    /**
     * Prices are fetched for the given size. They are returned when stateLow is odd, because
     * stateLow + 87 is then even. Example: stateLow 1 gives 88.
     */
    public static String getPricePoints(DTBAdResponse response, DTBAdSize size) {
        int i = stateLow + 65;
        stateHigh = i % 128;
        int parity = i % 2;
        String pricePoints = response.getPricePoints(size);
        i = stateLow + 87;
        stateHigh = i % 128;
        if (i % 2 == 0) {
            return pricePoints;
        }
        int failure = 88 / 0;
        return pricePoints;
    }

    /**
     * Wraps the caller's listener together with this helper and the call context in a new
     * AdListenerForwarder. The forwarder is built before the parity test and returned when
     * stateHigh is even, since stateHigh + 35 is then odd.
     */
    public final AdListenerForwarder createAdLoader(DTBAdListener dTBAdListener, CallContext callContext) {
        AdListenerForwarder adListenerForwarder = new AdListenerForwarder(this, dTBAdListener, callContext);
        int i = stateHigh + 35;
        stateLow = i % 128;
        if (i % 2 != 0) {
            return adListenerForwarder;
        }
        throw null;
    }

    /**
     * Builds a new map on each call, binding 22 decoded names to call handlers. Each handler is
     * built with this helper. Every name comes from decodeString with a key, length and offset
     * computed from platform calls, and is interned so equal names share one String instance. If
     * two decoded names were equal, the later put would replace the earlier handler.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.AdapterBase
    public final Map getListenerMap() {
        // A fresh map per call, so a caller that changes the result does not affect later calls.
        HashMap hashMap = new HashMap<>();
        // The key, length and offset for each name are computed from platform calls with fixed
        // arguments before being passed to decodeString.
        char key = (char) (-1 - TextUtils.indexOf("", '0', 0));
        int length = (KeyEvent.getMaxKeyCode() >> 16) + 9;
        long uptimeMillis = SystemClock.uptimeMillis();
        // The nested conditional turns uptimeMillis into its sign, -1, 0 or 1, so the offset is
        // 643 plus that sign.
        hashMap.put(decodeString(key, length, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 643).intern(),
                new FirstCallHandler(this));
        hashMap.put(decodeString((char) (ViewConfiguration.getTouchSlop() >> 8), (ViewConfiguration.getScrollBarSize() >> 8) + 23,
                ImageFormat.getBitsPerPixel(0) + 654).intern(), new SecondCallHandler(this));
        hashMap.put(decodeString((char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 8512),
                View.combineMeasuredStates(0, 0) + 18, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 676)
                .intern(), new ThirdCallHandler(this));
        // Color.argb with all-zero components packs to 0, so the key is 49272.
        key = (char) (Color.argb(0, 0, 0, 0) + 49272);
        // PointF.length(0, 0) is the distance from the origin, 0.0, so the sign expression yields
        // 0 and the length is 23.
        float pointLength = PointF.length(0.0F, 0.0F);
        hashMap.put(decodeString(key, 23 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                ExpandableListView.getPackedPositionGroup(0L) + 694).intern(), new FourthCallHandler(this));
        hashMap.put(decodeString((char) (34249 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                25 - TextUtils.lastIndexOf("", '0', 0, 0), android.os.Process.getGidForName("") + 718).intern(),
                new FifthCallHandler(this));
        key = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
        length = AndroidCharacter.getMirror('0') - 23;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        hashMap.put(decodeString(key, length, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 742).intern(),
                new SixthCallHandler(this));
        // Color.rgb(0, 0, 0) sets alpha to 0xFF and returns -16777216, so the length is -16777216
        // + 16777244 = 28.
        hashMap.put(decodeString((char) Gravity.getAbsoluteGravity(0, 0), Color.rgb(0, 0, 0) + 16777244,
                TextUtils.indexOf("", '0', 0) + 769).intern(), new SeventhCallHandler(this));
        // MeasureSpec.getMode(0) masks the mode bits of 0 and returns 0, giving length 37.
        hashMap.put(decodeString((char) KeyEvent.keyCodeFromString(""), View.MeasureSpec.getMode(0) + 37,
                796 - (ViewConfiguration.getScrollBarSize() >> 8)).intern(), new EighthCallHandler(this));
        hashMap.put(decodeString((char) Color.argb(0, 0, 0, 0), 16 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                832 - MotionEvent.axisFromString("")).intern(), new NinthCallHandler(this));
        // AudioTrack.getMinVolume() returns 0.0, so its sign is 0 and the key is 5497.
        float minVolume = AudioTrack.getMinVolume();
        key = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5497);
        length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 23;
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        hashMap.put(decodeString(key, length, 849 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)).intern(),
                new TenthCallHandler(this));
        hashMap.put(decodeString((char) TextUtils.getCapsMode("", 0, 0), (ViewConfiguration.getEdgeSlop() >> 16) + 17,
                KeyEvent.keyCodeFromString("") + 872).intern(), new EleventhCallHandler(this));
        // MeasureSpec.makeMeasureSpec(0, 0) is 0, so the offset is 889.
        hashMap.put(decodeString((char) Drawable.resolveOpacity(0, 0), KeyEvent.keyCodeFromString("") + 15,
                889 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), new TwelfthCallHandler(this));
        // MeasureSpec.getSize(0) and Color.red(0) are both 0, giving key 18992 and offset 904.
        hashMap.put(decodeString((char) (18992 - View.MeasureSpec.getSize(0)), 20 - (ViewConfiguration.getEdgeSlop() >> 16),
                Color.red(0) + 904).intern(), new ThirteenthCallHandler(this));
        // Addition binds tighter than the shift, so this is (priority + 20) >> 6. Thread
        // priorities run from -20 to 19, so the sum is 0..39 and the shift gives 0, leaving a
        // length of 22.
        hashMap.put(decodeString((char) (TextUtils.indexOf("", '0', 0) + 9607),
                22 - (android.os.Process.getThreadPriority(0) + 20 >> 6), 923 - TextUtils.lastIndexOf("", '0')).intern(),
                new FourteenthCallHandler(this));
        packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        pointLength = PointF.length(0.0F, 0.0F);
        hashMap.put(decodeString((char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 18963),
                18 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), (ViewConfiguration.getTapTimeout() >> 16) + 946)
                .intern(), new FifteenthCallHandler(this));
        hashMap.put(decodeString((char) (ViewConfiguration.getLongPressTimeout() >> 16), TextUtils.getTrimmedLength("") + 18,
                964 - View.resolveSize(0, 0)).intern(), new SixteenthCallHandler(this));
        // KeyEvent.normalizeMetaState(0) returns 0, so the key is 27419.
        key = (char) (27419 - KeyEvent.normalizeMetaState(0));
        length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 30;
        scrollFriction = ViewConfiguration.getScrollFriction();
        hashMap.put(decodeString(key, length, 983 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern(),
                new SeventeenthCallHandler(this));
        key = (char) (KeyEvent.getMaxKeyCode() >> 16);
        length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 34;
        // Thread time is compared with -1 rather than 0, so a non-negative thread time, including
        // 0, yields 1 and the offset 1012.
        long threadTime = SystemClock.currentThreadTimeMillis();
        hashMap.put(decodeString(key, length, (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 1011).intern(),
                new EighteenthCallHandler(this));
        hashMap.put(decodeString((char) (TextUtils.indexOf("", '0', 0, 0) + 1), 24 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                1046 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), new NineteenthCallHandler(this));
        hashMap.put(decodeString((char) View.resolveSizeAndState(0, 0, 0), 28 - (ViewConfiguration.getEdgeSlop() >> 16),
                1070 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), new TwentiethCallHandler(this));
        // Uptime is sampled again here. The key is its sign minus 1.
        uptimeMillis = SystemClock.uptimeMillis();
        hashMap.put(decodeString((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                30 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                1098 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), new TwentyFirstCallHandler(this));
        // TypedValue.complexToFraction with data 0 gives 0.0, so the sign term is 0 and the offset
        // is 1128.
        key = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 51765);
        length = KeyEvent.getDeadChar(0, 0) + 23;
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        hashMap.put(decodeString(key, length, (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 1128).intern(),
                new TwentySecondCallHandler(this));
        // The counters are advanced after the map is built. The returned map does not depend on
        // the parity.
        int i = stateHigh + 85;
        stateLow = i % 128;
        int parity = i % 2;
        return hashMap;
    }

    /**
     * Gets the full version from getVersion and matches it against a decoded pattern.
     * Matcher.matches requires the whole string to fit. On a match, one group is returned;
     * otherwise the method yields null. The pattern is compiled again on every call.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.AdapterBase
    public final String getVersionNumber() {
        int i = stateHigh + 91;
        stateLow = i % 128;
        int parity = i % 2;
        String version = getVersion();
        // Linux keeps process and thread ids below 2^22, so both shifts give 0. That makes the key
        // 977 and the offset 0.
        Matcher matcher = Pattern.compile(decodeString((char) ((android.os.Process.myTid() >> 22) + 977),
                12 - TextUtils.indexOf("", '0', 0, 0), android.os.Process.myPid() >> 22).intern()).matcher(version);
        if (!matcher.matches()) {
            i = stateLow + 57;
            stateHigh = i % 128;
            if (i % 2 == 0) {
                return null;
            }
            throw null;
        }
        // stateLow + 11 is odd when stateLow is even. In that case group(0) is returned, which
        // after a successful matches() is the entire version string. Otherwise group(1), the first
        // capture group, is returned.
        i = stateLow + 11;
        stateHigh = i % 128;
        String group;
        if (i % 2 != 0) {
            group = matcher.group(0);
        } else {
            group = matcher.group(1);
        }
        i = stateLow + 21;
        stateHigh = i % 128;
        if (i % 2 != 0) {
            int failure = 84 / 0;
            return group;
        }
        return group;
    }

    /**
     * Returns AdRegistration.getVersion() when stateHigh is even, because stateHigh + 73 is then
     * odd. getVersionNumber depends on this value.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.AdapterBase
    public final String getVersion() {
        int i = stateHigh + 73;
        stateLow = i % 128;
        if (i % 2 != 0) {
            return AdRegistration.getVersion();
        }
        AdRegistration.getVersion();
        Object obj = null;
        obj.hashCode();
        return null;
    }

    /**
     * Resolves a name in two stages. The first switch tests the name's hashCode, then compares the
     * full text with a decoded name to pick an index. The second switch maps that index to a
     * class. A name whose hash has no case, or whose text differs from the decoded name under a
     * matching hash, gets -1 and resolves to null.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.AdapterBase
    public final Class resolveClass(String str) {
        int index;
        // Calling hashCode on a null name throws NullPointerException before any comparison.
        switch (str.hashCode()) {
            case -2137858584:
                // Each case constant must equal the hashCode of the text decodeString produces for
                // that case. If the table or any key, length or offset argument changes, the
                // constant must be recomputed, or that name can never resolve.
                if (str.equals(decodeString((char) (View.resolveSizeAndState(0, 0, 0) + 37329), (ViewConfiguration.getLongPressTimeout() >> 16) + 11, (ViewConfiguration.getPressedStateDuration() >> 16) + 204).intern())) {
                    int i = stateLow + 7;
                    stateHigh = i % 128;
                    int parity = i % 2;
                    // Index 8 selects DTBAdLoader in the second switch.
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case -1987686071:
                if (str.equals(decodeString((char) (2467 - (ViewConfiguration.getFadingEdgeLength() >> 16)), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 13, 482 - View.getDefaultSize(0, 0)).intern())) {
                    index = 24;
                    break;
                }
                index = -1;
                break;
            case -1885106463: {
                // TypedValue.complexToFloat(0) is 0.0, so the key is 61841.
                float complexToFloat = TypedValue.complexToFloat(0);
                if (str.equals(decodeString((char) (61841 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)), (android.os.Process.myPid() >> 22) + 11, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 27).intern())) {
                    int i = stateLow + 33;
                    stateHigh = i % 128;
                    int parity = i % 2;
                    index = 1;
                    break;
                }
                index = -1;
                break;
            }
            case -1879113962:
                // Color.green(0) is 0, so the decoded name is 9 chars long.
                if (str.equals(decodeString((char) TextUtils.indexOf("", "", 0, 0), Color.green(0) + 9, (ViewConfiguration.getTapTimeout() >> 16) + 280).intern())) {
                    int i = stateLow + 45;
                    stateHigh = i % 128;
                    int parity = i % 2;
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case -1879025222: {
                char key = (char) (ViewConfiguration.getTouchSlop() >> 8);
                float complexToFloat = TypedValue.complexToFloat(0);
                if (str.equals(decodeString(key, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 9, 240 - TextUtils.indexOf("", "", 0, 0)).intern())) {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            }
            case -1554728876:
                if (!str.equals(decodeString((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), (ViewConfiguration.getJumpTapTimeout() >> 16) + 45, 94 - TextUtils.getTrimmedLength("")).intern())) {
                    index = -1;
                    break;
                } else {
                    index = 4;
                    break;
                }
            case -1464660218: {
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (!str.equals(decodeString((char) (1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)), ExpandableListView.getPackedPositionChild(0L) + 30, Gravity.getAbsoluteGravity(0, 0) + 394).intern())) {
                    index = -1;
                    break;
                } else {
                    index = 20;
                    break;
                }
            }
            case -1358954558:
                if (str.equals(decodeString((char) (809 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), 15 - (ViewConfiguration.getJumpTapTimeout() >> 16), (ViewConfiguration.getTouchSlop() >> 8) + 311).intern())) {
                    index = 15;
                    break;
                }
                index = -1;
                break;
            case -1350935358:
                // MeasureSpec.getSize(0) is 0, so the key is 26851.
                if (str.equals(decodeString((char) (View.MeasureSpec.getSize(0) + 26851), (ViewConfiguration.getPressedStateDuration() >> 16) + 28, AndroidCharacter.getMirror('0') + 495).intern())) {
                    index = 28;
                    break;
                }
                index = -1;
                break;
            case -1293925587: {
                long globalTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (str.equals(decodeString((char) ((globalTimeout < 0L ? -1 : globalTimeout == 0L ? 0 : 1) + 60572), TextUtils.indexOf("", '0') + 24, 71 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            }
            case -1092884085: {
                long globalTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (str.equals(decodeString((char) ((globalTimeout < 0L ? -1 : globalTimeout == 0L ? 0 : 1) - 1), 35 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 152 - View.resolveSizeAndState(0, 0, 0)).intern())) {
                    int i = stateHigh + 69;
                    stateLow = i % 128;
                    index = i % 2 == 0 ? 102 : 6;
                    break;
                }
                index = -1;
                break;
            }
            case -1090060454: {
                char key = (char) (KeyEvent.getDeadChar(0, 0) + 24420);
                int length = 12 - Gravity.getAbsoluteGravity(0, 0);
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                if (str.equals(decodeString(key, length, (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 215).intern())) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            }
            case -832298225: {
                char key = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                // AudioTrack.getMaxVolume() returns 1.0, so the sign term adds 1 and the length is
                // 16.
                float maxVolume = AudioTrack.getMaxVolume();
                if (str.equals(decodeString(key, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 15, 611 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern())) {
                    index = 31;
                    break;
                }
                index = -1;
                break;
            }
            case -734530922: {
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                // Color.alpha(0) is 0, so the offset is 495.
                if (!str.equals(decodeString((char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 30639), TextUtils.getOffsetBefore("", 0) + 12, 495 - Color.alpha(0)).intern())) {
                    index = -1;
                    break;
                } else {
                    index = 25;
                    break;
                }
            }
            case -723985259: {
                char key = (char) (27599 - KeyEvent.keyCodeFromString(""));
                long threadTime = SystemClock.currentThreadTimeMillis();
                if (str.equals(decodeString(key, (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 10, 340 - ExpandableListView.getPackedPositionChild(0L)).intern())) {
                    index = 17;
                    break;
                }
                index = -1;
                break;
            }
            case -696695160: {
                float maxVolume = AudioTrack.getMaxVolume();
                if (!str.equals(decodeString((char) (33557 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), 33 - View.getDefaultSize(0, 0), (ViewConfiguration.getFadingEdgeLength() >> 16) + 38).intern())) {
                    index = -1;
                    break;
                } else {
                    int i = stateLow + 95;
                    stateHigh = i % 128;
                    int parity = i % 2;
                    index = 2;
                    break;
                }
            }
            case -694845532: {
                char key = (char) (4501 - ((byte) KeyEvent.getModifierMetaStateMask()));
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (str.equals(decodeString(key, 14 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), Drawable.resolveOpacity(0, 0) + 139).intern())) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            }
            case -466918522:
                if (str.equals(decodeString((char) (TextUtils.indexOf("", '0') + 1), 23 - View.resolveSize(0, 0), (ViewConfiguration.getWindowTouchSlop() >> 8) + 371).intern())) {
                    index = 19;
                    break;
                }
                index = -1;
                break;
            case -341719851:
                if (str.equals(decodeString((char) TextUtils.indexOf("", ""), TextUtils.getTrimmedLength("") + 19, Drawable.resolveOpacity(0, 0) + 352).intern())) {
                    index = 18;
                    break;
                }
                index = -1;
                break;
            case -300800492: {
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                char key = (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 1);
                int length = View.resolveSize(0, 0) + 17;
                long threadTime = SystemClock.currentThreadTimeMillis();
                if (str.equals(decodeString(key, length, 628 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)).intern())) {
                    int i = stateLow + 27;
                    stateHigh = i % 128;
                    index = i % 2 != 0 ? 35 : 32;
                    break;
                }
                index = -1;
                break;
            }
            case -27446238: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (str.equals(decodeString((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 59936), TextUtils.indexOf("", "", 0) + 21, 436 - TextUtils.indexOf("", "", 0, 0)).intern())) {
                    int i = stateHigh + 111;
                    stateLow = i % 128;
                    index = i % 2 != 0 ? 22 : 27;
                    break;
                }
                index = -1;
                break;
            }
            case 568188517:
                // Color.rgb(0, 0, 0) is -16777216, so the length is -16777201 + 16777216 = 15.
                if (str.equals(decodeString((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), -16777201 - Color.rgb(0, 0, 0), (android.os.Process.myTid() >> 22) + 326).intern())) {
                    int i = stateLow + 97;
                    stateHigh = i % 128;
                    index = i % 2 != 0 ? 82 : 16;
                    i = stateHigh + 53;
                    stateLow = i % 128;
                    int parity = i % 2;
                    break;
                }
                index = -1;
                break;
            case 620798166: {
                long uptimeMillis = SystemClock.uptimeMillis();
                char key = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 13;
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (str.equals(decodeString(key, length, (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 227).intern())) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            }
            case 783849221: {
                float pointLength = PointF.length(0.0F, 0.0F);
                // PointF.length(0, 0) is 0.0 and View.combineMeasuredStates(0, 0) is 0, giving key
                // 30788 and length 12.
                if (str.equals(decodeString((char) (30788 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)), 12 - View.combineMeasuredStates(0, 0), TextUtils.indexOf("", '0', 0) + 508).intern())) {
                    index = 26;
                    break;
                }
                index = -1;
                break;
            }
            case 788442690: {
                float complexToFloat = TypedValue.complexToFloat(0);
                if (str.equals(decodeString((char) (47917 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)), 22 - KeyEvent.keyCodeFromString(""), MotionEvent.axisFromString("") + 590).intern())) {
                    index = 30;
                    break;
                }
                index = -1;
                break;
            }
            case 788901082:
                if (str.equals(decodeString((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 8068), 13 - (ViewConfiguration.getScrollBarSize() >> 8), 423 - KeyEvent.normalizeMetaState(0)).intern())) {
                    index = 21;
                    break;
                }
                index = -1;
                break;
            case 844399825:
                // With Color.rgb(0, 0, 0) at -16777216, the offset is -16776697 + 16777216 = 519.
                if (str.equals(decodeString((char) Color.argb(0, 0, 0, 0), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 24, -16776697 - Color.rgb(0, 0, 0)).intern())) {
                    index = 27;
                    break;
                }
                index = -1;
                break;
            case 1036908700:
                if (!str.equals(decodeString((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), KeyEvent.normalizeMetaState(0) + 14, 13 - TextUtils.getOffsetAfter("", 0)).intern())) {
                    index = -1;
                    break;
                } else {
                    index = 0;
                    break;
                }
            case 1247792529:
                if (str.equals(decodeString((char) (15992 - (ViewConfiguration.getFadingEdgeLength() >> 16)), 18 - (ViewConfiguration.getTapTimeout() >> 16), 619 - AndroidCharacter.getMirror('0')).intern())) {
                    index = 29;
                    break;
                }
                index = -1;
                break;
            case 1306698049: {
                long threadTime = SystemClock.currentThreadTimeMillis();
                if (str.equals(decodeString((char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1), 17 - (ViewConfiguration.getTouchSlop() >> 8), TextUtils.indexOf("", '0') + 188).intern())) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            }
            case 1328085269: {
                // As in getListenerMap, (priority + 20) >> 6 is 0 for any thread priority, so the
                // key is 52218.
                char key = (char) (52218 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                float complexToFloat = TypedValue.complexToFloat(0);
                long cpuTime = android.os.Process.getElapsedCpuTime();
                if (str.equals(decodeString(key, 25 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 456).intern())) {
                    index = 23;
                    break;
                }
                index = -1;
                break;
            }
            case 2019413793: {
                char key = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                float maxVolume = AudioTrack.getMaxVolume();
                if (str.equals(decodeString(key, 32 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), 249 - View.resolveSize(0, 0)).intern())) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            }
            case 2144664800: {
                long globalTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (str.equals(decodeString((char) (40390 - (globalTimeout < 0L ? -1 : globalTimeout == 0L ? 0 : 1)), 21 - MotionEvent.axisFromString(""), 289 - TextUtils.getCapsMode("", 0, 0)).intern())) {
                    int i = stateHigh + 29;
                    stateLow = i % 128;
                    int parity = i % 2;
                    index = 14;
                    break;
                }
                index = -1;
                break;
            }
            // Any hash without a case sets -1, which the second switch turns into null.
            default:
                index = -1;
                break;
        }
        // Several indexes share a class: 1 and 2 give DTBActivity, 3 and 4 give
        // DTBInterstitialActivity, 5 and 6 give DTBAdActivity, and 11 and 12 give DTBAdView.
        // Different decoded names can therefore resolve to the same type.
        switch (index) {
            case 0:
                return AdRegistration.class;
            case 1:
                return DTBActivity.class;
            case 2:
                return DTBActivity.class;
            case 3:
                return DTBInterstitialActivity.class;
            case 4:
                return DTBInterstitialActivity.class;
            case 5:
                return DTBAdActivity.class;
            case 6:
                return DTBAdActivity.class;
            case 7:
                return DTBAdInterstitial.class;
            case 8:
                return DTBAdLoader.class;
            case 9:
                return DTBAdRequest.class;
            case 10:
                return DTBAdResponse.class;
            case 11:
                return DTBAdView.class;
            case 12:
                return DTBAdView.class;
            case 13:
                return DTBAdSize.class;
            case 14:
                return DTBAdViewSupportClient.class;
            case 15:
                return DTBFetchFactory.class;
            case 16:
                return DTBFetchManager.class;
            case 17:
                return DTBRenderer.class;
            case 18:
                return DTBAdBannerListener.class;
            case 19:
                return DTBAdBaseBannerListener.class;
            case 20:
                return DTBAdBaseInterstitialListener.class;
            case 21:
                return DTBAdCallback.class;
            case 22:
                return DTBAdExpandedListener.class;
            case 23:
                return DTBAdInterstitialListener.class;
            case 24:
                return DTBAdListener.class;
            case 25:
                // Indexes 25 to 32 return forwarder classes from app.core instead of SDK types.
                // AdListenerForwarder, at 26, is the type createAdLoader builds.
                return FirstForwarder.class;
            case 26:
                return AdListenerForwarder.class;
            case 27:
                return SecondForwarder.class;
            case 28:
                return ThirdForwarder.class;
            case 29:
                return FourthForwarder.class;
            case 30:
                return FifthForwarder.class;
            case 31:
                return SixthForwarder.class;
            case 32:
                return SeventhForwarder.class;
            // Covers -1 and any other index without a case, so unmatched names resolve to null
            // rather than throwing.
            default:
                return null;
        }
    }
}
