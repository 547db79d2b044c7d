/*
 * Connects a host layer to the Verizon Ads SDK. Static accessors read placement IDs, sessions,
 * content, creative data and the site ID from SDK objects, and two factory methods wrap SDK
 * listeners in proxy classes. createListenerMap registers handler objects under decoded names,
 * resolveClass turns decoded names into SDK and proxy classes, and getVersion reads a BuildConfig
 * field. Every name comes from decodeString, which XORs slices of the 1327-character encodedChars
 * table set up in the static initializer. Most methods also advance the shared public counters
 * rotateIndex and rotateOffset, and in many of them the parity of the new counter value picks the
 * branch, so a call's outcome depends on the bridge calls made before it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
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

import vendor.bridge.support.AlphaFunction;
import vendor.bridge.support.BetaFunction;
import app.core.CodeTables;
import vendor.bridge.support.DeltaFunction;
import vendor.bridge.support.EpsilonFunction;
import vendor.bridge.support.EtaFunction;
import vendor.bridge.support.GammaFunction;
import vendor.bridge.support.InlineAdListenerProxy;
import vendor.bridge.support.InlineAdapterListenerProxy;
import vendor.bridge.support.InterstitialAdListenerProxy;
import vendor.bridge.support.InterstitialAdapterListenerProxy;
import vendor.bridge.support.IotaFunction;
import vendor.bridge.support.KappaFunction;
import vendor.bridge.support.LambdaFunction;
import vendor.bridge.support.MuFunction;
import vendor.bridge.support.NuFunction;
import vendor.bridge.support.OmicronFunction;
import vendor.bridge.support.PiFunction;
import vendor.bridge.support.RhoFunction;
import vendor.bridge.support.SigmaFunction;
import vendor.bridge.support.TauFunction;
import vendor.bridge.support.ThetaFunction;
import vendor.bridge.support.VastControllerListenerProxy;
import vendor.bridge.support.WebControllerListenerProxy;
import vendor.bridge.support.XiFunction;
import vendor.bridge.support.ZetaFunction;

import com.verizon.ads.AdContent;
import com.verizon.ads.AdSession;
import com.verizon.ads.CreativeInfo;
import com.verizon.ads.DataStore;
import com.verizon.ads.VASAds;
import com.verizon.ads.Waterfall;
import com.verizon.ads.WaterfallResult;
import com.verizon.ads.edition.BuildConfig;
import com.verizon.ads.inlineplacement.InlineAdAdapter;
import com.verizon.ads.inlineplacement.InlineAdView;
import com.verizon.ads.interstitialplacement.InterstitialAd;
import com.verizon.ads.interstitialplacement.InterstitialAdAdapter;
import com.verizon.ads.interstitialvastadapter.InterstitialVASTAdapter;
import com.verizon.ads.interstitialvastadapter.VASTActivity;
import com.verizon.ads.interstitialwebadapter.InterstitialWebAdapter;
import com.verizon.ads.interstitialwebadapter.WebViewActivity;
import com.verizon.ads.support.VASActivity;
import com.verizon.ads.support.VASPlacement;
import com.verizon.ads.vastcontroller.VASTController;
import com.verizon.ads.vastcontroller.VASTVideoView;
import com.verizon.ads.webcontroller.WebController;
import com.verizon.ads.webview.MRAIDExpandedActivity;
import com.verizon.ads.webview.VASAdsMRAIDWebView;
import com.verizon.ads.webview.VASAdsWebView;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Concrete adapter on top of AdapterBase. The constructor only forwards the id and config, and the
 * overridden createListenerMap, resolveClass and getVersion supply the SDK-specific parts.
 */
public final class AdapterBridge extends AdapterBase {
    /**
     * Rolling counter. Each step adds a constant to one counter and stores the sum modulo 128 in
     * the other, so the value stays in 0..127 while both counters are non-negative. Many unrelated
     * methods read and write it without any locking.
     */
    public static int rotateIndex;
    /**
     * Partner counter, starting at 1 while rotateIndex starts at 0. For example, a first
     * getMetadata call stores 1 + 25 = 26 in rotateIndex, then 26 + 81 = 107 in rotateOffset.
     */
    public static int rotateOffset = 1;
    /**
     * Table that decodeString reads slices from. Every offset plus length used in this class must
     * stay within its 1327 entries, or the read throws ArrayIndexOutOfBoundsException.
     */
    public static char[] encodedChars;
    /**
     * Multiplier mixed into each decoded character as cursor * decodeKey. decodeString truncates
     * the combined value to a char, so only the low 16 bits of each product reach the output.
     */
    public static long decodeKey;

    static {
        // The size 1327 matches the count passed to copyChars. The table is written here once and
        // afterwards only read.
        char[] chars = new char[1327];
        CodeTables.copyChars("",
                "ISO-8859-1", chars, 0, 1327);
        // Published to the static field only after the copyChars call has returned, so readers
        // never see the bare new array.
        encodedChars = chars;
        decodeKey = 8858926819420486787L;
    }

