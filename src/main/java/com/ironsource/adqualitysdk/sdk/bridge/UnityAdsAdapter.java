/*
 * Maps names it is given to Unity Ads classes, enum constants, live objects and function objects,
 * one adapter per Unity Ads package layout. UnityAdsAdapter supplies a shared function map keyed
 * by decoded names, a lookup for the UnityAds class and a version reader. It also declares
 * abstract hooks, which WebViewAdapter implements against the com.unity3d.services packages and
 * LegacyAdapter against the older com.unity3d.ads packages; BannerAdapter is a separate
 * banner-only AdapterBase. The names used as map keys or compared during lookups are not written
 * as literals: each comes from one of several static decoders, and each decoder keeps its cursor
 * in a holder class's static fields under that holder's lock. Lookups first switch on the incoming
 * name's hashCode and only then confirm the match with equals against the decoded candidate.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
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

import app.core.CallbackForwarder;
import app.core.ConfigFunction;
import app.core.ProviderFunction;
import app.core.ReportFunction;
import app.core.SessionFunction;
import app.core.ViewFunction;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.api.AdUnit;
import com.unity3d.ads.placement.Placement;
import com.unity3d.ads.video.VideoPlayerView;
import com.unity3d.services.ads.adunit.AdUnitActivity;
import com.unity3d.services.banners.BannerErrorCode;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerHide;
import com.unity3d.services.banners.BannerShow;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.BannerViewCache;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBannerSize;
import com.unity3d.services.banners.UnityBanners;
import com.unity3d.services.banners.api.Banner;
import com.unity3d.services.banners.api.BannerListener;
import com.unity3d.services.banners.configuration.BannersModuleConfiguration;
import com.unity3d.services.banners.properties.BannerProperties;
import com.unity3d.services.banners.view.BannerEvent;
import com.unity3d.services.banners.view.BannerPosition;
import com.unity3d.services.banners.view.BannerWebPlayerContainer;
import com.unity3d.services.core.properties.ClientProperties;
import com.unity3d.services.core.request.WebRequest;
import com.unity3d.services.core.request.WebRequestEvent;
import com.unity3d.services.core.webview.WebView;
import com.unity3d.services.core.webview.WebViewApp;
import com.unity3d.services.core.webview.WebViewEventCategory;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdListenerAdapter;
import com.unity3d.services.monetization.placementcontent.core.CustomEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public abstract class UnityAdsAdapter extends AdapterBase {
    // Counters driving the opaque branch predicates.
    public static int branchCounter;
    /**
     * Starts at 1. If buildClassMap is the first counter user, it computes 1 + 47 = 48 and stores
     * 48 % 128 = 48 in branchCounter, so the two counters feed each other from that point on.
     */
    public static int branchState = 1;
    /**
     * Table that decodeString reads at offset + index; for every call, offset plus length must
     * stay inside it.
     */
    public static char[] encodedChars = {};

    /**
     * Passes the name and config straight to AdapterBase. This class keeps no per-instance state
     * of its own; all of its fields are static.
     */
    public UnityAdsAdapter(String className, AdapterConfig adapterConfig) {
        super(className, adapterConfig);
    }

    // Decodes a string from the encoded character table.
    public static String decodeString(char key, int length, int offset) {
        // The whole decode holds CharCipherState.lock because the loop cursor is the static
        // CharCipherState.index, which BannerAdapter.decodeString also advances. Two unlocked
        // decodes would step each other's cursor and skip or repeat characters.
        synchronized (CharCipherState.lock) {
            char[] cs = new char[length];
            CharCipherState.index = 0;
            while (true) {
                int index = CharCipherState.index;
                if (index >= length) {
                    return new String(cs);
                }
                // Each output char is the table char XORed with index times a fixed multiplier and
                // with key. The long result is narrowed to char, so only its low 16 bits survive.
                // At index 0 the product is 0, so the first char is simply encodedChars[offset] ^
                // key.
                cs[index] = (char) (int) (encodedChars[offset + index] ^ index * -9185188330026767007L ^ key);
                index++;
                CharCipherState.index = index;
            }
        }
    }

    /**
     * Builds a fresh HashMap on every call and binds six decoded, interned names to
     * ConfigFunction, SessionFunction, CallbackForwarder, ReportFunction, ProviderFunction and
     * ViewFunction, each constructed around this adapter. WebViewAdapter casts the result to
     * HashMap to add its own entries, so this method must keep returning a HashMap.
     */
    @Override
    public Map buildClassMap() {
        HashMap map = new HashMap<>();
        // intern() turns each decoded key into the canonical String instance. Keys produced by
        // different decoders, or by separate calls, then share one object. Under normal HashMap
        // rules, an equal key later in the map build would replace the earlier function.
        map.put(decodeString((char) (ViewConfiguration.getJumpTapTimeout() >> 16), Color.rgb(0, 0, 0) + 16777236,
                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 17).intern(), new ConfigFunction(this));
        // The key, length and offset for this entry are computed into locals. The nested ternary
        // on scrollFriction is a sign function (1 when positive, 0 when zero, -1 when negative),
        // and 38 minus that sign becomes the offset; the same sign pattern recurs throughout this
        // code.
        char key = (char) ExpandableListView.getPackedPositionGroup(0L);
        int length = TextUtils.getTrimmedLength("") + 18;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        map.put(decodeString(key, length, 38 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern(),
                new SessionFunction(this));
        map.put(decodeString((char) (16144 - Color.blue(0)), TextUtils.getOffsetAfter("", 0) + 20,
                55 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), new CallbackForwarder(this));
        map.put(decodeString((char) Color.green(0), ExpandableListView.getPackedPositionChild(0L) + 10,
                75 - (ViewConfiguration.getTapTimeout() >> 16)).intern(), new ReportFunction(this));
        char providerKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 2989);
        long uptimeMillis = SystemClock.uptimeMillis();
        // The length argument is 24 minus the sign of uptimeMillis, and the offset adds a
        // byte-narrowed modifier mask to 85. The byte cast keeps only the mask's low eight bits,
        // as a signed value.
        map.put(decodeString(providerKey, 24 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                (byte) KeyEvent.getModifierMetaStateMask() + 85).intern(), new ProviderFunction(this));
        map.put(decodeString((char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                (android.os.Process.myPid() >> 22) + 18, Color.argb(0, 0, 0, 0) + 107).intern(), new ViewFunction(this));
        // Steps the static counters after the map is filled. branchState + 47 is reduced mod 128
        // into branchCounter, and the parity of the step picks the branch that follows.
        int step = branchState + 47;
        branchCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            try {
                int trap = 17 / 0;
                return map;
            } catch (Throwable error) {
                throw error;
            }
        }
        return map;
    }

    /**
     * Resolves exactly one name. The hashCode comparison filters cheaply, and the equals against
     * the decoded name confirms, because different strings can share a hash. A confirmed name sets
     * match to 0 and returns UnityAds.class; every other name returns null. The subclasses reach
     * this method from their default cases.
     */
    @Override
    public Class findClass(String s) {
        int step = branchCounter + 121;
        UnityAdsAdapter.branchState = step % 128;
        int parity = step % 2;
        int match = -1;
        // The ternary yields 38 on equality and 56 otherwise, so the test against 56 succeeds only
        // when the strings are equal. Because && short-circuits, no decoding happens when the hash
        // differs.
        if (s.hashCode() == -1543737546 && (s.equals(decodeString((char) ((ViewConfiguration.getTapTimeout() >> 16) + 5596),
                (ViewConfiguration.getTouchSlop() >> 8) + 16, ViewConfiguration.getTouchSlop() >> 8).intern()) ? 38 : 56)
                != 56) {
            int state = UnityAdsAdapter.branchState;
            int firstStep = state + 43;
            branchCounter = firstStep % 128;
            int firstParity = firstStep % 2;
            match = 0;
            int secondStep = state + 51;
            branchCounter = secondStep % 128;
            int secondParity = secondStep % 2;
        }
        if (match != 0) {
            return null;
        }
        return UnityAds.class;
    }

    /**
     * Returns the part of UnityAds.getVersion() before the first match of a decoded separator, and
     * null when the SDK reports no version. For a version made of two pieces joined by that
     * separator, the first piece is returned; a version without the separator comes back whole.
     */
    @Override
    public final String getVersion() {
        String version = UnityAds.getVersion();
        // The 75/13 ternary is a null check: only a non-null version reaches split, so split never
        // runs on null.
        if ((version != null ? 75 : 13) != 13) {
            int step = branchCounter + 91;
            branchState = step % 128;
            int parity = step % 2;
            // String.split treats the decoded separator as a regular expression, so any regex
            // metacharacters in it keep their regex meaning. Index 0 is the text before the first
            // match.
            String major = version.split(decodeString((char) (ExpandableListView.getPackedPositionChild(0L) + 25355),
                    (KeyEvent.getMaxKeyCode() >> 16) + 1, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 16)
                    .intern())[0];
            int nextStep = branchCounter + 85;
            branchState = nextStep % 128;
            if ((nextStep % 2 == 0 ? 55 : 87) != 55) {
                return major;
            }
            try {
                Objects.requireNonNull(null);
                throw null;
            } catch (Throwable error) {
                throw error;
            }
        }
        int step = branchState + 11;
        branchCounter = step % 128;
        int parity = step % 2;
        return null;
    }

    /**
     * Maps a web request event name to the SDK's event enum constant. Each subclass returns
     * constants from its own SDK package, and null for names it does not know.
     */
    public abstract Enum parseEvent(String name);

    /**
     * Maps an event category name to a WebViewEventCategory constant of the subclass's SDK
     * package, or null when the name is not recognised.
     */
    public abstract Enum parseCategory(String name);

    /**
     * Typed as Object because WebViewAdapter and LegacyAdapter return WebViewApp instances from
     * two different packages.
     */
    public abstract Object getCurrentApp();

    /**
     * Expects an object produced by the same subclass's createWebViewApp. Implementations cast the
     * argument to their own wrapper type, so any other object ends in a ClassCastException.
     */
    public abstract void setCurrentApp(Object app);

    /**
     * Wraps the SDK app object together with the caller's CallContext. The argument must be the
     * WebViewApp type of the subclass's package, because implementations cast it before wrapping.
     */
    public abstract Object createWebViewApp(Object app, CallContext callContext);

    /**
     * Reads the game ID from the ClientProperties class of the subclass's SDK package.
     */
    public abstract String getGameId();

    /**
     * Adapter for the com.unity3d.services layout. It adds eight banner and lifecycle functions to
     * the base map, resolves some thirty class names, and implements the abstract hooks against
     * services.core classes. Its static counters hide the outer class's fields of the same names,
     * so it steps its own pair.
     */
    public static final class WebViewAdapter extends UnityAdsAdapter {
        public static int branchCounter;
        public static int branchState = 1;
        /**
         * Key words for decodeBlocks. The rounds read entries 0 to 15 and the final whitening
         * reads 16 and 17, so at least 18 entries are needed. decodeBlocks works only on a clone
         * of this table.
         */
        public static int[] keyTable = {};

        public WebViewAdapter(String className, AdapterConfig adapterConfig) {
            super(className, adapterConfig);
        }

        /**
         * Static pass-through that sets the static UnityBanners listener and then steps the
         * counters. It does not touch any BannerView instance; setBannerViewListener covers that
         * case.
         */
        public static void setBannerListener(IUnityBannerListener listener) {
            int step = branchState + 97;
            branchCounter = step % 128;
            int parity = step % 2;
            UnityBanners.setBannerListener(listener);
            int nextStep = branchCounter + 85;
            branchState = nextStep % 128;
            if ((nextStep % 2 == 0 ? 90 : 47) != 90) {
                return;
            }
            try {
                throw null;
            } catch (Throwable error) {
                throw error;
            }
        }

        /**
         * Reads the placement ID from the given BannerView. A null view fails inside the
         * getPlacementId call.
         */
        public static String getPlacementId(BannerView view) {
            int step = branchState + 27;
            branchCounter = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                String placementId = view.getPlacementId();
                int nextStep = branchState + 29;
                branchCounter = nextStep % 128;
                int parity = nextStep % 2;
                return placementId;
            }
            view.getPlacementId();
            try {
                throw null;
            } catch (Throwable error) {
                throw error;
            }
        }

        // Decodes a string from 32-bit blocks with a 16-round Feistel network.
        public static String decodeBlocks(int[] blocks, int length) {
            // The decode holds BlockCipherState.lock because left, right and index are static
            // fields of BlockCipherState. The key is a clone of keyTable, so whatever expandKey
            // does to its argument never reaches the shared table or later calls.
            synchronized (BlockCipherState.lock) {
                char[] halves = new char[4];
                // Output holds two chars per input int, a high half and a low half. The returned
                // String is cut to length, so length must not exceed blocks.length * 2.
                char[] output = new char[blocks.length << 1];
                int[] key = (int[]) keyTable.clone();
                BlockCipherState.index = 0;
                // Each pass consumes ints index and index + 1, so blocks needs an even length.
                // BlockCipherState.index advances by 2 per pass. For example, four ints run two
                // passes, at index 0 and 2, which fill output[0..3] and output[4..7].
                while (true) {
                    int index = BlockCipherState.index;
                    if (index >= blocks.length) {
                        return new String(output, 0, length);
                    }
                    halves[0] = (char) (blocks[index] >> 16);
                    halves[1] = (char) blocks[index];
                    index++;
                    halves[2] = (char) (blocks[index] >> 16);
                    halves[3] = (char) blocks[index];
                    // Rebuilds each 32-bit word from its two chars. A char never sign-extends, so
                    // adding the low half restores the original bit pattern even when the int was
                    // negative.
                    BlockCipherState.left = (halves[0] << 16) + halves[1];
                    BlockCipherState.right = (halves[2] << 16) + halves[3];
                    // expandKey receives the cloned key before the rounds and again after the
                    // block is written. Any change it makes therefore carries into the next block
                    // of the same call.
                    BlockCipherState.expandKey(key);
                    // In each of the 16 rounds, left is XORed with key[round], passed through mix,
                    // and XORed into right, after which the halves swap. Key words 0 to 15 are
                    // used once each, in order.
                    for (int round = 0; round < 16; round++) {
                        BlockCipherState.right = BlockCipherState.mix(BlockCipherState.left ^= key[round]) ^ BlockCipherState.right;
                        int swap = BlockCipherState.left;
                        BlockCipherState.left = BlockCipherState.right;
                        BlockCipherState.right = swap;
                    }
                    // Undoes the swap from the last round. The former left then becomes right XOR
                    // key[16], and the former right becomes left XOR key[17].
                    int swap = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = swap;
                    BlockCipherState.right = swap ^ key[16];
                    BlockCipherState.left ^= key[17];
                    int right = BlockCipherState.right;
                    int left = BlockCipherState.left;
                    // Splits the two 32-bit results back into four chars, left word first, in the
                    // same order the input chars were read.
                    halves[0] = (char) (left >>> 16);
                    halves[1] = (char) left;
                    int finalRight = BlockCipherState.right;
                    halves[2] = (char) (finalRight >>> 16);
                    halves[3] = (char) finalRight;
                    BlockCipherState.expandKey(key);
                    // Writes at twice the block index, because each pass consumes two ints and
                    // emits four chars. With index 2 the writes go to output[4] through output[7].
                    int position = BlockCipherState.index;
                    int offset = position << 1;
                    output[offset] = halves[0];
                    output[offset + 1] = halves[1];
                    output[offset + 2] = halves[2];
                    output[offset + 3] = halves[3];
                    BlockCipherState.index = position + 2;
                }
            }
        }

        // Decodes a string by offsetting, rotating and optionally reversing its characters.
        public static String decodeShifted(int offset, boolean reverse, int length, int shift, String source) {
            // Converts source to an array before taking the lock. The lock then guards the static
            // ShiftCipherState cursor and fields for the whole decode. Only the first length chars
            // of source are read, so it must be at least that long.
            char[] cs = source.toCharArray();
            synchronized (ShiftCipherState.lock) {
                char[] output = new char[length];
                ShiftCipherState.index = 0;
                while (true) {
                    int index = ShiftCipherState.index;
                    if (index >= length) {
                        break;
                    }
                    ShiftCipherState.current = cs[index];
                    // Shifts each char by offset and then by minus 48, with char arithmetic
                    // wrapping at 16 bits. For example, a source char of 100 with offset 150
                    // becomes 250 and then 202.
                    output[ShiftCipherState.index] = (char) (ShiftCipherState.current + offset);
                    int position = ShiftCipherState.index;
                    output[position] -= 48;
                    ShiftCipherState.index = position + 1;
                }
                // A positive shift rotates the result left by shift places, using a snapshot copy.
                // copy[shift..] moves to the front and copy[0..shift) moves to the end. With
                // length 5 and shift 2, c0 c1 c2 c3 c4 becomes c2 c3 c4 c0 c1. shift must not
                // exceed length, or the arraycopy ranges go out of bounds.
                if (shift > 0) {
                    ShiftCipherState.shift = shift;
                    char[] copy = new char[length];
                    System.arraycopy(output, 0, copy, 0, length);
                    int shiftCount = ShiftCipherState.shift;
                    System.arraycopy(copy, 0, output, length - shiftCount, shiftCount);
                    int shiftStart = ShiftCipherState.shift;
                    System.arraycopy(copy, shiftStart, output, 0, length - shiftStart);
                }
                // Reversal runs after the rotation. With both steps active, the example above ends
                // as c1 c0 c4 c3 c2. The cursor is reset to 0 first because the shift loop left it
                // at length.
                if (reverse) {
                    char[] reversed = new char[length];
                    ShiftCipherState.index = 0;
                    while (true) {
                        int index = ShiftCipherState.index;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = output[length - index - 1];
                        index++;
                        ShiftCipherState.index = index;
                    }
                    output = reversed;
                }
                return new String(output);
            }
        }

        /**
         * Sets an IListener on one BannerView instance, unlike setBannerListener, which sets the
         * static UnityBanners listener. A null view fails inside setListener.
         */
        public static void setBannerViewListener(BannerView view, BannerView.IListener listener) {
            int step = branchState + 25;
            branchCounter = step % 128;
            int parity = step % 2;
            view.setListener(listener);
            int nextStep = branchState + 121;
            branchCounter = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        /**
         * Starts from the base map of six entries and adds eight decoded, interned names bound to
         * StartFunction, FrameOffsetProvider, UnityBannerListenerFactory, BannerListenerResolver,
         * BannerViewFunction, BannerEventFunction, BannerListenerFunction and
         * OnAnimationJankChangedStartFunction, each built around this adapter. These entries go in
         * after the base ones, so a name equal to a base key would replace the base function.
         */
        @Override
        public final Map buildClassMap() {
            Map map = super.buildClassMap();
            int zero = 0;
            int startOffset = TextUtils.getOffsetBefore("", 0) + 149;
            float pointLength = PointF.length(0.0F, 0.0F);
            // decodeShifted takes its text from the last argument, while decodeBlocks takes int
            // blocks. The sign-of-value ternaries around system calls only shape the offset,
            // length and shift arguments.
            String startKey = decodeShifted(startOffset, true, 14 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                    ExpandableListView.getPackedPositionGroup(0L) + 2,
                    "").intern();
            StartFunction startFunction = new StartFunction(this);
            // The cast relies on UnityAdsAdapter.buildClassMap creating a HashMap; the local map
            // and hashMap are the same object.
            HashMap hashMap = (HashMap) map;
            hashMap.put(startKey, startFunction);
            hashMap.put(decodeBlocks(new int[]{}, TextUtils.indexOf("", "", 0) + 17).intern(), new FrameOffsetProvider(this));
            int factoryOffset = 152 - Color.green(0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            hashMap.put(decodeShifted(factoryOffset, false,
                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 16,
                    15 - TextUtils.indexOf("", '0'),
                    "").intern(),
                    new UnityBannerListenerFactory(this));
            hashMap.put(decodeBlocks(new int[]{},
                    23 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), new BannerListenerResolver(this));
            hashMap.put(decodeBlocks(new int[]{}, TextUtils.indexOf("", '0') + 24)
                    .intern(), new BannerViewFunction(this));
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // Three separate sign tests, on elapsed realtime, elapsed CPU time and thread time,
            // feed the offset, length and shift. The thread-time test compares against -1 rather
            // than 0.
            hashMap.put(decodeShifted((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 148, false,
                    28 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                    15 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                    "")
                    .intern(), new BannerEventFunction(this));
            hashMap.put(decodeBlocks(new int[]{},
                    26 - ExpandableListView.getPackedPositionChild(0L)).intern(), new BannerListenerFunction(this));
            hashMap.put(decodeBlocks(new int[]{},
                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 26).intern(), new OnAnimationJankChangedStartFunction(this));
            int step = branchCounter + 123;
            branchState = step % 128;
            if ((step % 2 != 0 ? 1 : zero) != 0) {
                return map;
            }
            try {
                throw null;
            } catch (Throwable error) {
                throw error;
            }
        }

        /**
         * Wraps a BannerView.Listener in a new BannerListenerWrapper on every call, tied to this
         * adapter and the caller's context. findClass also resolves a name to
         * BannerListenerWrapper, class number 33.
         */
        public final BannerListenerWrapper createListener(BannerView.Listener listener, CallContext callContext) {
            BannerListenerWrapper bannerListenerWrapper = new BannerListenerWrapper(this, listener, callContext);
            int step = branchCounter + 101;
            branchState = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                return bannerListenerWrapper;
            }
            try {
                Objects.requireNonNull(null);
                throw null;
            } catch (Throwable error) {
                throw error;
            }
        }

        /**
         * Wraps a BannerView.IListener in a new BannerListenerProxy on every call, built the same
         * way as createListener. findClass resolves a name to BannerListenerProxy, class number
         * 32.
         */
        public final BannerListenerProxy createIListener(BannerView.IListener iListener, CallContext callContext) {
            BannerListenerProxy bannerListenerProxy = new BannerListenerProxy(this, iListener, callContext);
            int step = branchState + 43;
            branchCounter = step % 128;
            if ((step % 2 != 0 ? 52 : 21) != 52) {
                return bannerListenerProxy;
            }
            try {
                int trap = 75 / 0;
                return bannerListenerProxy;
            } catch (Throwable error) {
                throw error;
            }
        }

        /**
         * Recognises two names. Hash 183181625, confirmed against a decodeShifted name, gives
         * WebRequestEvent.COMPLETE. Hash 2066319421, confirmed against a decodeBlocks name, gives
         * FAILED. For every other input, match stays at -1. LegacyAdapter.parseEvent uses the same
         * two hash codes but returns com.unity3d.ads.request constants.
         */
        @Override
        public final Enum parseEvent(String s) {
            int match = -1;
            int hashCode = s.hashCode();
            int zero = 0;
            if (hashCode != 183181625) {
                // The 0/1 ternary compared with 1 is true only when equals succeeds. Because &&
                // short-circuits, the decode runs only for the matching hash.
                if (hashCode == 2066319421 && (s.equals(decodeBlocks(new int[]{},
                        TextUtils.indexOf("", "", 0) + 6).intern()) ? 0 : 1) != 1) {
                    int step = branchCounter + 15;
                    branchState = step % 128;
                    int parity = step % 2;
                    match = 1;
                }
            } else {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // This is reached only for hash 183181625. The offset, length and shift come from
                // the signs of CPU time and elapsed realtime and from a group-ID lookup.
                if (s.equals(decodeShifted((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 122, true,
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 7,
                        android.os.Process.getGidForName("") + 9, "")
                        .intern())) {
                    match = 0;
                }
            }
            // match 0 returns COMPLETE and match 1 returns FAILED; the -1 path goes through the
            // inner branch.
            if (match != 0) {
                if (match != 1) {
                    int step = branchState + 63;
                    branchCounter = step % 128;
                    if ((step % 2 != 0 ? 1 : zero) != 1) {
                        return null;
                    }
                    try {
                        Objects.requireNonNull(null);
                        throw null;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
                return WebRequestEvent.FAILED;
            }
            return WebRequestEvent.COMPLETE;
        }

        /**
         * Casts app to the services.core WebViewApp and wraps it with this adapter and the
         * context. Any other object throws ClassCastException. setCurrentApp later casts back to
         * this wrapper type.
         */
        @Override
        public final Object createWebViewApp(Object app, CallContext callContext) {
            WebViewAppWrapper webViewAppWrapper = new WebViewAppWrapper(this, (WebViewApp) app, callContext);
            int step = branchCounter + 61;
            branchState = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                return webViewAppWrapper;
            }
            try {
                throw null;
            } catch (Throwable error) {
                throw error;
            }
        }

        /**
         * Reads the game ID from the services.core ClientProperties, between two counter steps.
         */
        @Override
        public final String getGameId() {
            int step = branchState + 17;
            branchCounter = step % 128;
            int parity = step % 2;
            String gameId = ClientProperties.getGameId();
            int nextStep = branchCounter + 45;
            branchState = nextStep % 128;
            if ((nextStep % 2 == 0 ? 32 : 17) != 32) {
                return gameId;
            }
            try {
                Objects.requireNonNull(null);
                throw null;
            } catch (Throwable error) {
                throw error;
            }
        }

        /**
         * Resolves a name in two switches. The first narrows by hashCode, confirms with equals
         * against a decoded name, and sets a class number. The second switch maps that number to a
         * class. A confirmed name leaves through break matched, which skips the match = -1 reset;
         * a failed equals or an unknown hash breaks only the switch and lands on the reset.
         * Numbers with no case in the second switch, -1 included, go to UnityAdsAdapter.findClass,
         * which knows only UnityAds.
         */
        @Override
        public final Class findClass(String s) {
            int hashCode = s.hashCode();
            // indirectMatch starts at 9 and match starts at 6. The -133620343 case confirms
            // without assigning match, so it yields 6, which is CustomEvent. The 252148886 case
            // copies indirectMatch, still 9 on that path, which gives AdUnitActivity.
            int indirectMatch = 9;
            int match = 6;
            int one = 1;
            int zero = 0;
            matched: {
                switch (hashCode) {
                    case -2043984616:
                        {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            if (s.equals(decodeShifted(150 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), false,
                                    24 - (android.os.Process.myPid() >> 22),
                                    16 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    "")
                                    .intern())) {
                                int step = branchState + 93;
                                branchCounter = step % 128;
                                if (step % 2 != 0) {
                                    match = 44;
                                    break matched;
                                }
                                match = 20;
                                break matched;
                            }
                            // This plain break leaves only the switch, so a failed equals falls
                            // onto the match = -1 reset.
                            break;
                        }
                    case -1797664962:
                        if (s.equals(decodeBlocks(new int[]{}, 17 - TextUtils.indexOf("", ""))
                                .intern())) {
                            match = 4;
                            break matched;
                        }
                        break;
                    case -1719935914:
                        if (s.equals(decodeShifted(View.MeasureSpec.getMode(0) + 147, false, 61 - AndroidCharacter.getMirror('0'),
                                ExpandableListView.getPackedPositionChild(0L) + 4,
                                "").intern())) {
                            match = 29;
                            break matched;
                        }
                        break;
                    case -1673897431:
                        {
                            // indirectMatch is raised to 21 only inside this case, so
                            // BannerErrorCode is reachable through indirectMatch only for this
                            // name.
                            indirectMatch = 21;
                            int offset = 146 - (byte) KeyEvent.getModifierMetaStateMask();
                            int length = Color.green(0) + 15;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            if (s.equals(decodeShifted(offset, true, length, 10 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    "")
                                    .intern())) {
                                int step = branchState + 67;
                                branchCounter = step % 128;
                                if (step % 2 != 0) {
                                    match = 119;
                                    break matched;
                                }
                                match = indirectMatch;
                                break matched;
                            }
                            break;
                        }
                    case -1673719574:
                        if ((!s.equals(decodeBlocks(new int[]{}, 15 - ExpandableListView.getPackedPositionType(0L))
                                .intern()) ? 0 : one) != 0) {
                            match = 22;
                            break matched;
                        }
                        break;
                    case -1627944928:
                        if (s.equals(decodeBlocks(new int[]{}, TextUtils.getOffsetBefore("", 0) + 14).intern())) {
                            int step = branchCounter + 9;
                            branchState = step % 128;
                            int parity = step % 2;
                            match = 16;
                            break matched;
                        }
                        break;
                    // The same hash code is checked in LegacyAdapter.findClass, where a confirmed
                    // name yields the com.unity3d.ads WebView instead of the services.core one.
                    case -1406842887:
                        if (s.equals(decodeShifted(147 - TextUtils.indexOf("", ""), false, 7 - TextUtils.getOffsetBefore("", 0),
                                4 - View.resolveSize(0, 0), "").intern())) {
                            int step = branchState + 23;
                            branchCounter = step % 128;
                            if (step % 2 != 0) {
                                match = 44;
                                break matched;
                            }
                            match = 7;
                            break matched;
                        }
                        break;
                    case -1347165098:
                        if (s.equals(decodeBlocks(new int[]{}, 12 - TextUtils.getOffsetAfter("", 0)).intern())) {
                            match = 1;
                            break matched;
                        }
                        break;
                    case -1251710408:
                        // The ternary inverts the test: the plain break runs when equals fails, so
                        // match 30 is set only for the confirmed name.
                        if ((s.equals(decodeShifted(View.resolveSize(0, 0) + 146, false, 92 - AndroidCharacter.getMirror('0'),
                                39 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                "")
                                .intern()) ? 0 : one) != 0) {
                            break;
                        }
                        match = 30;
                        break matched;
                    case -858834302:
                        if (s.equals(decodeBlocks(new int[]{}, 15 - Color.alpha(0)).intern())) {
                            match = 12;
                            break matched;
                        }
                        break;
                    case -800280637:
                        if (s.equals(decodeShifted(TextUtils.indexOf("", "", 0, 0) + 151, false,
                                26 - (android.os.Process.myPid() >> 22), 8 - TextUtils.indexOf("", "", 0),
                                "")
                                .intern())) {
                            match = 17;
                            break matched;
                        }
                        break;
                    case -598903877:
                        if (s.equals(decodeShifted(149 - Color.blue(0), false, 21 - (android.os.Process.myPid() >> 22),
                                6 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                "")
                                .intern())) {
                            int step = branchState + 103;
                            branchCounter = step % 128;
                            int parity = step % 2;
                            match = 5;
                            break matched;
                        }
                        break;
                    case -327500225:
                        {
                            int[] blocks = {};
                            float maxVolume = AudioTrack.getMaxVolume();
                            // Equality gives 87, so the != 87 test sends mismatches to the plain
                            // break. The length adds the sign of AudioTrack's maximum volume to
                            // 19.
                            if ((s.equals(decodeBlocks(blocks, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 19).intern()) ? 87
                                    : 37) != 87) {
                                break;
                            }
                            match = 3;
                            break matched;
                        }
                    case -324012869:
                        {
                            int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 151;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            if (s.equals(decodeShifted(offset, true, 10 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                    4 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    "").intern())) {
                                match = 8;
                                break matched;
                            }
                            break;
                        }
                    case -262912338:
                        if (s.equals(decodeShifted((ViewConfiguration.getTouchSlop() >> 8) + 149, false,
                                View.MeasureSpec.getSize(0) + 11, (ViewConfiguration.getTouchSlop() >> 8) + 9,
                                "").intern())) {
                            match = 15;
                            break matched;
                        }
                        break;
                    case -133620343:
                        // The test is inverted: the block is left through break matched only when
                        // equals succeeds, and match keeps its starting value of 6.
                        if ((!s.equals(decodeShifted(Color.blue(0) + 152, true, TextUtils.getTrimmedLength("") + 11,
                                1 - View.MeasureSpec.getMode(0),
                                "").intern()) ? 1 : zero) != 1) {
                            break matched;
                        }
                        break;
                    case -40056441:
                        // An equal string makes the ternary zero, which differs from 1, so only
                        // the confirmed name sets match 31, which is BannerListenerAdapter.
                        if ((!s.equals(decodeShifted(148 - TextUtils.indexOf("", '0', 0), true,
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 21, View.getDefaultSize(0, 0) + 15,
                                "")
                                .intern()) ? 1 : zero) != 1) {
                            match = 31;
                            break matched;
                        }
                        break;
                    case 252148886:
                        if (s.equals(decodeShifted(TextUtils.getOffsetBefore("", 0) + 149, false,
                                KeyEvent.normalizeMetaState(0) + 14, 3 - Drawable.resolveOpacity(0, 0),
                                "")
                                .intern())) {
                            int step = branchState + 63;
                            branchCounter = step % 128;
                            int parity = step % 2;
                            match = indirectMatch;
                            break matched;
                        }
                        break;
                    case 626721475:
                        {
                            int[] blocks = {};
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // The length is 19 minus the sign of elapsed realtime. A confirmed
                            // name sets match 0, which is services.core WebViewApp.
                            if ((!s.equals(decodeBlocks(blocks, 19 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))
                                    .intern()) ? 0 : one) != 0) {
                                match = 0;
                                break matched;
                            }
                            break;
                        }
                    case 687280638:
                        if (s.equals(decodeBlocks(new int[]{},
                                Gravity.getAbsoluteGravity(0, 0) + 21).intern())) {
                            match = 32;
                            break matched;
                        }
                        break;
                    case 692588017:
                        if (s.equals(decodeShifted(TextUtils.lastIndexOf("", '0', 0, 0) + 147, false, Color.alpha(0) + 15,
                                4 - (android.os.Process.myPid() >> 22),
                                "")
                                .intern())) {
                            match = 25;
                            break matched;
                        }
                        break;
                    case 819533772:
                        if (s.equals(decodeBlocks(new int[]{}, 20 - Drawable.resolveOpacity(0, 0))
                                .intern())) {
                            match = 26;
                            break matched;
                        }
                        break;
                    case 961427118:
                        if (s.equals(decodeShifted(145 - (ViewConfiguration.getDoubleTapTimeout() >> 16), true,
                                TextUtils.indexOf("", "", 0) + 10, TextUtils.indexOf("", '0') + 4,
                                "").intern())) {
                            match = 14;
                            break matched;
                        }
                        break;
                    case 961754217:
                        if (s.equals(decodeBlocks(new int[]{}, 10 - KeyEvent.normalizeMetaState(0)).intern())) {
                            match = 13;
                            break matched;
                        }
                        break;
                    case 961844241:
                        if (s.equals(decodeBlocks(new int[]{}, (android.os.Process.myPid() >> 22) + 10).intern())) {
                            match = 23;
                            break matched;
                        }
                        break;
                    case 1067215379:
                        if (s.equals(decodeBlocks(new int[]{}, 39 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                            int step = branchCounter + 45;
                            branchState = step % 128;
                            int parity = step % 2;
                            match = 24;
                            break matched;
                        }
                        break;
                    case 1246120607:
                        if (s.equals(decodeBlocks(new int[]{}, 15 - Color.argb(0, 0, 0, 0)).intern())) {
                            int step = branchCounter + 107;
                            branchState = step % 128;
                            int parity = step % 2;
                            match = 2;
                            break matched;
                        }
                        break;
                    case 1326268204:
                        if (s.equals(decodeBlocks(new int[]{},
                                19 - View.resolveSize(0, 0)).intern())) {
                            match = 27;
                            break matched;
                        }
                        break;
                    case 1374920114:
                        if ((s.equals(decodeBlocks(new int[]{},
                                TextUtils.indexOf("", '0', 0) + 13).intern()) ? 0 : one) != 0) {
                            break;
                        }
                        match = 11;
                        break matched;
                    case 1407526303:
                        {
                            float minVolume = AudioTrack.getMinVolume();
                            float secondMinVolume = AudioTrack.getMinVolume();
                            // The minimum volume is read twice, once for the offset and once for
                            // the length. A confirmed name gives 47, which passes the != 42 test
                            // and sets match 18.
                            if ((s.equals(decodeShifted(152 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), true,
                                    16 - (secondMinVolume > 0.0F ? 1 : secondMinVolume == 0.0F ? 0 : -1),
                                    9 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    "")
                                    .intern()) ? 47 : 42) != 42) {
                                match = 18;
                                break matched;
                            }
                            break;
                        }
                    case 1646468069:
                        {
                            int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 150;
                            int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 18;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            if (s.equals(decodeShifted(offset, false, length, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 8,
                                    "")
                                    .intern())) {
                                int step = branchState + 99;
                                branchCounter = step % 128;
                                match = (step % 2 != 0 ? 0 : one) != 0 ? 28 : 53;
                                break matched;
                            }
                            break;
                        }
                    case 1764402899:
                        if (s.equals(decodeShifted(147 - (android.os.Process.myTid() >> 22), false, View.resolveSize(0, 0) + 20,
                                6 - (ViewConfiguration.getTapTimeout() >> 16),
                                "")
                                .intern())) {
                            match = 33;
                            break matched;
                        }
                        break;
                    case 1982491468:
                        if (s.equals(decodeBlocks(new int[]{},
                                Gravity.getAbsoluteGravity(0, 0) + 6).intern())) {
                            match = 10;
                            break matched;
                        }
                        break;
                    case 2068667541:
                        {
                            // Equality gives 1, so the != 1 test sends mismatches to the plain
                            // break. A confirmed name steps the counters and sets match 19,
                            // BannerPosition.
                            if ((s.equals(decodeBlocks(new int[]{},
                                    14 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern()) ? 1 : zero) != 1) {
                                break;
                            }
                            int step = branchState + 57;
                            branchCounter = step % 128;
                            int parity = step % 2;
                            match = 19;
                            break matched;
                        }
                    default:
                        break;
                }
                match = -1;
            }
            // Class numbers 0 to 9 are services core types and the web view wrapper, 10 to 28 are
            // banner API and view types, and 29 to 33 are the view-package BannerView and this
            // code's listener wrappers.
            switch (match) {
                case 0:
                    return WebViewApp.class;
                case 1:
                    return WebViewAppWrapper.class;
                case 2:
                    return WebRequestEvent.class;
                case 3:
                    return WebViewEventCategory.class;
                case 4:
                    return UnityMonetization.class;
                case 5:
                    return ShowAdListenerAdapter.class;
                case 6:
                    return CustomEvent.class;
                case 7:
                    return WebView.class;
                case 8:
                    return WebRequest.class;
                case 9:
                    return AdUnitActivity.class;
                case 10:
                    return Banner.class;
                case 11:
                    return UnityBanners.class;
                case 12:
                    return UnityBannerSize.class;
                case 13:
                    return BannerShow.class;
                case 14:
                    return BannerHide.class;
                case 15:
                    return BannerEvent.class;
                case 16:
                    return BannerListener.class;
                case 17:
                    return BannersModuleConfiguration.class;
                case 18:
                    return BannerProperties.class;
                case 19:
                    return BannerPosition.class;
                case 20:
                    return BannerWebPlayerContainer.class;
                case 21:
                    return BannerErrorCode.class;
                case 22:
                    return BannerErrorInfo.class;
                case 23:
                // Two distinct names, numbers 23 and 24, resolve to the same banners BannerView
                // class.
                case 24:
                    return BannerView.class;
                case 25:
                    return BannerViewCache.class;
                case 26:
                    return IUnityBannerListener.class;
                case 27:
                    return BannerView.IListener.class;
                case 28:
                    return BannerView.Listener.class;
                case 29:
                // Numbers 29 and 30 both resolve to the view-package BannerView, a different class
                // from the banners BannerView of numbers 23 and 24.
                case 30:
                    return com.unity3d.services.banners.view.BannerView.class;
                case 31:
                    return BannerListenerAdapter.class;
                case 32:
                    return BannerListenerProxy.class;
                case 33:
                    return BannerListenerWrapper.class;
                // Any number without a case, including -1 from the reset, falls back to the base
                // lookup, which returns UnityAds.class or null.
                default:
                    return super.findClass(s);
            }
        }

        /**
         * Dispatches by hashCode into nested labelled blocks. Each case breaks out to just past
         * its own label, where a single equals check against a decoded name decides the category.
         * A failed check or an unknown hash breaks to unmatched and sets -1. match starts at 3, so
         * the resolve check, which assigns nothing, yields RESOLVE.
         */
        @Override
        public final Enum parseCategory(String s) {
            int step = branchCounter + 17;
            branchState = step % 128;
            int parity = step % 2;
            int match = 3;
            matched: {
                unmatched: {
                    lifecycleCheck: {
                        storageCheck: {
                            videoPlayerCheck: {
                                connectivityCheck: {
                                    cacheCheck: {
                                        broadcastCheck: {
                                            requestCheck: {
                                                resolveCheck: {
                                                    // Both branches dispatch the same nine hash codes to
                                                    // the same labels. The unknown-hash default breaks
                                                    // to unmatched without any decoding.
                                                    if (parity == 0) {
                                                        int hashCode = s.hashCode();
                                                        try {
                                                            int trap = 32 / 0;
                                                        } catch (Throwable error) {
                                                            throw error;
                                                        }
                                                        switch (hashCode) {
                                                            case -1810696374:
                                                                break lifecycleCheck;
                                                            case -1166291365:
                                                                break storageCheck;
                                                            case -276710660:
                                                                break videoPlayerCheck;
                                                            case -54373961:
                                                                break connectivityCheck;
                                                            case 63879010:
                                                                break cacheCheck;
                                                            case 1167718561:
                                                                break broadcastCheck;
                                                            case 1813675631:
                                                                break requestCheck;
                                                            case 1815350732:
                                                                break resolveCheck;
                                                            case 1926303783:
                                                                // Hash 1926303783 leaves only the switch, so control
                                                                // reaches the first check below.
                                                                break;
                                                            default:
                                                                break unmatched;
                                                        }
                                                    } else {
                                                        switch (s.hashCode()) {
                                                            case -1810696374:
                                                                break lifecycleCheck;
                                                            case -1166291365:
                                                                break storageCheck;
                                                            case -276710660:
                                                                break videoPlayerCheck;
                                                            case -54373961:
                                                                break connectivityCheck;
                                                            case 63879010:
                                                                break cacheCheck;
                                                            case 1167718561:
                                                                break broadcastCheck;
                                                            case 1813675631:
                                                                break requestCheck;
                                                            case 1815350732:
                                                                break resolveCheck;
                                                            case 1926303783:
                                                                break;
                                                            default:
                                                                break unmatched;
                                                        }
                                                    }
                                                    // This is reached only from hash 1926303783. A
                                                    // confirmed name sets match 0, which is ADUNIT.
                                                    int offset = Color.green(0) + 123;
                                                    int length = MotionEvent.axisFromString("") + 7;
                                                    float maxVolume = AudioTrack.getMaxVolume();
                                                    if (s.equals(decodeShifted(offset, false, length,
                                                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3,
                                                            "").intern())) {
                                                        int caseStep = branchCounter + 115;
                                                        branchState = caseStep % 128;
                                                        int caseParity = caseStep % 2;
                                                        match = 0;
                                                        break matched;
                                                    }
                                                    break unmatched;
                                                }
                                                // This is reached from hash 1815350732. break
                                                // matched keeps match at its starting value of 3,
                                                // which is RESOLVE.
                                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                if (s.equals(decodeShifted(126 - (globalActionKeyTimeout < 0L ? -1
                                                        : globalActionKeyTimeout == 0L ? 0 : 1), true,
                                                        (packedPositionForGroup < 0L ? -1
                                                        : packedPositionForGroup == 0L ? 0 : 1) + 7,
                                                        2 - View.resolveSize(0, 0),
                                                        "").intern())) {
                                                    break matched;
                                                }
                                                break unmatched;
                                            }
                                            // This is reached from hash 1813675631. Equality gives
                                            // 36, so mismatches go to unmatched, and a confirmed
                                            // name sets 2, which is REQUEST.
                                            if ((s.equals(decodeBlocks(new int[]{},
                                                    6 - (byte) KeyEvent.getModifierMetaStateMask()).intern()) ? 36 : 50)
                                                    != 36) {
                                                break unmatched;
                                            }
                                            int caseStep = branchCounter + 35;
                                            branchState = caseStep % 128;
                                            int caseParity = caseStep % 2;
                                            match = 2;
                                            break matched;
                                        }
                                        // This is reached from hash 1167718561, and a confirmed
                                        // name sets 7, which is BROADCAST.
                                        if (s.equals(decodeBlocks(new int[]{}, 9 - (ViewConfiguration.getTouchSlop() >> 8))
                                                .intern())) {
                                            match = 7;
                                            break matched;
                                        }
                                        break unmatched;
                                    }
                                    // This is reached from hash 63879010, and a confirmed name
                                    // sets 4, which is CACHE.
                                    if (s.equals(decodeBlocks(new int[]{},
                                            5 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern())) {
                                        match = 4;
                                        break matched;
                                    }
                                    break unmatched;
                                }
                                // This is reached from hash -54373961. The length is 11 plus the
                                // sign of uptime, and a confirmed name sets 5, which is
                                // CONNECTIVITY.
                                int offset = 125 - Color.argb(0, 0, 0, 0);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                if (s.equals(decodeShifted(offset, false, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 11,
                                        12 - View.MeasureSpec.getMode(0),
                                        "").intern())) {
                                    match = 5;
                                    break matched;
                                }
                                break unmatched;
                            }
                            // This is reached from hash -276710660. Equality gives 59, which
                            // passes the != 76 test and sets 1, which is VIDEOPLAYER.
                            if ((s.equals(decodeBlocks(new int[]{}, ImageFormat.getBitsPerPixel(0) + 12).intern()) ? 59 : 76) != 76) {
                                match = 1;
                                break matched;
                            }
                            break unmatched;
                        }
                        // This is reached from hash -1166291365, and a confirmed name sets 6,
                        // which is STORAGE.
                        if ((s.equals(decodeBlocks(new int[]{},
                                View.MeasureSpec.getMode(0) + 7).intern()) ? 1 : 0) != 1) {
                            break unmatched;
                        }
                        match = 6;
                        break matched;
                    }
                    // This is reached from hash -1810696374 and sets 8, which is LIFECYCLE. A
                    // failed check here runs off the end of the unmatched block instead of
                    // breaking.
                    if (s.equals(decodeBlocks(new int[]{},
                            9 - KeyEvent.getDeadChar(0, 0)).intern())) {
                        match = 8;
                        break matched;
                    }
                }
                // Every unconfirmed path lands here, so the final switch returns null for it.
                match = -1;
            }
            switch (match) {
                case 0:
                    return WebViewEventCategory.ADUNIT;
                case 1:
                    return WebViewEventCategory.VIDEOPLAYER;
                case 2:
                    return WebViewEventCategory.REQUEST;
                case 3:
                    {
                        WebViewEventCategory category = WebViewEventCategory.RESOLVE;
                        int resultStep = branchState + 85;
                        branchCounter = resultStep % 128;
                        if ((resultStep % 2 != 0 ? 93 : 68) != 68) {
                            try {
                                int trap = 97 / 0;
                                return category;
                            } catch (Throwable error) {
                                throw error;
                            }
                        }
                        return category;
                    }
                case 4:
                    return WebViewEventCategory.CACHE;
                case 5:
                    return WebViewEventCategory.CONNECTIVITY;
                case 6:
                    return WebViewEventCategory.STORAGE;
                case 7:
                    return WebViewEventCategory.BROADCAST;
                case 8:
                    return WebViewEventCategory.LIFECYCLE;
                default:
                    return null;
            }
        }

        /**
         * Returns the services.core WebViewApp.getCurrentApp() result as an Object, after stepping
         * the counters.
         */
        @Override
        public final Object getCurrentApp() {
            int step = branchState + 89;
            branchCounter = step % 128;
            if ((step % 2 != 0 ? 61 : 54) == 54) {
                return WebViewApp.getCurrentApp();
            }
            WebViewApp.getCurrentApp();
            try {
                Objects.requireNonNull(null);
                throw null;
            } catch (Throwable error) {
                throw error;
            }
        }

        /**
         * The cast accepts only a WebViewAppWrapper, as produced by createWebViewApp, so the
         * wrapper rather than the raw SDK app is installed as current.
         */
        @Override
        public final void setCurrentApp(Object app) {
            int step = branchState + 113;
            branchCounter = step % 128;
            int parity = step % 2 != 0 ? 1 : 0;
            WebViewApp.setCurrentApp((WebViewAppWrapper) app);
            if (parity != 0) {
                try {
                    int trap = 82 / 0;
                } catch (Throwable error) {
                    throw error;
                }
            }
        }
    }

    /**
     * Counterpart of WebViewAdapter for the com.unity3d.ads package layout. It implements the same
     * abstract hooks with a smaller class table and its own two decoders: a pair-based one that
     * works on string text and a byte-based one that reads encodedBytes. It overrides neither
     * buildClassMap nor getVersion, so it exposes the base six functions and the base version
     * reader unchanged.
     */
    public static final class LegacyAdapter extends UnityAdsAdapter {
        public static int branchCounter;
        public static int branchState = 1;
        /**
         * Byte table that decodeBytes reads backwards. Call sites pass offsets biased by
         * 748651689, which decodeBytes subtracts before indexing.
         */
        public static byte[] encodedBytes = {};

        public LegacyAdapter(String className, AdapterConfig adapterConfig) {
            super(className, adapterConfig);
        }

        // Decodes a string whose characters are enciphered in pairs over 16 rounds.
        public static String decodePairs(String source, int length) {
            // Reads chars two at a time, so source needs an even length. Each pair goes through 16
            // rounds and is stored back at the same positions. The output is sized to the whole
            // source, and length chooses how many chars are returned.
            char[] cs = source.toCharArray();
            synchronized (PairCipherState.lock) {
                char[] output = new char[cs.length];
                PairCipherState.index = 0;
                char[] pair = new char[2];
                while (true) {
                    int index = PairCipherState.index;
                    if (index >= cs.length) {
                        return new String(output, 0, length);
                    }
                    pair[0] = cs[index];
                    index++;
                    pair[1] = cs[index];
                    // sum starts at 58224 and falls by 40503 each round, running 58224, 17721,
                    // -22782 and so on as an int. Only its low 16 bits matter once it is added to
                    // a char. Each round updates pair[1] from pair[0], then pair[0] from the new
                    // pair[1], with fixed constants in the key positions; compound assignment
                    // narrows each result back to char.
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        pair[1] -= pair[0] + sum ^ (pair[0] << 4) + 59609 ^ (pair[0] >>> 5) + 55069;
                        pair[0] -= pair[1] + sum ^ (pair[1] << 4) + 3587 ^ (pair[1] >>> 5) + 64721;
                        sum -= 40503;
                    }
                    // PairCipherState.index advances by 2 per pair under PairCipherState.lock, and
                    // writes go to the same positions the pair was read from.
                    int position = PairCipherState.index;
                    output[position] = pair[0];
                    output[position + 1] = pair[1];
                    PairCipherState.index = position + 2;
                }
            }
        }

        // Decodes a string as running sums over the encoded byte table, read backwards.
        public static String decodeBytes(int lengthBase, int firstChar, short adjust, byte mask, int offset) {
            String result;
            // The decode runs under ByteCipherState.lock because cursor, mask, current, previous
            // and count are static fields of ByteCipherState, shared by every call.
            synchronized (ByteCipherState.lock) {
                StringBuilder builder = new StringBuilder();
                // The length is lengthBase + 63. Only when that sum is exactly -1 is the length
                // read from encodedBytes at the unbiased offset, plus 63 and narrowed to a byte;
                // the read start then moves one slot later to step past that length byte.
                int length = lengthBase + 63;
                int zero = 0;
                int lengthFromTable;
                if (length == -1) {
                    lengthFromTable = 1;
                } else {
                    lengthFromTable = 0;
                }
                if (lengthFromTable != 0) {
                    length = (byte) (encodedBytes[offset - 748651689] + 63);
                }
                // A length of 0 or below gives an empty string. Otherwise, for example, lengthBase
                // -60 gives length 3, and offset 748651700 sets cursor to 748651700 + 3 - 2 -
                // 748651689 = 12, so bytes 12 and then 11 are read after the first char.
                if (length > 0) {
                    ByteCipherState.cursor = offset + length - 2 - 748651689 + (lengthFromTable != 0 ? 1 : zero);
                    ByteCipherState.mask = mask;
                    // The first char comes from firstChar minus 1578208314, not from the table. A
                    // firstChar of 1578208314 + 10 gives char 10.
                    builder.append(ByteCipherState.current = (char) (firstChar - 1578208314));
                    ByteCipherState.previous = ByteCipherState.current;
                    ByteCipherState.count = 1;
                    while (ByteCipherState.count < length) {
                        byte value = encodedBytes[ByteCipherState.cursor--];
                        // Each later char is the previous char plus ((byte)(value + adjust) XOR
                        // mask), so the text is a running sum of signed deltas and can fall as
                        // well as rise. The byte cast wraps: value 120 with adjust 10 gives -126.
                        builder.append(ByteCipherState.current = (char) (ByteCipherState.previous + ((byte) (value + adjust) ^ ByteCipherState.mask)));
                        ByteCipherState.previous = ByteCipherState.current;
                        ByteCipherState.count++;
                    }
                }
                result = builder.toString();
            }
            return result;
        }

        /**
         * Uses the same two hash codes as WebViewAdapter.parseEvent, confirmed against a
         * decodeBytes name and a decodePairs name. It returns
         * com.unity3d.ads.request.WebRequestEvent constants; other names return null straight
         * away.
         */
        @Override
        public final Enum parseEvent(String s) {
            int hashCode = s.hashCode();
            int match = -1;
            if (hashCode != 183181625) {
                if (hashCode == 2066319421 && (s.equals(decodeBytes(-64 - KeyEvent.getDeadChar(0, 0),
                        1578208384 - TextUtils.getCapsMode("", 0, 0), (short) (-1 - TextUtils.indexOf("", '0')),
                        (byte) (ImageFormat.getBitsPerPixel(0) + 1),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 748651815).intern()) ? 47 : 15) != 15) {
                    match = 1;
                }
            } else if ((s.equals(decodePairs("",
                    (ViewConfiguration.getEdgeSlop() >> 16) + 8).intern()) ? 0 : 1) == 0) {
                int step = branchCounter + 7;
                branchState = step % 128;
                int parity = step % 2;
                match = 0;
            }
            if (match != 0) {
                if (match != 1) {
                    return null;
                }
                return com.unity3d.ads.request.WebRequestEvent.FAILED;
            }
            com.unity3d.ads.request.WebRequestEvent event = com.unity3d.ads.request.WebRequestEvent.COMPLETE;
            int step = branchCounter + 9;
            branchState = step % 128;
            int parity = step % 2;
            return event;
        }

        /**
         * Casts app to the com.unity3d.ads WebViewApp and wraps it in a LegacyWebViewApp, which is
         * the type setCurrentApp casts back to. Any other object throws ClassCastException.
         */
        @Override
        public final Object createWebViewApp(Object app, CallContext callContext) {
            LegacyWebViewApp legacyWebViewApp = new LegacyWebViewApp(this, (com.unity3d.ads.webview.WebViewApp) app, callContext);
            int step = branchState + 27;
            branchCounter = step % 128;
            int parity = step % 2;
            return legacyWebViewApp;
        }

        /**
         * Reads the game ID from com.unity3d.ads.properties.ClientProperties. Both branches make
         * the same call.
         */
        @Override
        public final String getGameId() {
            int step = branchCounter + 91;
            branchState = step % 128;
            String gameId;
            if ((step % 2 == 0 ? 25 : 36) != 36) {
                gameId = com.unity3d.ads.properties.ClientProperties.getGameId();
                try {
                    int trap = 64 / 0;
                } catch (Throwable error) {
                    throw error;
                }
            } else {
                gameId = com.unity3d.ads.properties.ClientProperties.getGameId();
            }
            int nextStep = branchState + 85;
            branchCounter = nextStep % 128;
            int parity = nextStep % 2;
            return gameId;
        }

        /**
         * Uses a single switch in which each case sets a class number on a confirmed name or -1 on
         * a failed one. The second switch maps 0 to 9 onto com.unity3d.ads classes and
         * LegacyWebViewApp, and sends anything else to the base lookup. match starts at 2, so the
         * 1246120607 case, which only breaks on success, yields com.unity3d.ads WebRequestEvent.
         */
        @Override
        public final Class findClass(String s) {
            int step = branchCounter + 123;
            branchState = step % 128;
            int match = 2;
            int parity = step % 2;
            int hashCode = s.hashCode();
            // equalMarker stands for the equal outcome in the -1406842887 ternary. That ternary is
            // tested with != 84, so the case matches only when equals succeeds.
            int equalMarker = 7;
            int zero = 0;
            switch (hashCode) {
                case -1965392927:
                    if (s.equals(decodePairs("",
                            15 - TextUtils.getTrimmedLength("")).intern())) {
                        match = 7;
                        break;
                    }
                    match = -1;
                    break;
                case -1406842887:
                    {
                        // The decodeBytes arguments are built in locals. adjust is the sign of CPU
                        // time minus 1, and the biased offset subtracts the sign of scroll
                        // friction.
                        int lengthBase = ImageFormat.getBitsPerPixel(0) - 63;
                        int firstChar = 1578208401 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        short adjust = (short) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                        byte mask = (byte) (-1 - TextUtils.indexOf("", '0', 0));
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        if ((!s.equals(decodeBytes(lengthBase, firstChar, adjust, mask,
                                748651759 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern())
                                ? 84 : equalMarker) != 84) {
                            int caseStep = branchCounter + 61;
                            branchState = caseStep % 128;
                            int caseParity = caseStep % 2;
                            match = 8;
                            break;
                        }
                        match = -1;
                        break;
                    }
                case -1347165098:
                    if (s.equals(decodePairs("",
                            12 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                        match = 1;
                        break;
                    }
                    match = -1;
                    break;
                case -498060603:
                    if (s.equals(decodePairs("",
                            9 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())) {
                        match = 5;
                        break;
                    }
                    match = -1;
                    break;
                case -327500225:
                    if (s.equals(decodeBytes((ViewConfiguration.getScrollDefaultDelay() >> 16) - 64,
                            1578208401 - Color.argb(0, 0, 0, 0), (short) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            (byte) View.combineMeasuredStates(0, 0), 748651722 - KeyEvent.keyCodeFromString(""))
                            .intern())) {
                        int caseStep = branchState + 13;
                        branchCounter = caseStep % 128;
                        int caseParity = caseStep % 2;
                        match = 3;
                        break;
                    }
                    match = -1;
                    break;
                case -324012869:
                    if (s.equals(decodeBytes(-65 - TextUtils.indexOf("", '0'), TextUtils.indexOf("", '0', 0, 0) + 1578208402,
                            (short) KeyEvent.getDeadChar(0, 0), (byte) (TextUtils.lastIndexOf("", '0', 0) + 1),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 748651748).intern())) {
                        match = 6;
                        break;
                    }
                    match = -1;
                    break;
                case 252148886:
                    if ((!s.equals(decodeBytes(-64 - Gravity.getAbsoluteGravity(0, 0), View.getDefaultSize(0, 0) + 1578208379,
                            (short) ExpandableListView.getPackedPositionType(0L),
                            (byte) (android.os.Process.myPid() >> 22), KeyEvent.normalizeMetaState(0) + 748651765)
                            .intern()) ? 1 : zero) != 1) {
                        match = 9;
                        break;
                    }
                    match = -1;
                    break;
                case 626721475:
                    {
                        int lengthBase = -65 - TextUtils.indexOf("", '0');
                        float complexToFloat = TypedValue.complexToFloat(0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        if (s.equals(decodeBytes(lengthBase, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1578208399,
                                (short) (1
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                (byte) TextUtils.indexOf("", ""), 748651689 - (ViewConfiguration.getEdgeSlop() >> 16))
                                .intern())) {
                            match = 0;
                            break;
                        }
                        match = -1;
                        break;
                    }
                case 1246120607:
                    {
                        float minVolume = AudioTrack.getMinVolume();
                        if (s.equals(decodeBytes(-64 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                1578208401 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                (short) KeyEvent.getDeadChar(0, 0), (byte) KeyEvent.keyCodeFromString(""),
                                TextUtils.indexOf("", '0', 0) + 748651708).intern())) {
                            break;
                        }
                        match = -1;
                        break;
                    }
                case 1955888231:
                    if (s.equals(decodeBytes((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 64,
                            Color.argb(0, 0, 0, 0) + 1578208379, (short) View.combineMeasuredStates(0, 0),
                            (byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16), 748651742 - Color.red(0))
                            .intern())) {
                        int caseStep = branchState + 83;
                        branchCounter = caseStep % 128;
                        int caseParity = caseStep % 2;
                        match = 4;
                        break;
                    }
                    match = -1;
                    break;
                default:
                    match = -1;
                    break;
            }
            // The numbers follow the package layout: 0 and 1 are the app and its wrapper, 2 and 3
            // are the event enums, 4 to 9 are ad unit, placement, request, video, web view and
            // activity types.
            switch (match) {
                case 0:
                    return com.unity3d.ads.webview.WebViewApp.class;
                case 1:
                    return LegacyWebViewApp.class;
                case 2:
                    return com.unity3d.ads.request.WebRequestEvent.class;
                case 3:
                    return com.unity3d.ads.webview.WebViewEventCategory.class;
                case 4:
                    return AdUnit.class;
                case 5:
                    return Placement.class;
                case 6:
                    return com.unity3d.ads.request.WebRequest.class;
                case 7:
                    return VideoPlayerView.class;
                case 8:
                    return com.unity3d.ads.webview.WebView.class;
                case 9:
                    return com.unity3d.ads.adunit.AdUnitActivity.class;
                default:
                    return super.findClass(s);
            }
        }

        /**
         * Flat counterpart of WebViewAdapter.parseCategory, using the same nine hash codes. A
         * confirmed name sets a category number, and anything else leaves match at -1, which
         * returns null. Unlike WebViewAdapter, match starts at -1 here, so every category, RESOLVE
         * included, has to be assigned explicitly.
         */
        @Override
        public final Enum parseCategory(String s) {
            int hashCode = s.hashCode();
            int match = -1;
            int one = 1;
            switch (hashCode) {
                case -1810696374:
                    {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        // The pair decoder's length is 10 minus the sign of the global action key
                        // timeout. A confirmed name sets 8, which is LIFECYCLE.
                        if (s.equals(decodePairs("",
                                10 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern())) {
                            match = 8;
                        }
                        break;
                    }
                case -1166291365:
                    {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        if (s.equals(decodePairs("",
                                (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 7).intern())) {
                            int caseStep = branchState + 37;
                            branchCounter = caseStep % 128;
                            int caseParity = caseStep % 2;
                            match = 6;
                        }
                        break;
                    }
                case -276710660:
                    {
                        int lengthBase = KeyEvent.getDeadChar(0, 0) - 64;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // This case alone builds all five decodeBytes arguments from system
                        // values. A confirmed name sets 1, which is VIDEOPLAYER.
                        if (s.equals(decodeBytes(lengthBase,
                                1578208401 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (byte) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), 748651785 - Color.green(0))
                                .intern())) {
                            match = 1;
                        }
                        break;
                    }
                case -54373961:
                    if (s.equals(decodeBytes(-65 - ExpandableListView.getPackedPositionChild(0L),
                            1578208381 - TextUtils.getOffsetAfter("", 0), (short) View.combineMeasuredStates(0, 0),
                            (byte) (ImageFormat.getBitsPerPixel(0) + 1), 748651803 - View.combineMeasuredStates(0, 0))
                            .intern())) {
                        int caseStep = branchCounter + 115;
                        branchState = caseStep % 128;
                        int caseParity = caseStep % 2;
                        match = 5;
                    }
                    break;
                case 63879010:
                    // Equality gives 22, so the != 22 test breaks on a mismatch and leaves match
                    // at -1. A confirmed name sets 4, which is CACHE.
                    if ((s.equals(decodePairs("", (ViewConfiguration.getEdgeSlop() >> 16) + 5)
                            .intern()) ? 22 : 60) != 22) {
                        break;
                    }
                    match = 4;
                    break;
                case 1167718561:
                    if ((!s.equals(decodePairs("",
                            8 - TextUtils.indexOf("", '0', 0, 0)).intern()) ? 0 : one) != 0) {
                        int caseStep = branchState + 105;
                        branchCounter = caseStep % 128;
                        match = (caseStep % 2 != 0 ? 17 : 24) != 17 ? 7 : 17;
                    }
                    break;
                case 1813675631:
                    if (s.equals(decodePairs("", 7 - TextUtils.indexOf("", ""))
                            .intern())) {
                        int caseStep = branchCounter + 111;
                        branchState = caseStep % 128;
                        if (caseStep % 2 == 0) {
                            match = 5;
                            break;
                        }
                        match = 2;
                    }
                    break;
                case 1815350732:
                    // A confirmed name sets 3, which is RESOLVE. In WebViewAdapter the same
                    // category is reached through the starting value instead.
                    if (s.equals(decodeBytes(TextUtils.lastIndexOf("", '0') - 63,
                            (ViewConfiguration.getScrollBarSize() >> 8) + 1578208396,
                            (short) (ViewConfiguration.getWindowTouchSlop() >> 8),
                            (byte) Gravity.getAbsoluteGravity(0, 0), (KeyEvent.getMaxKeyCode() >> 16) + 748651796)
                            .intern())) {
                        match = 3;
                    }
                    break;
                case 1926303783:
                    {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // lengthBase is -63 minus the sign of uptime. The remaining arguments come
                        // from alpha, edge slop and an index lookup, and a confirmed name sets 0,
                        // which is ADUNIT.
                        int lengthBase = -63 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        int firstChar = 1578208379 - Color.alpha(0);
                        short adjust = (short) (ViewConfiguration.getEdgeSlop() >> 16);
                        byte mask = (byte) TextUtils.indexOf("", "", 0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        if (s.equals(decodeBytes(lengthBase, firstChar, adjust, mask,
                                748651780 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern())) {
                            int caseStep = branchState + 53;
                            branchCounter = caseStep % 128;
                            int caseParity = caseStep % 2;
                            match = 0;
                        }
                        break;
                    }
                default:
                    break;
            }
            // Maps the numbers to com.unity3d.ads.webview.WebViewEventCategory constants. The
            // numbering matches WebViewAdapter's final switch.
            switch (match) {
                case 0:
                    return com.unity3d.ads.webview.WebViewEventCategory.ADUNIT;
                case 1:
                    {
                        com.unity3d.ads.webview.WebViewEventCategory category = com.unity3d.ads.webview.WebViewEventCategory.VIDEOPLAYER;
                        int resultStep = branchState + 111;
                        branchCounter = resultStep % 128;
                        if ((resultStep % 2 != 0 ? 63 : 46) != 63) {
                            return category;
                        }
                        try {
                            Objects.requireNonNull(null);
                            throw null;
                        } catch (Throwable error) {
                            throw error;
                        }
                    }
                case 2:
                    return com.unity3d.ads.webview.WebViewEventCategory.REQUEST;
                case 3:
                    return com.unity3d.ads.webview.WebViewEventCategory.RESOLVE;
                case 4:
                    return com.unity3d.ads.webview.WebViewEventCategory.CACHE;
                case 5:
                    return com.unity3d.ads.webview.WebViewEventCategory.CONNECTIVITY;
                case 6:
                    return com.unity3d.ads.webview.WebViewEventCategory.STORAGE;
                case 7:
                    return com.unity3d.ads.webview.WebViewEventCategory.BROADCAST;
                case 8:
                    return com.unity3d.ads.webview.WebViewEventCategory.LIFECYCLE;
                default:
                    return null;
            }
        }

        /**
         * Returns the com.unity3d.ads WebViewApp.getCurrentApp() result as an Object, after
         * stepping the counters.
         */
        @Override
        public final Object getCurrentApp() {
            int step = branchState + 93;
            branchCounter = step % 128;
            if ((step % 2 != 0 ? 88 : 39) != 88) {
                return com.unity3d.ads.webview.WebViewApp.getCurrentApp();
            }
            com.unity3d.ads.webview.WebViewApp.getCurrentApp();
            try {
                Objects.requireNonNull(null);
                throw null;
            } catch (Throwable error) {
                throw error;
            }
        }

        /**
         * The cast accepts only a LegacyWebViewApp, as produced by this class's createWebViewApp,
         * and installs it as the current app.
         */
        @Override
        public final void setCurrentApp(Object app) {
            int step = branchCounter + 79;
            branchState = step % 128;
            int marker = step % 2 == 0 ? 6 : 33;
            com.unity3d.ads.webview.WebViewApp.setCurrentApp((LegacyWebViewApp) app);
            if (marker != 33) {
                try {
                    int trap = 46 / 0;
                } catch (Throwable error) {
                    throw error;
                }
            }
            int nextStep = branchState + 63;
            branchCounter = nextStep % 128;
            int parity = nextStep % 2;
        }
    }

    /**
     * Banner-only adapter that extends AdapterBase directly, so it has none of UnityAdsAdapter's
     * base functions or abstract hooks. Its map is empty, its class lookup knows four hash codes,
     * and for any other name it returns null instead of delegating.
     */
    public static final class BannerAdapter extends AdapterBase {
        public static int branchCounter;
        public static int branchState = 1;
        /**
         * Separate table from UnityAdsAdapter.encodedChars; inside BannerAdapter this static field
         * hides the outer one.
         */
        public static char[] encodedChars = {};

        public BannerAdapter(String className, AdapterConfig adapterConfig) {
            super(className, adapterConfig);
        }

        // Decodes a string from this adapter's encoded character table.
        public static String decodeString(char key, int length, int offset) {
            // Uses the same XOR scheme as UnityAdsAdapter.decodeString, with a different
            // multiplier and this class's table. It shares CharCipherState.lock and index with
            // that method, so decodes in either class run one at a time.
            synchronized (CharCipherState.lock) {
                char[] cs = new char[length];
                CharCipherState.index = 0;
                while (true) {
                    int index = CharCipherState.index;
                    if (index >= length) {
                        return new String(cs);
                    }
                    cs[index] = (char) (int) (encodedChars[offset + index] ^ index * 8524730946001258548L ^ key);
                    index++;
                    CharCipherState.index = index;
                }
            }
        }

        /**
         * Returns a new, empty HashMap each call, so this adapter contributes no named functions.
         */
        @Override
        public final Map buildClassMap() {
            HashMap map = new HashMap<>();
            int step = branchCounter + 111;
            branchState = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                try {
                    int trap = 44 / 0;
                    return map;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return map;
        }

        /**
         * Hash codes 252148886, 961844241 and 1067215379 also appear in WebViewAdapter.findClass,
         * where they lead to AdUnitActivity and the banners BannerView, the same classes this
         * method returns.
         */
        @Override
        public final Class findClass(String s) {
            int step = branchState + 41;
            branchCounter = step % 128;
            int parity = step % 2;
            int hashCode = s.hashCode();
            int match = 5;
            int zero = 0;
            switch (hashCode) {
                case 252148886:
                    {
                        char key = (char) (-16764734 - Color.rgb(0, 0, 0));
                        int length = TextUtils.getOffsetBefore("", 0) + 14;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        // The offset here is just the sign of CPU time, so it indexes at most one
                        // slot into the table.
                        if (s.equals(decodeString(key, length, elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1).intern())) {
                            int caseStep = branchCounter + 35;
                            branchState = caseStep % 128;
                            if (caseStep % 2 == 0) {
                                match = 1;
                                break;
                            }
                            match = 0;
                            break;
                        }
                        match = -1;
                        break;
                    }
                case 961844241:
                    {
                        char key = (char) (TextUtils.lastIndexOf("", '0') + 1);
                        int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 10;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        // Equality gives 31, which passes the != 66 test. A confirmed name sets 2,
                        // which returns BannerView.
                        if ((s.equals(decodeString(key, length,
                                62 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern())
                                ? 31 : 66) != 66) {
                            int caseStep = branchState + 29;
                            branchCounter = caseStep % 128;
                            int caseParity = caseStep % 2;
                            match = 2;
                            break;
                        }
                        match = -1;
                        break;
                    }
                case 1067215379:
                    if (s.equals(decodeString((char) (View.resolveSize(0, 0) + 56570), 38 - TextUtils.indexOf("", '0'),
                            71 - TextUtils.indexOf("", "", 0)).intern())) {
                        int caseStep = branchCounter + 5;
                        branchState = caseStep % 128;
                        if (caseStep % 2 == 0) {
                            break;
                        }
                        match = 3;
                        break;
                    }
                    match = -1;
                    break;
                case 1531208100:
                    {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // The key is the sign of the zoom controls timeout minus 1, narrowed to
                        // char. A confirmed name sets 1, which returns AdUnitActivity.
                        if ((s.equals(decodeString((char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                94 - AndroidCharacter.getMirror('0'), 15 - View.getDefaultSize(0, 0)).intern()) ? 1 : zero)
                                != 1) {
                            match = -1;
                            break;
                        }
                        match = 1;
                        break;
                    }
                default:
                    match = -1;
                    break;
            }
            // Numbers 0 and 1 give AdUnitActivity, and 2 and 3 give BannerView. -1 and the
            // starting value 5 return null.
            if (match != 0 && match != 1) {
                if (match != 2 && match != 3) {
                    return null;
                }
                int resultStep = branchCounter + 21;
                branchState = resultStep % 128;
                int resultParity = resultStep % 2;
                return BannerView.class;
            }
            return AdUnitActivity.class;
        }

        /**
         * Gives the same result as UnityAdsAdapter.getVersion, but with the null test written the
         * other way round and the separator decoded from this class's table.
         */
        @Override
        public final String getVersion() {
            String version = UnityAds.getVersion();
            if ((version != null ? 44 : 87) != 44) {
                int step = branchState + 93;
                branchCounter = step % 128;
                int parity = step % 2;
                return null;
            }
            int step = branchState + 57;
            branchCounter = step % 128;
            int parity = step % 2;
            // split treats the one-char decoded separator as a regex, and index 0 is the text
            // before its first match.
            return version.split(decodeString((char) (TextUtils.getOffsetBefore("", 0) + 55967),
                    1 - Gravity.getAbsoluteGravity(0, 0), -1 - TextUtils.lastIndexOf("", '0', 0)).intern())[0];
        }
    }
}