    public AdapterBridge(String adapterId, AdapterConfig adapterConfig) {
        super(adapterId, adapterConfig);
    }

    public static Map getMetadata(AdContent content) {
        // Returns content.getMetadata() unchanged with no branch. The arithmetic around it only
        // moves the counters, first rotateIndex from rotateOffset + 25, then rotateOffset from
        // rotateIndex + 81.
        int i = rotateOffset + 25;
        rotateIndex = i % 128;
        int i1 = i % 2;
        Map metadata = content.getMetadata();
        int i2 = rotateIndex + 81;
        rotateOffset = i2 % 128;
        int i3 = i2 % 2;
        return metadata;
    }

    public static String getSiteId() {
        int i = rotateIndex + 107;
        rotateOffset = i % 128;
        int i1 = i % 2;
        // Reads the SDK-wide site ID from VASAds. Trace from rotateIndex 0: i = 107, so
        // rotateOffset becomes 107; then i2 = 107 + 85 = 192, which is even, so the ID is
        // returned.
        String siteId = VASAds.getSiteId();
        int i2 = rotateOffset + 85;
        rotateIndex = i2 % 128;
        // The 0/1 pair turns parity into a flag. An even i2 gives 1, which is non-zero, so the
        // early return runs.
        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
            return siteId;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    public static String getCreativeId(CreativeInfo info) {
        int i = rotateOffset + 11;
        rotateIndex = i % 128;
        int i1 = i % 2;
        // The creative ID is returned when rotateOffset + 83 is even. Both sums here start from
        // rotateOffset, so the second one ignores the rotateIndex just written. 91 and 90 are
        // marker values: an even sum gives 90, which differs from 91, so the return is taken.
        String creativeId = info.getCreativeId();
        int i2 = rotateOffset + 83;
        rotateIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 91 : 90) != 91) {
            return creativeId;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    public static void setVastControllerListener(VASTController controller,
            VASTController.VASTControllerListener listener) {
        int i = rotateOffset + 91;
        rotateIndex = i % 128;
        int i1 = i % 2 != 0 ? 88 : 9;
        // The listener is installed before the parity check, so the controller receives it on both
        // branches. The method returns normally when rotateOffset + 91 is even, which gives marker
        // 9 rather than 88.
        controller.setListener(listener);
        if (i1 != 88) {
            return;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    public static AdContent getVastAdapterAdContent(InterstitialVASTAdapter adapter) {
        int i = rotateIndex + 91;
        rotateOffset = i % 128;
        int i1 = i % 2;
        // Returns the VAST adapter's AdContent with no branch; only the counters change.
        AdContent adContent = adapter.getAdContent();
        int i2 = rotateOffset + 1;
        rotateIndex = i2 % 128;
        int i3 = i2 % 2;
        return adContent;
    }

    public static String getInlinePlacementId(InlineAdView view) {
        int i = rotateOffset + 79;
        rotateIndex = i % 128;
        int i1 = i % 2 != 0 ? 0 : 10;
        // The ID is read before the check. An odd rotateOffset + 79 gives marker 0 and enters the
        // division block instead of returning, so the ID comes back only for an even sum.
        String placementId = view.getPlacementId();
        if (i1 == 0) {
            try {
                int i2 = 75 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        return placementId;
    }

    public static AdContent getWebAdapterAdContent(InterstitialWebAdapter adapter) {
        int i = rotateOffset + 121;
        rotateIndex = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            // getAdContent is called on both branches. Only when rotateOffset + 121 is even is the
            // value kept, rotateIndex advanced again from rotateOffset + 29, and the value
            // returned.
            AdContent adContent = adapter.getAdContent();
            int i1 = rotateOffset + 29;
            rotateIndex = i1 % 128;
            int i2 = i1 % 2;
            return adContent;
        }
        adapter.getAdContent();
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    public static AdSession getInterstitialAdSession(InterstitialAd ad) {
        int i = rotateIndex + 35;
        rotateOffset = i % 128;
        if ((i % 2 == 0 ? 1 : 0) == 0) {
            // The return branch needs rotateIndex + 35 to be odd: an odd sum maps to 0, which
            // matches the == 0 test. The session is fetched on either branch.
            AdSession adSession = ad.getAdSession();
            int i1 = rotateIndex + 55;
            rotateOffset = i1 % 128;
            int i2 = i1 % 2;
            return adSession;
        }
        ad.getAdSession();
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    public static CreativeInfo getCreativeInfo(VASPlacement placement) {
        int i = rotateOffset + 75;
        rotateIndex = i % 128;
        int i1 = i % 2 != 0 ? 34 : 0;
        // Fetches the creative info, then returns it when rotateOffset + 75 is even (marker 0). An
        // odd sum sets marker 34 and runs the division block first.
        CreativeInfo creativeInfo = placement.getCreativeInfo();
        if (i1 != 0) {
            try {
                int i2 = 27 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        return creativeInfo;
    }

    /**
     * Decodes a string from the encoded character table.
     */
    public static String decodeString(char key, int length, int offset) {
        // Builds a string of length characters. Character i is encodedChars[offset + i] XOR i *
        // decodeKey XOR key, so at i = 0 the middle term is 0 and the first character is just
        // encodedChars[offset] ^ key. The loop index lives in the shared static
        // CipherCursor.cursor, so the whole decode runs under CipherCursor.lock; without it, two
        // threads would reset and advance the same cursor and mix their output.
        synchronized (CipherCursor.lock) {
            // A length of 0 returns an empty string at the first check. A negative length fails
            // here with NegativeArraySizeException.
            char[] chars = new char[length];
            // Must be reset because the cursor keeps the end position of the previous decode.
            CipherCursor.cursor = 0;
            while (true) {
                int cursor = CipherCursor.cursor;
                if (cursor >= length) {
                    return new String(chars);
                }
                // The char and long operands widen to long, and * binds tighter than ^. The (int)
                // and then (char) casts keep only the low 16 bits of the combined value.
                chars[cursor] = (char) (int) (encodedChars[offset + cursor] ^ cursor * decodeKey ^ key);
                cursor++;
                // Stored back each round so the check at the top of the loop sees the advanced
                // position. The loop ends once that position reaches length.
                CipherCursor.cursor = cursor;
            }
        }
    }

    public static String getContent(AdContent content) {
        int i = rotateIndex + 45;
        rotateOffset = i % 128;
        if ((i % 2 == 0 ? 70 : 71) == 71) {
            // Returns the body text when rotateIndex + 45 is odd (marker 71). An even sum still
            // calls getContent but discards what it returns.
            return content.getContent();
        }
        content.getContent();
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    public static AdSession getInlineAdSession(InlineAdView view) {
        int i = rotateOffset + 123;
        rotateIndex = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            // Same shape as getWebAdapterAdContent. The session comes back when rotateOffset + 123
            // is even, after a second counter step from rotateIndex + 83.
            AdSession adSession = view.getAdSession();
            int i1 = rotateIndex + 83;
            rotateOffset = i1 % 128;
            int i2 = i1 % 2;
            return adSession;
        }
        view.getAdSession();
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    public static String getDemandSource(CreativeInfo info) {
        int i = rotateOffset + 67;
        rotateIndex = i % 128;
        // Two parity gates in sequence. rotateOffset + 67 must be even to keep the value, then
        // rotateOffset + 19 must be even (marker 54, not 84) for the plain return. Trace with
        // rotateOffset 1: 68 and 20 are both even, so the demand source is returned directly.
        if ((i % 2 != 0 ? 35 : 82) == 82) {
            String demandSource = info.getDemandSource();
            int i1 = rotateOffset + 19;
            rotateIndex = i1 % 128;
            if ((i1 % 2 != 0 ? 84 : 54) != 84) {
                return demandSource;
            }
            try {
                int i2 = 90 / 0;
                return demandSource;
            } catch (Throwable t) {
                throw t;
            }
        }
        info.getDemandSource();
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    public static String getInterstitialPlacementId(InterstitialAd ad) {
        int i = rotateOffset + 121;
        rotateIndex = i % 128;
        int i1 = i % 2;
        // Returned with no branch. rotateIndex is written twice, so only the second value,
        // (rotateOffset + 11) % 128, remains.
        String placementId = ad.getPlacementId();
        int i2 = rotateOffset + 11;
        rotateIndex = i2 % 128;
        int i3 = i2 % 2;
        return placementId;
    }

    // Maps decoded function names to their handlers
    @Override
    public final Map createListenerMap() {
        // Each of the 19 entries maps a decoded, interned name to a new handler built around this
        // adapter, which lets the handler call back into it. If two decodes produced the same
        // name, the later put would replace the earlier handler. Keys, lengths and offsets come
        // from platform calls on empty or zero inputs, and each entry reads its own slice of
        // encodedChars at offsets that rise from about 901.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(decodeString((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (android.os.Process.myPid() >> 22) + 9,
                901 - ExpandableListView.getPackedPositionType(0L)).intern(), new NuFunction(this));
        hashMap.put(decodeString((char) (30557 - View.getDefaultSize(0, 0)), 26 - View.resolveSize(0, 0),
                TextUtils.lastIndexOf("", '0', 0) + 911).intern(), new GammaFunction(this));
        char key = (char) (android.os.Process.getGidForName("") + 23836);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The sign test reduces getElapsedCpuTime() to -1, 0 or 1, giving a length of 26, 25 or
        // 24. The key is getGidForName("") plus 23836.
        hashMap.put(decodeString(key, 25 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                KeyEvent.normalizeMetaState(0) + 936).intern(), new DeltaFunction(this));
        // Color.red(0) is 0, so this name is 20 characters long, read from about offset 960.
        hashMap.put(decodeString((char) (47993 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), 20 - Color.red(0),
                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 960).intern(), new BetaFunction(this));
        char key1 = (char) KeyEvent.keyCodeFromString("");
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The sign of the scroll friction moves the length between 18 and 20. The key comes from
        // keyCodeFromString("").
        hashMap.put(decodeString(key1, 19 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                980 - TextUtils.getOffsetAfter("", 0)).intern(), new ZetaFunction(this));
        hashMap.put(decodeString((char) View.MeasureSpec.getSize(0), 15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                998 - TextUtils.getTrimmedLength("")).intern(), new ThetaFunction(this));
        float minVolume = AudioTrack.getMinVolume();
        // AudioTrack.getMinVolume() is 0.0, so its sign gives key 0. Color.green(0) is 0, so the
        // length is 13.
        hashMap.put(decodeString((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 13 - Color.green(0),
                1013 - TextUtils.indexOf("", "", 0)).intern(), new IotaFunction(this));
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so the key expression comes
        // to 0.
        hashMap.put(decodeString((char) (-16777216 - Color.rgb(0, 0, 0)), View.MeasureSpec.makeMeasureSpec(0, 0) + 15,
                1026 - (ViewConfiguration.getTouchSlop() >> 8)).intern(), new EtaFunction(this));
        hashMap.put(decodeString((char) (View.MeasureSpec.getMode(0) + 62951), Color.alpha(0) + 31,
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1041).intern(), new LambdaFunction(this));
        hashMap.put(decodeString((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                27 - ExpandableListView.getPackedPositionChild(0L),
                (ViewConfiguration.getPressedStateDuration() >> 16) + 1072).intern(), new KappaFunction(this));
        // Worked trace: key = -16777216 + 16781345 = 4129. Drawable.resolveOpacity(0, 0) returns
        // its equal operands, 0, so the length is 10. Color.red(0) is 0, so the slice covers
        // indexes 1100 through 1109.
        hashMap.put(decodeString((char) (Color.rgb(0, 0, 0) + 16781345), Drawable.resolveOpacity(0, 0) + 10, 1100 - Color.red(0))
                .intern(), new XiFunction(this));
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // AndroidCharacter.getMirror('0') returns '0' (48) because a digit has no mirrored form,
        // so the length is 59 - 48 = 11. The key is 10010 moved by the sign of the thread time
        // compared with -1.
        hashMap.put(decodeString((char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 10010),
                59 - AndroidCharacter.getMirror('0'), 1110 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))
                .intern(), new OmicronFunction(this));
        hashMap.put(decodeString((char) TextUtils.getCapsMode("", 0, 0), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 25,
                1121 - TextUtils.getTrimmedLength("")).intern(), new MuFunction(this));
        hashMap.put(decodeString((char) (View.MeasureSpec.getMode(0) + 62747), 29 - android.os.Process.getGidForName(""),
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1146).intern(), new PiFunction(this));
        char key2 = (char) (-1 - MotionEvent.axisFromString(""));
        long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
        long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
        // Two separate CPU-time reads are each reduced to a sign. One moves the length around 36,
        // the other moves the offset around 1175.
        hashMap.put(decodeString(key2, (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1) + 36,
                (elapsedCpuTime2 < 0L ? -1 : elapsedCpuTime2 == 0L ? 0 : 1) + 1175).intern(), new AlphaFunction(this));
        hashMap.put(decodeString((char) (android.os.Process.myPid() >> 22), 31 - View.MeasureSpec.makeMeasureSpec(0, 0),
                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1213).intern(), new TauFunction(this));
        hashMap.put(decodeString((char) (TextUtils.getTrimmedLength("") + 51928), TextUtils.getOffsetAfter("", 0) + 29,
                ExpandableListView.getPackedPositionChild(0L) + 1245).intern(), new RhoFunction(this));
        char key3 = (char) Color.red(0);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction with all-zero inputs yields 0, so the length is 30. The key
        // Color.red(0) is also 0.
        hashMap.put(decodeString(key3, 30 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                TextUtils.indexOf("", "") + 1273).intern(), new SigmaFunction(this));
        hashMap.put(decodeString((char) (30695 - TextUtils.indexOf("", '0')), 23 - TextUtils.lastIndexOf("", '0', 0, 0),
                1302 - TextUtils.lastIndexOf("", '0', 0)).intern(), new EpsilonFunction(this));
        // A final counter step runs after all puts. The map is returned whatever its parity.
        int i = rotateOffset + 113;
        rotateIndex = i % 128;
        int i1 = i % 2;
        return hashMap;
    }

    /**
     * Wraps the SDK web controller listener and its ListenerContext in a proxy that also holds
     * this adapter. The proxy is built on both branches but returned only when rotateIndex + 121
     * is odd.
     */
    public final WebControllerListenerProxy createWebController(WebController.WebControllerListener webControllerListener,
            ListenerContext listenerContext) {
        WebControllerListenerProxy proxy = new WebControllerListenerProxy(this, webControllerListener, listenerContext);
        int i = rotateIndex + 121;
        rotateOffset = i % 128;
        if ((i % 2 == 0 ? 1 : 0) == 0) {
            return proxy;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    public final InlineAdapterListenerProxy createInlineAdapter(InlineAdAdapter.InlineAdAdapterListener inlineAdAdapterListener,
            ListenerContext listenerContext) {
        // Same pattern for inline adapter listeners. The proxy is returned when rotateIndex + 107
        // is odd, which gives flag 1.
        InlineAdapterListenerProxy proxy = new InlineAdapterListenerProxy(this, inlineAdAdapterListener, listenerContext);
        int i = rotateIndex + 107;
        rotateOffset = i % 128;
        if ((i % 2 == 0 ? 0 : 1) == 1) {
            return proxy;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    // Resolves a decoded class name to the matching Verizon SDK class
    @Override
    public final Class resolveClass(String name) {
        // Works in two passes. The first switch uses String.hashCode() to pick one candidate, and
        // equals against the decoded string confirms it, so another name with the same hash falls
        // through. The second switch maps the resulting index to a class literal. An unmatched
        // name yields null, and a null name fails at hashCode with NullPointerException.
        int hashCode = name.hashCode();
        // These locals are the alternate values in several marker comparisons below: i is 14, i1
        // is 1, i2 is 12 and i3 is 0. For example, case -679258090 compares a choice of 21 or 14
        // with 21.
        int i = 14;
        int i1 = 1;
        int i2 = 12;
        int i3 = 0;
        int index;
        // The labeled block lets a confirmed match skip the index = -1 assignment with break
        // lookup. A plain break, from a hash hit without an equals match or from default, leaves
        // only the switch and falls through to that assignment.
        lookup: {
            switch (hashCode) {
                case -1985702360:
                    // A match gives index 2, which the second switch turns into WebViewActivity.
                    // The counter step inside does not affect the index.
                    if (name.equals(decodeString((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            (ViewConfiguration.getScrollBarSize() >> 8) + 15, 58 - TextUtils.getTrimmedLength(""))
                            .intern())) {
                        int i5 = rotateIndex + 9;
                        rotateOffset = i5 % 128;
                        int i6 = i5 % 2;
                        index = 2;
                        break lookup;
                    }
                    break;
                case -1886126167:
                    if (name.equals(decodeString((char) (TextUtils.getTrimmedLength("") + 10839),
                            44 - (ViewConfiguration.getScrollBarSize() >> 8), 269 - KeyEvent.getDeadChar(0, 0)).intern())) {
                        index = 9;
                        break lookup;
                    }
                    break;
                case -1770293112:
                    {
                        char key = (char) (ViewConfiguration.getTouchSlop() >> 8);
                        int i5 = TextUtils.getOffsetBefore("", 0) + 6;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        if (name.equals(decodeString(key, i5,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 499)
                                .intern())) {
                            index = 18;
                            break lookup;
                        }
                        break;
                    }
                case -1695562663:
                    {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        char key = (char) (4283
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                        int i5 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 17;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // Marker pair: a match yields 41, which is not 74, so index 27
                        // (VASActivityConfig) is set. A miss yields 74 and the case breaks.
                        if ((name.equals(decodeString(key, i5, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 631)
                                .intern()) ? 41 : 74) != 74) {
                            index = 27;
                            break lookup;
                        }
                        break;
                    }
                case -1577933199:
                    {
                        char key = (char) (16289 - (byte) KeyEvent.getModifierMetaStateMask());
                        int i5 = KeyEvent.normalizeMetaState(0) + 13;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        if (name.equals(decodeString(key, i5, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 373)
                                .intern())) {
                            index = 12;
                            break lookup;
                        }
                        break;
                    }
                case -1528173622:
                    if (name.equals(decodeString((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            TextUtils.getOffsetBefore("", 0) + 24, TextUtils.indexOf("", '0', 0, 0) + 812).intern())) {
                        index = 37;
                        break lookup;
                    }
                    break;
                case -1444943874:
                    if (name.equals(decodeString((char) ((ViewConfiguration.getTapTimeout() >> 16) + 36799),
                            17 - TextUtils.indexOf("", '0', 0, 0), Color.argb(0, 0, 0, 0) + 835).intern())) {
                        index = 38;
                        break lookup;
                    }
                    break;
                case -1282232751:
                    if (name.equals(decodeString((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            24 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                            756 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())) {
                        int i5 = rotateOffset + 9;
                        rotateIndex = i5 % 128;
                        int i6 = i5 % 2;
                        index = 35;
                        break lookup;
                    }
                    break;
                case -1275452944:
                    if (name.equals(decodeString((char) (42894 - (ViewConfiguration.getTapTimeout() >> 16)),
                            13 - View.MeasureSpec.getMode(0), KeyEvent.normalizeMetaState(0) + 685).intern())) {
                        index = 30;
                        break lookup;
                    }
                    break;
                case -1247968508:
                    {
                        char key = (char) View.getDefaultSize(0, 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        if (name.equals(decodeString(key, 46 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                212 - Color.alpha(0)).intern())) {
                            int i5 = rotateIndex + 39;
                            rotateOffset = i5 % 128;
                            int i6 = i5 % 2;
                            index = 7;
                            break lookup;
                        }
                        break;
                    }
                case -1093658057:
                    {
                        char key = (char) (6424 - (android.os.Process.myPid() >> 22));
                        float complexToFloat = TypedValue.complexToFloat(0);
                        // Here a match yields 25 and skips the break, while a miss yields 24 and
                        // breaks. Index 0 means VASActivity.
                        if ((name.equals(decodeString(key, 11 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                12 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern()) ? 25 : 24) != 25) {
                            break;
                        }
                        index = 0;
                        break lookup;
                    }
                case -1041559633:
                    {
                        char key = (char) (51452 - View.resolveSize(0, 0));
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        if (name.equals(decodeString(key, 16 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                728 - View.resolveSizeAndState(0, 0, 0)).intern())) {
                            int i5 = rotateOffset + 99;
                            rotateIndex = i5 % 128;
                            // The index depends on counter parity: an even rotateOffset + 99 gives
                            // 33, which maps to WaterfallResult below.
                            index = i5 % 2 != 0 ? 99 : 33;
                            break lookup;
                        }
                        break;
                    }
                case -934975289:
                    if (name.equals(decodeString((char) (KeyEvent.getMaxKeyCode() >> 16), 23 - TextUtils.indexOf("", "", 0),
                            KeyEvent.normalizeMetaState(0) + 522).intern())) {
                        int i5 = rotateIndex + 93;
                        rotateOffset = i5 % 128;
                        int i6 = i5 % 2;
                        index = 20;
                        break lookup;
                    }
                    break;
                case -832601017:
                    // A match yields 69, so the != 69 test fails and index 3 is set. That is
                    // WebViewActivity, the same class as index 2.
                    if ((name.equals(decodeString((char) (51334 - TextUtils.lastIndexOf("", '0', 0)), TextUtils.indexOf("", "") + 54,
                            View.resolveSize(0, 0) + 73).intern()) ? 69 : 68) != 69) {
                        break;
                    }
                    index = 3;
                    break lookup;
                case -744650788:
                    {
                        char key = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        int i5 = (ViewConfiguration.getScrollBarSize() >> 8) + 22;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        if (name.equals(decodeString(key, i5, 663 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))
                                .intern())) {
                            index = 29;
                            break lookup;
                        }
                        break;
                    }
                case -716864842:
                    if (name.equals(decodeString((char) KeyEvent.normalizeMetaState(0), KeyEvent.getDeadChar(0, 0) + 9,
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 560).intern())) {
                        index = 22;
                        break lookup;
                    }
                    break;
                case -679258090:
                    {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        // This name test is negated. A match gives i (14), which differs from 21,
                        // so index 13 (VASAdsWebView) is set.
                        if ((!name.equals(decodeString((char) (24805 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 37,
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 386).intern()) ? 21 : i) != 21) {
                            index = 13;
                            break lookup;
                        }
                        break;
                    }
                case -550936197:
                    if (name.equals(decodeString((char) View.MeasureSpec.makeMeasureSpec(0, 0), 12 - KeyEvent.getDeadChar(0, 0),
                            KeyEvent.getDeadChar(0, 0) + 127).intern())) {
                        int i5 = rotateIndex + 123;
                        rotateOffset = i5 % 128;
                        // One name has two outcomes. An even rotateIndex + 123 gives 3
                        // (WebViewActivity) and an odd one gives 4 (VASTActivity), so the class
                        // returned depends on earlier calls.
                        if (i5 % 2 == 0) {
                            index = 3;
                            break lookup;
                        }
                        index = 4;
                        break lookup;
                    }
                    break;
                case -498709917:
                    if (name.equals(decodeString((char) (TextUtils.indexOf("", "", 0) + 32828), TextUtils.indexOf("", '0', 0, 0) + 23,
                            Color.alpha(0) + 449).intern())) {
                        index = 16;
                        break lookup;
                    }
                    break;
                case -127691628:
                    {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // A match yields 91 rather than 7, so index 17 selects
                        // InterstitialAdAdapterListener.
                        if ((name.equals(decodeString((char) (56903 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                TextUtils.lastIndexOf("", '0') + 30, 471 - TextUtils.indexOf("", "", 0)).intern()) ? 91
                                : 7) != 7) {
                            index = 17;
                            break lookup;
                        }
                        break;
                    }
                case 19250561:
                    if (name.equals(decodeString((char) (48119 - View.getDefaultSize(0, 0)),
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 12,
                            Drawable.resolveOpacity(0, 0) + 257).intern())) {
                        index = 8;
                        break lookup;
                    }
                    break;
                case 21596390:
                    // Negated test again, with i3 (0) as the match value. 0 differs from 1, so
                    // index 36 selects InterstitialAdapterListenerProxy.
                    if ((!name.equals(decodeString((char) (View.MeasureSpec.getSize(0) + 30067), 31 - Color.argb(0, 0, 0, 0),
                            TextUtils.indexOf("", "") + 780).intern()) ? 1 : i3) != 1) {
                        index = 36;
                        break lookup;
                    }
                    break;
                case 60535239:
                    if (name.equals(decodeString((char) TextUtils.getOffsetAfter("", 0),
                            ExpandableListView.getPackedPositionChild(0L) + 23,
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 587).intern())) {
                        index = 25;
                        break lookup;
                    }
                    break;
                case 316592339:
                    {
                        char key = (char) Color.argb(0, 0, 0, 0);
                        int i5 = 9 - View.resolveSizeAndState(0, 0, 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // The 41/74 marker pair again. A match sets index 23, which maps to
                        // AdSession.
                        if ((name.equals(decodeString(key, i5, 570 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))
                                .intern()) ? 41 : 74) != 74) {
                            index = 23;
                            break lookup;
                        }
                        break;
                    }
                case 320151695:
                    {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        if (name.equals(decodeString((char) (38686
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                14 - TextUtils.getCapsMode("", 0, 0),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 435).intern())) {
                            index = 15;
                            break lookup;
                        }
                        break;
                    }
                case 545620633:
                    {
                        char key = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        if (name.equals(decodeString(key,
                                26 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                853 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) {
                            index = 39;
                            break lookup;
                        }
                        break;
                    }
                case 658170611:
                    if (name.equals(decodeString((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 61156),
                            TextUtils.getTrimmedLength("") + 15, 545 - View.MeasureSpec.getMode(0)).intern())) {
                        index = 21;
                        break lookup;
                    }
                    break;
                case 791823967:
                    if (name.equals(decodeString((char) View.MeasureSpec.getMode(0),
                            21 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), View.getDefaultSize(0, 0) + 191)
                            .intern())) {
                        index = 6;
                        break lookup;
                    }
                    break;
                case 904737560:
                    if (name.equals(decodeString((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            View.getDefaultSize(0, 0) + 52, 139 - (ViewConfiguration.getWindowTouchSlop() >> 8))
                            .intern())) {
                        index = 5;
                        break lookup;
                    }
                    break;
                case 1082677956:
                    if (name.equals(decodeString((char) (ViewConfiguration.getEdgeSlop() >> 16), 21 - Color.green(0),
                            Color.alpha(0) + 698).intern())) {
                        index = 31;
                        break lookup;
                    }
                    break;
                case 1195950358:
                    {
                        char key = (char) (31618 - (ViewConfiguration.getPressedStateDuration() >> 16));
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        if (name.equals(decodeString(key, 24 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                878 - ExpandableListView.getPackedPositionGroup(0L)).intern())) {
                            index = 40;
                            break lookup;
                        }
                        break;
                    }
                case 1229221076:
                    if (name.equals(decodeString((char) View.getDefaultSize(0, 0), (ViewConfiguration.getTouchSlop() >> 8) + 13,
                            743 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern())) {
                        index = 34;
                        break lookup;
                    }
                    break;
                case 1327838359:
                    {
                        char key = (char) View.resolveSize(0, 0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        // A match gives i2 (12), not 47, which selects index 26
                        // (InterstitialVASTAdapter). The two packed positions are each reduced to
                        // their sign to adjust the length and offset.
                        if ((!name.equals(decodeString(key,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 23,
                                608 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))
                                .intern()) ? 47 : i2) != 47) {
                            index = 26;
                            break lookup;
                        }
                        break;
                    }
                case 1379339461:
                    if (name.equals(decodeString((char) (android.os.Process.myPid() >> 22), View.MeasureSpec.getMode(0) + 42,
                            Gravity.getAbsoluteGravity(0, 0) + 331).intern())) {
                        index = 11;
                        break lookup;
                    }
                    break;
                case 1580628368:
                    {
                        char key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                        int i5 = (android.os.Process.myTid() >> 22) + 16;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        if (name.equals(decodeString(key, i5, 507 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern())) {
                            index = 19;
                            break lookup;
                        }
                        break;
                    }
                case 1629516599:
                    {
                        // Inverted polarity: a match yields 0, which equals 0, so the break is
                        // skipped. ImageFormat.getBitsPerPixel(0) is -1 for the unknown format, so
                        // the key is 1161 and the length 9. Index 24 (DataStore) is then chosen
                        // when rotateIndex + 57 is odd.
                        if ((name.equals(decodeString((char) (ImageFormat.getBitsPerPixel(0) + 1162),
                                ImageFormat.getBitsPerPixel(0) + 10, 578 - TextUtils.getCapsMode("", 0, 0)).intern())
                                ? 0 : i1) != 0) {
                            break;
                        }
                        int i5 = rotateIndex + 57;
                        rotateOffset = i5 % 128;
                        index = i5 % 2 == 0 ? 57 : 24;
                        break lookup;
                    }
                case 1715070728:
                    // A match yields 1, so the != 1 test fails and index 28 selects
                    // VASTController. A miss yields i3 (0) and breaks.
                    if ((name.equals(decodeString((char) (26699 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                            14 - TextUtils.indexOf("", "", 0, 0), View.MeasureSpec.getMode(0) + 649).intern()) ? 1 : i3)
                            != 1) {
                        break;
                    }
                    index = 28;
                    break lookup;
                case 1785823050:
                    {
                        char key = (char) (63211 - TextUtils.getOffsetAfter("", 0));
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        if (name.equals(decodeString(key, 19 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                313 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern())) {
                            int i5 = rotateIndex + 105;
                            rotateOffset = i5 % 128;
                            // Index 10 (VASAdsMRAIDWebView) is chosen when rotateIndex + 105 is
                            // odd.
                            index = i5 % 2 == 0 ? 126 : 10;
                            break lookup;
                        }
                        break;
                    }
                case 1790335218:
                    if (name.equals(decodeString((char) View.MeasureSpec.getMode(0),
                            ExpandableListView.getPackedPositionGroup(0L) + 9,
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 719).intern())) {
                        index = 32;
                        break lookup;
                    }
                    break;
                case 1942105373:
                    {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        if (name.equals(decodeString((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                Color.alpha(0) + 12, (ViewConfiguration.getTapTimeout() >> 16) + 423).intern())) {
                            int i5 = rotateOffset + 51;
                            rotateIndex = i5 % 128;
                            int i6 = i5 % 2;
                            index = 14;
                            break lookup;
                        }
                        break;
                    }
                case 2112693234:
                    if (name.equals(decodeString((char) (16350 - View.resolveSize(0, 0)), (KeyEvent.getMaxKeyCode() >> 16) + 35,
                            Color.red(0) + 23).intern())) {
                        int i5 = rotateOffset + 69;
                        rotateIndex = i5 % 128;
                        int i6 = i5 % 2;
                        index = 1;
                        break lookup;
                    }
                    break;
                default:
                    break;
            }
            // Reached only through a plain break out of the switch, so a hash miss and an equals
            // miss both end here.
            index = -1;
        }
        // Typed as Class<VASActivity>, so only cases 0 and 1 and default assign it. Every other
        // case returns its literal directly.
        Class<VASActivity> clazz;
        // Indexes come in pairs up to 13 (0 and 1, 2 and 3, through 12 and 13) because two
        // different names resolve to each of those classes. From 14 onward each index has a class
        // of its own.
        switch (index) {
            case 0:
            case 1:
                clazz = VASActivity.class;
                break;
            case 2:
            case 3:
                return WebViewActivity.class;
            case 4:
            case 5:
                return VASTActivity.class;
            case 6:
            case 7:
                return MRAIDExpandedActivity.class;
            case 8:
            case 9:
                return InlineAdView.class;
            case 10:
            case 11:
                return VASAdsMRAIDWebView.class;
            case 12:
            case 13:
                return VASAdsWebView.class;
            case 14:
                return CreativeInfo.class;
            case 15:
                return InterstitialAd.class;
            case 16:
                return InterstitialAd.InterstitialAdListener.class;
            case 17:
                return InterstitialAdAdapter.InterstitialAdAdapterListener.class;
            case 18:
                return VASAds.class;
            case 19:
                return InlineAdView.InlineAdListener.class;
            case 20:
                return InlineAdAdapter.InlineAdAdapterListener.class;
            case 21:
                return InlineAdAdapter.class;
            case 22:
                return AdContent.class;
            case 23:
                return AdSession.class;
            case 24:
                return DataStore.class;
            case 25:
                return InterstitialWebAdapter.class;
            case 26:
                return InterstitialVASTAdapter.class;
            case 27:
                return VASActivity.VASActivityConfig.class;
            case 28:
                return VASTController.class;
            case 29:
                return VASTController.VASTControllerListener.class;
            case 30:
                return WebController.class;
            case 31:
                return WebController.WebControllerListener.class;
            case 32:
                return Waterfall.class;
            case 33:
                return WaterfallResult.class;
            case 34:
                return VASTVideoView.class;
            case 35:
                return InterstitialAdListenerProxy.class;
            case 36:
                return InterstitialAdapterListenerProxy.class;
            case 37:
                return InlineAdListenerProxy.class;
            case 38:
                return VastControllerListenerProxy.class;
            case 39:
                return InlineAdapterListenerProxy.class;
            case 40:
                return WebControllerListenerProxy.class;
            default:
                clazz = null;
                break;
        }
        return clazz;
    }

    /**
     * Returns the version text read from BuildConfig, or null when that read throws.
     */
    @Override
    public final String getVersion() {
        int i = rotateIndex + 61;
        rotateOffset = i % 128;
        int i1 = i % 2;
        String version;
        try {
            // Reads a static field of the SDK's BuildConfig through the reflection helper
            // inherited from AdapterBase. The field name comes from a 12-character slice:
            // getBitsPerPixel(0) + 1 makes key 0, and Gravity.getAbsoluteGravity(0, 0) is 0.
            version = getReflection().readStaticField(BuildConfig.class,
                    decodeString((char) (ImageFormat.getBitsPerPixel(0) + 1), 12 - Gravity.getAbsoluteGravity(0, 0),
                    ViewConfiguration.getLongPressTimeout() >> 16).intern());
        } catch (Throwable t) {
            // Any Throwable from the reflective read or the decode is turned into a null version
            // instead of propagating to the caller.
            return null;
        }
        // The counters advance again only on the success path. The early null return leaves them
        // as set at the start of the method.
        int i2 = rotateIndex + 77;
        rotateOffset = i2 % 128;
        int i3 = i2 % 2;
        return version;
    }
}
