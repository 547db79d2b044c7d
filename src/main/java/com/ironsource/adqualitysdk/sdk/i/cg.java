/*
 * Exposes a set of ad-kit objects to its base class in three ways: static one-property helpers
 * that read fields from tweak data, media metadata, players, ads and the kit itself; a map from
 * decoded string keys to function objects built around this instance; and a resolver that turns a
 * decoded class name into a Class. Every string key comes from x, which XORs a slice of the static
 * table b. The static counters f and e are shared by all methods: each call adds an odd constant
 * to one, stores the result modulo 128 in the other, and uses its parity to pick a branch.
 */
package com.ironsource.adqualitysdk.sdk.i;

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

import app.core.ActivityFunction;
import app.core.AdFunction;
import app.core.AppInstallDataMapper;
import app.core.AppInstallMetaDataHandler;
import app.core.CacheFunction;
import app.core.CampaignFunction;
import app.core.CodeTables;
import app.core.ConfigFunction;
import app.core.ListenerFunction;
import app.core.MediaMetaDataConverter;
import app.core.MediaMetaDataFunction;
import app.core.MediaMetaDataFunction2;
import app.core.PlaybackEventBridge;
import app.core.PlaybackEventForwarder;
import app.core.PlayerFunction;
import app.core.PresenterFunction;
import app.core.ProviderFunction;
import app.core.ReceiptFunction;
import app.core.ResourceFunction;
import app.core.SessionFunction;

import com.snap.adkit.adprovider.AdKitAdProvider;
import com.snap.adkit.adprovider.AdKitMediaResolver;
import com.snap.adkit.adprovider.AdKitViewReceiptStoreApi;
import com.snap.adkit.adregister.AdEndCardAffordance;
import com.snap.adkit.adregister.AdKitPreference;
import com.snap.adkit.adregister.AdRegisterer;
import com.snap.adkit.adsession.AdKitInteraction;
import com.snap.adkit.adsession.AdKitSession;
import com.snap.adkit.adsession.BannerInteraction;
import com.snap.adkit.adsession.BottomSnapInteraction;
import com.snap.adkit.adsource.AdKitSourceDataStore;
import com.snap.adkit.config.AdKitConfigurationProvider;
import com.snap.adkit.config.AdKitConstants;
import com.snap.adkit.config.AdKitTweakData;
import com.snap.adkit.dagger.AdKitApplication;
import com.snap.adkit.dagger.AdKitSessionComponent;
import com.snap.adkit.dagger.DaggerAdKitComponent;
import com.snap.adkit.external.AdKitAd;
import com.snap.adkit.external.AdKitMediaAssets;
import com.snap.adkit.external.AdKitSlotType;
import com.snap.adkit.external.AdMediaMetaData;
import com.snap.adkit.external.AppInstallMediaMetaData;
import com.snap.adkit.external.BOLTMediaSource;
import com.snap.adkit.external.BannerView;
import com.snap.adkit.external.BannerView_MembersInjector;
import com.snap.adkit.external.InterstitialAdsActivity;
import com.snap.adkit.external.InterstitialAdsActivity_MembersInjector;
import com.snap.adkit.external.MediaSource;
import com.snap.adkit.external.SnapAdEventListener;
import com.snap.adkit.external.SnapAdKit;
import com.snap.adkit.external.SnapAdKit_Factory;
import com.snap.adkit.external.SnapAdSize;
import com.snap.adkit.external.ThreeVMediaMetaData;
import com.snap.adkit.external.WebViewMediaMetaData;
import com.snap.adkit.external.ZIPMediaSource;
import com.snap.adkit.mediadownloader.AdKitMediaSourceFactory;
import com.snap.adkit.playback.AdPlayback;
import com.snap.adkit.playback.AdPlaybackModel;
import com.snap.adkit.playback.PlayerEventListener;
import com.snap.adkit.player.AdKitPlayer;
import com.snap.adkit.player.AppInstallAdPlayer;
import com.snap.adkit.player.ThreeVAdPlayer;
import com.snap.adkit.player.WebViewAdPlayer;
import com.snap.adkit.presenter.BannerPresenter;
import com.snap.adkit.presenter.BannerPresenterImpl;
import com.snap.adkit.repository.AdKitRepository;
import com.snap.adkit.ui.URLBar;
import com.snap.adkit.ui.WebPageView;
import com.snap.openview.viewgroup.OpenLayout;
import com.snapchat.kit.sdk.playback.api.models.NavigateDirection;
import com.snapchat.kit.sdk.playback.api.models.PlaybackPageModel;
import com.snapchat.kit.sdk.playback.api.ui.MediaErrorListener;
import com.snapchat.kit.sdk.playback.api.ui.MediaState;
import com.snapchat.kit.sdk.playback.api.ui.MediaStateListener;
import com.snapchat.kit.sdk.playback.api.ui.PageEventListener;
import com.snapchat.kit.sdk.playback.api.ui.PageEventTrigger;
import com.snapchat.kit.sdk.playback.api.ui.PlaybackCorePlayerEventListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Instance state comes only from the name and config passed to the base constructor. k, ｋ and ﾇ
 * override the base class, and the many static helpers need no instance.
 */
public final class cg extends be {
    /**
     * Second counter, always set to a non-negative sum modulo 128, so it stays in 0..127 and its
     * parity drives the branch tests below.
     */
    public static int e;
    /**
     * Starts at 1, which fixes the first branch each helper takes. For example, A's first call
     * computes 1 + 81 = 82, which is even.
     */
    public static int f = 1;
    /**
     * Filled once in the static initializer and afterwards only read by x, which indexes it as
     * offset + position.
     */
    public static char[] b;
    /**
     * Multiplier in x: each character is mixed with its position times this value, so equal table
     * characters at different positions decode differently.
     */
    public static long a_8;

    // Loads the encoded character table used by x().
    static {
        // The size 1537 bounds every slice that x reads; the last slice, BANNER's in r, reads 6
        // characters from 1531 and ends exactly at index 1536.
        char[] cs = new char[1537];
        CodeTables.copyCharsFromBytes("",
                "ISO-8859-1", cs, 0, 1537);
        b = cs;
        // Set after the table is filled. Both values must be in place before the first x call, and
        // the static initializer guarantees that.
        a_8 = 914986289061629876L;
    }

    /**
     * Passes the name and config straight to the base class; this class adds no per-instance
     * fields.
     */
    public cg(String s, r config) {
        super(s, config);
    }

    /**
     * Returns whether the tweak data asks for a rewarded video load. With f at its initial 1, 1 +
     * 81 = 82 is stored in e; 82 is even, so the flag is 1 and the getter's value is returned.
     */
    public static boolean A(AdKitTweakData data) {
        int i = f + 81;
        cg.e = i % 128;
        // The parity of the updated sum picks the branch: an even sum returns the getter result
        // directly.
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            return data.getLoadRewardedVideoAd();
        }
        data.getLoadRewardedVideoAd();
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the brand headline of app-install metadata. The getter runs before the parity check,
     * so a null argument throws NullPointerException before any branch.
     */
    public static String l(AppInstallMediaMetaData data) {
        int i = f + 87;
        cg.e = i % 128;
        // 48 marks an odd sum and 33 an even one; only the value 48 enters the following block.
        int i1 = i % 2 != 0 ? 48 : 33;
        String brandHeadlineMsg = data.getBrandHeadlineMsg();
        if (i1 == 48) {
            try {
                int i2 = 10 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Second counter step: this one reads e and writes f, so the next helper call starts from
        // a new f.
        int i2 = cg.e + 11;
        f = i2 % 128;
        int i3 = i2 % 2;
        return brandHeadlineMsg;
    }

    /**
     * Returns the slot type from the tweak data. It uses the same two-step counter update as the
     * other helpers, but has no branch: the modulo results in i1 and i3 are computed and not used.
     */
    public static AdKitSlotType m(AdKitTweakData data) {
        int i = e + 121;
        f = i % 128;
        int i1 = i % 2;
        AdKitSlotType adKitSlotType = data.getAdKitSlotType();
        int i2 = f + 21;
        e = i2 % 128;
        int i3 = i2 % 2;
        return adKitSlotType;
    }

    /**
     * Returns the brand headline of web-view metadata. Both counter steps read f, so e ends as f +
     * 107 modulo 128.
     */
    public static String n(WebViewMediaMetaData data) {
        int i = f + 107;
        e = i % 128;
        int i1 = i % 2;
        String brandHeadlineMsg = data.getBrandHeadlineMsg();
        int i2 = f + 107;
        e = i2 % 128;
        int i3 = i2 % 2;
        return brandHeadlineMsg;
    }

    /**
     * Returns the kit from the static AdKitApplication accessor. With f = 1, the second step
     * computes 1 + 83 = 84, which is even, so the marker is 57, not 7, and the kit is returned.
     */
    public static SnapAdKit o() {
        int i = f + 37;
        cg.e = i % 128;
        int i1 = i % 2;
        // Fetched before the second counter step, so the accessor runs on every call whatever the
        // parity.
        SnapAdKit snapAdKit = AdKitApplication.getSnapAdKit();
        int i2 = f + 83;
        cg.e = i2 % 128;
        if ((i2 % 2 != 0 ? 7 : 57) != 7) {
            return snapAdKit;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the publisher slot id; an odd sum of e + 61 takes the returning branch, and that
     * branch also advances e from f + 61.
     */
    public static String p(AdKitTweakData data) {
        int i = cg.e + 61;
        f = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            String publisherSlotId = data.getPublisherSlotId();
            int i1 = f + 61;
            cg.e = i1 % 128;
            int i2 = i1 % 2;
            return publisherSlotId;
        }
        data.getPublisherSlotId();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the URL of web-view metadata. 6 marks an odd first sum and 22 an even one; the
     * second step reads e + 71, and its odd sum returns the URL.
     */
    public static String q(WebViewMediaMetaData data) {
        int i = f + 123;
        cg.e = i % 128;
        int i1 = i % 2 != 0 ? 6 : 22;
        // Used as the false arm of the later ternary, so an even second sum compares 0 with 1 and
        // skips the return.
        int i2 = 0;
        String url = data.getUrl();
        if (i1 == 6) {
            try {
                int i3 = 81 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i3 = cg.e + 71;
        f = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : i2) == 1) {
            return url;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Maps a slot type to a decoded, interned string. REWARDED, INTERSTITIAL and BANNER each have
     * their own table slice; any other value, including null, reaches return null without
     * throwing, because == comparisons on null are just false.
     */
    public static String r(AdKitSlotType type) {
        // 98 marks REWARDED and 31 anything else. The comparison below only tests for 31.
        int i = type == AdKitSlotType.REWARDED ? 98 : 31;
        int i1 = 1;
        if (i != 31) {
            int i2 = f + 43;
            e = i2 % 128;
            // The REWARDED branch builds its length and offset differently by parity. On the even
            // path, a double-tap timeout below 65536 shifts to 0, so 8 characters are read from
            // offset 1511.
            if (i2 % 2 != 0) {
                return x((char) Color.green(1), 2 % (ViewConfiguration.getDoubleTapTimeout() / 55),
                        11072 >> KeyEvent.getMaxKeyCode() % 13).intern();
            }
            return x((char) Color.green(0), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 8,
                    1511 - (KeyEvent.getMaxKeyCode() >> 16)).intern();
        }
        // i1 is 1, so any type other than INTERSTITIAL enters the block; INTERSTITIAL skips it and
        // decodes at the final return.
        if ((type == AdKitSlotType.INTERSTITIAL ? 0 : i1) != 0) {
            if (type == AdKitSlotType.BANNER) {
                int i2 = e + 67;
                f = i2 % 128;
                int i3 = i2 % 2;
                // Only the sign of the CPU time is used: a positive value makes the key 18860 - 1
                // = 18859.
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // TextUtils.lastIndexOf on an empty string returns -1, so the length is 5 - (-1) =
                // 6, read from offset 1531 when the scroll delay shift is 0.
                String s = x((char) (18860 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                        5 - TextUtils.lastIndexOf("", '0'), 1531 - (ViewConfiguration.getScrollDefaultDelay() >> 16))
                        .intern();
                int i4 = f + 43;
                e = i4 % 128;
                int i5 = i4 % 2;
                return s;
            }
            // Slot types other than the three handled ones have no string and yield null.
            return null;
        }
        // MotionEvent.axisFromString returns -1 for an unknown name, so the key is 49758 + 1 =
        // 49759, with length 12 - 0 = 12 and offset 1519 - 0 = 1519.
        return x((char) (49758 - MotionEvent.axisFromString("")), 12 - KeyEvent.normalizeMetaState(0),
                1519 - Color.red(0)).intern();
    }

    /**
     * Returns the package id of app-install metadata; the counters advance twice, first into e and
     * then into f.
     */
    public static String s(AppInstallMediaMetaData data) {
        int i = f + 37;
        e = i % 128;
        int i1 = i % 2;
        String packageId = data.getPackageId();
        int i2 = e + 51;
        f = i2 % 128;
        int i3 = i2 % 2;
        return packageId;
    }

    /**
     * Returns the brand name of web-view metadata; both counter steps read f, so e ends as f + 63
     * modulo 128.
     */
    public static String t(WebViewMediaMetaData data) {
        int i = f + 55;
        e = i % 128;
        int i1 = i % 2;
        String brandName = data.getBrandName();
        int i2 = f + 63;
        e = i2 % 128;
        int i3 = i2 % 2;
        return brandName;
    }

    /**
     * Registers the listener on the kit before the parity test, so the registration happens on
     * every call that reaches it.
     */
    public static void u(SnapAdKit kit, SnapAdEventListener listener) {
        int i = f + 63;
        cg.e = i % 128;
        // An odd sum of f + 63 gives 0, which enters the block after registration.
        int i1 = i % 2 != 0 ? 0 : 1;
        kit.setupListener(listener);
        if (i1 == 0) {
            try {
                int i2 = 6 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns the playback of the player. An odd sum of e + 47 gives 0 and returns the getter
     * result directly.
     */
    public static AdPlayback v(AdKitPlayer player) {
        int i = cg.e + 47;
        f = i % 128;
        if ((i % 2 == 0 ? 1 : 0) == 0) {
            return player.getPlayback();
        }
        player.getPlayback();
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the ad's media metadata. The getter runs first, so its value is ready whichever way
     * the second parity test goes.
     */
    public static AdMediaMetaData w(AdKitAd ad) {
        int i = cg.e + 71;
        f = i % 128;
        int i1 = i % 2;
        AdMediaMetaData adMediaMetaData = ad.getAdMediaMetaData();
        int i2 = f + 41;
        cg.e = i2 % 128;
        // An odd f + 41 gives 0, which differs from 1 and enters the block; an even sum returns at
        // the end.
        if ((i2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int i3 = 67 / 0;
                return adMediaMetaData;
            } catch (Throwable e) {
                throw e;
            }
        }
        return adMediaMetaData;
    }

    // XOR-decodes `length` characters of the table, starting at `offset`, with the given key.
    public static String x(char key, int length, int offset) {
        // The loop position lives in the static field a.ｋ rather than a local, so two threads
        // decoding at once would overwrite each other's position; holding this lock serializes all
        // calls to x.
        synchronized (a.ﾒ) {
            // A negative length throws NegativeArraySizeException here; a length of 0 skips the
            // loop and returns an empty string.
            char[] cs = new char[length];
            // Resets the shared position for this call; a value left over from an earlier call
            // must not carry into this one.
            a.ｋ = 0;
            while (true) {
                int index = a.ｋ;
                if (index >= length) {
                    return new String(cs);
                }
                // The long product index * a_8 is XORed with the table char and the key, and the
                // cast keeps the low 16 bits. At index 0 the product is 0, so the first char is
                // just b[offset] ^ key. Reading past b throws ArrayIndexOutOfBoundsException, so
                // offset + length must not exceed 1537.
                cs[index] = (char) (int) (b[offset + index] ^ index * a_8 ^ key);
                index++;
                // Written back after each step because the loop test reads the field, not the
                // local.
                a.ｋ = index;
            }
        }
    }

    /**
     * Returns the app title of app-install metadata. An even sum of f + 27 gives 14, not 62, and
     * returns the title.
     */
    public static String y(AppInstallMediaMetaData data) {
        int i = f + 27;
        cg.e = i % 128;
        if ((i % 2 != 0 ? 62 : 14) != 62) {
            return data.getAppTitle();
        }
        data.getAppTitle();
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the metadata's assets, typed as Object. An odd sum of e + 65 gives 0, not 1, and
     * returns them.
     */
    public static Object z(AdMediaMetaData data) {
        int i = f + 75;
        cg.e = i % 128;
        int i1 = i % 2;
        // Read before the second counter step, so the getter runs on every call.
        AdKitMediaAssets assets = data.getAssets();
        int i2 = cg.e + 65;
        f = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return assets;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Maps decoded names to the function objects bound to this instance.
    @Override
    public final Map k() {
        // A new map is built on each call, so callers get their own copy. Keys are interned
        // decoded strings; if two keys decoded the same, the later put would replace the earlier
        // value.
        HashMap map = new HashMap<>();
        // Key 65288 minus a shifted fade duration; a duration below 65536 shifts to 0, leaving
        // 65288.
        char c = (char) (65288 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The scroll friction is positive on the platform, so its sign is 1 and the length is 27.
        int i = 28 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        int i1 = 0;
        // ImageFormat.getBitsPerPixel returns -1 for format 0, so this slice starts at 1098. With
        // length 27 it ends at 1124, right before the next slice at 1125.
        map.put(x(c, i, ImageFormat.getBitsPerPixel(0) + 1099).intern(), new ActivityFunction(this));
        // TextUtils.indexOf("", "", 0) is 0, so the key is 47330 and 31 characters are read from
        // 1124 + 1 = 1125, ending at 1155.
        map.put(x((char) (47330 - TextUtils.indexOf("", "", 0)), 31 - TextUtils.indexOf("", "", 0),
                1124 - ImageFormat.getBitsPerPixel(0)).intern(), new ListenerFunction(this));
        char c1 = (char) ExpandableListView.getPackedPositionGroup(0L);
        int i2 = 16 - KeyEvent.getDeadChar(0, 0);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction(0, ...) is 0, so its sign is 0 and the offset is 1156, continuing
        // directly after the previous 31 characters.
        map.put(x(c1, i2, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1156).intern(),
                new CampaignFunction(this));
        // lastIndexOf and indexOf on an empty string give -1, so the key is 58399, the length is
        // 12 and the offset is 1172, right after the 16-character slice at 1156.
        map.put(x((char) (58398 - TextUtils.indexOf("", '0', 0, 0)), 11 - TextUtils.indexOf("", '0'),
                1172 - ExpandableListView.getPackedPositionGroup(0L)).intern(), new PresenterFunction(this));
        char c2 = (char) (android.os.Process.getGidForName("") + 1);
        int i3 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 23;
        float maxVolume = AudioTrack.getMaxVolume();
        // The maximum AudioTrack volume is positive, so its sign adds 1 and the offset is 1184,
        // directly after the 12 characters from 1172.
        map.put(x(c2, i3, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1183).intern(),
                new MediaMetaDataFunction2(this));
        // Key 19567, length -1 + 23 = 22, offset 1207, which follows the 23-character slice at
        // 1184.
        map.put(x((char) (19567 - KeyEvent.normalizeMetaState(0)), TextUtils.indexOf("", '0', 0) + 23,
                1207 - Color.alpha(0)).intern(), new AppInstallDataMapper(this));
        // Color.argb(0, 0, 0, 0) is 0, so the key is 65378, and getGidForName("") gives -1, making
        // the offset 1229, right after the 22 characters from 1207.
        map.put(x((char) (Color.argb(0, 0, 0, 0) + 65378), 21 - Color.green(0),
                android.os.Process.getGidForName("") + 1230).intern(), new AppInstallMetaDataHandler(this));
        char c3 = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // A packed child position has its top bit set, so it is negative and its sign is -1; the
        // length is 29 from offset 1250.
        map.put(x(c3, 28 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                1250 - TextUtils.indexOf("", "")).intern(), new MediaMetaDataConverter(this));
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // Elapsed CPU time is positive, so the key is 1 - 1 = 0; group position 0 packs to 0, so
        // the length is 24 and the offset 1279 follows the 29-character slice at 1250.
        map.put(x((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 24,
                1279 - Color.argb(0, 0, 0, 0)).intern(), new MediaMetaDataFunction(this));
        // MeasureSpec.getMode(0) is 0, so the offset is 1303, directly after the 24 characters
        // from 1279.
        map.put(x((char) (49189 - (ViewConfiguration.getWindowTouchSlop() >> 8)), 18 - KeyEvent.getDeadChar(0, 0),
                1303 - View.MeasureSpec.getMode(0)).intern(), new SessionFunction(this));
        char c4 = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 59176);
        int i4 = 31 - (KeyEvent.getMaxKeyCode() >> 16);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Elapsed realtime is positive, so the offset is 1322 - 1 = 1321, after 18 characters from
        // 1303.
        map.put(x(c4, i4, 1322 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern(),
                new ResourceFunction(this));
        char c5 = (char) (ExpandableListView.getPackedPositionType(0L) + 38588);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // A positive global-action timeout makes the length 24, and the zero fraction keeps the
        // offset at 1352, after 31 characters from 1321.
        map.put(x(c5, 25 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                1352 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1)).intern(),
                new AdFunction(this));
        char c6 = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int i5 = Color.argb(0, 0, 0, 0) + 22;
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        // The positive friction makes the offset 1376, after 24 characters from 1352; Color.argb
        // of zeros keeps the length at 22.
        map.put(x(c6, i5, 1377 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1)).intern(),
                new ConfigFunction(this));
        // Group of packed position 0 is 0, so the length is 27 from offset 1398, after 22
        // characters from 1376.
        map.put(x((char) (24747 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                ExpandableListView.getPackedPositionGroup(0L) + 27,
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1398).intern(), new PlayerFunction(this));
        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Thread CPU time is above -1, so its comparison gives 1 and the length is 39; the offset
        // 1425 follows the 27 characters from 1398.
        map.put(x((char) ((globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) - 1),
                40 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                1425 - (KeyEvent.getMaxKeyCode() >> 16)).intern(), new PlaybackEventBridge(this));
        // The low byte of the modifier mask cast to byte is -1, so the offset is 1464 (1425 + 39),
        // and the length is 24 + 1 = 25.
        map.put(x((char) Color.blue(0), 24 - TextUtils.indexOf("", '0', 0, 0),
                (byte) KeyEvent.getModifierMetaStateMask() + 1465).intern(), new ProviderFunction(this));
        // Opacity resolved from two zeros is 0, so the key is 26241; the last map entry reads 22
        // characters from 1489 (1464 + 25), ending at 1510, just before r's first slice at 1511.
        map.put(x((char) (26241 - Drawable.resolveOpacity(0, 0)), (ViewConfiguration.getLongPressTimeout() >> 16) + 22,
                (ViewConfiguration.getFadingEdgeLength() >> 16) + 1489).intern(), new CacheFunction(this));
        // Counter step after all entries are in place: an even sum of e + 41 returns the finished
        // map.
        int i6 = cg.e + 41;
        f = i6 % 128;
        if ((i6 % 2 == 0 ? 1 : i1) == 0) {
            return map;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Resolves a decoded class name to the matching class, or null when it is unknown.
    @Override
    public final Class ｋ(String s) {
        // A null name throws NullPointerException here. Otherwise the hash picks at most one
        // candidate case, and each case still compares the full string, because different names
        // can share a hash.
        int hashCode = s.hashCode();
        // Starts at 1 so that a case that matches without assigning an index, such as 983488578,
        // resolves through the shared case 0/1 to InterstitialAdsActivity.
        int i = 1;
        int i1 = 0;
        // A match assigns its index and jumps past the block with break l1, skipping the reset
        // below. A plain break only leaves the switch and falls to i = -1.
        l1: {
            switch (hashCode) {
                case -2126688259:
                    {
                        char c = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        // Edge-slop shift 0 and a zero complexToFloat give key 0, length 15 and
                        // offset 811.
                        if (s.equals(x(c, 15 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                811 - KeyEvent.getDeadChar(0, 0)).intern())) {
                            i = 44;
                            break l1;
                        }
                        break;
                    }
                case -2109817014:
                    {
                        char c = (char) TextUtils.getOffsetBefore("", 0);
                        int i2 = 15 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        // A drawing-cache size below 2^24 shifts to 0, so the length is 15, and
                        // the zero float keeps the offset at 304.
                        if (s.equals(x(c, i2, 304 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))
                                .intern())) {
                            i = 14;
                            break l1;
                        }
                        break;
                    }
                case -2096164375:
                    // getBitsPerPixel(0) + 1 is 0, so the key is 0, and a jump-tap timeout below
                    // 65536 gives length 9 at offset 240.
                    if (s.equals(x((char) (ImageFormat.getBitsPerPixel(0) + 1),
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 9,
                            240 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                        i = 9;
                        break l1;
                    }
                    break;
                case -2073569779:
                    {
                        float maxVolume = AudioTrack.getMaxVolume();
                        // The positive max volume adds 1, making the key 40011; with caps mode 0
                        // the length is 16 from offset 982.
                        if (s.equals(x((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 40010),
                                TextUtils.getCapsMode("", 0, 0) + 16, 982 - KeyEvent.normalizeMetaState(0)).intern())) {
                            i = 54;
                            break l1;
                        }
                        break;
                    }
                case -1802285260:
                    // The byte cast of the meta mask is -1, so the length is 26.
                    if (s.equals(x((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                            25 - (byte) KeyEvent.getModifierMetaStateMask(),
                            462 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
                        i = 23;
                        break l1;
                    }
                    break;
                case -1783430076:
                    // lastIndexOf with a start index on an empty string gives -1, so the offset is
                    // 1025 and the length 6.
                    if (s.equals(x((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            (ViewConfiguration.getTapTimeout() >> 16) + 6, 1024 - TextUtils.lastIndexOf("", '0', 0))
                            .intern())) {
                        i = 57;
                        break l1;
                    }
                    break;
                case -1731226317:
                    if (s.equals(x((char) (57986 - TextUtils.indexOf("", "", 0)),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 31,
                            (KeyEvent.getMaxKeyCode() >> 16) + 871).intern())) {
                        i = 48;
                        break l1;
                    }
                    break;
                case -1684464679:
                    {
                        char c = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        // 51 stands for a match and 94 for a miss; only 51 continues to assign 30.
                        if ((s.equals(x(c, 24 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                580 - ExpandableListView.getPackedPositionChild(0L)).intern()) ? 51 : 94) != 51) {
                            break;
                        }
                        i = 30;
                        break l1;
                    }
                case -1677512771:
                    if (s.equals(x((char) (KeyEvent.getMaxKeyCode() >> 16), 15 - TextUtils.lastIndexOf("", '0'),
                            135 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                        i = 4;
                        break l1;
                    }
                    break;
                case -1425534770:
                    // Key 8267 - 1 = 8266, length 15, offset 521 when the key-repeat shift is 0.
                    if (s.equals(x((char) (TextUtils.lastIndexOf("", '0') + 8267),
                            TextUtils.lastIndexOf("", '0', 0) + 16,
                            521 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())) {
                        // A counter step runs on a match, and its parity decides which index is
                        // stored.
                        int i2 = f + 105;
                        cg.e = i2 % 128;
                        if (i2 % 2 != 0) {
                            i = 126;
                            break l1;
                        }
                        i = 26;
                        break l1;
                    }
                    break;
                case -1387661185:
                    // Inverted form: a miss clears i to 0 so the next test breaks, while a match
                    // keeps the starting 1 and assigns 31.
                    if (!s.equals(x((char) TextUtils.indexOf("", ""), View.MeasureSpec.getMode(0) + 16,
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 605).intern())) {
                        i = 0;
                    }
                    if (i != 0) {
                        i = 31;
                        break l1;
                    }
                    break;
                case -1367858988:
                    {
                        char c = (char) ((android.os.Process.myTid() >> 22) + 61315);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        if (s.equals(x(c, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 19,
                                View.MeasureSpec.getSize(0) + 406).intern())) {
                            i = 20;
                            break l1;
                        }
                        break;
                    }
                case -1261496803:
                    // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so adding
                    // 16777216 gives key 0.
                    if (s.equals(x((char) (Color.rgb(0, 0, 0) + 16777216),
                            (ViewConfiguration.getScrollBarSize() >> 8) + 21, Color.alpha(0) + 660).intern())) {
                        i = 35;
                        break l1;
                    }
                    break;
                case -1169195042:
                    {
                        char c = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        // Thread CPU time is above -1, so the length is 23 and the offset 701.
                        if (s.equals(x(c,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 22,
                                ExpandableListView.getPackedPositionType(0L) + 701).intern())) {
                            i = 37;
                            break l1;
                        }
                        break;
                    }
                case -1085070881:
                    // Same inverted test as case -1387661185: only a match leaves i nonzero and
                    // reaches index 53.
                    if (!s.equals(x((char) View.MeasureSpec.getMode(0),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 17,
                            965 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                        i = 0;
                    }
                    if (i != 0) {
                        i = 53;
                        break l1;
                    }
                    break;
                case -896212616:
                    {
                        char c = (char) (Color.green(0) + 30081);
                        int i2 = 18 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        if (s.equals(x(c, i2,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 919)
                                .intern())) {
                            i = 50;
                            break l1;
                        }
                        break;
                    }
                case -853548972:
                    // Color.rgb(0, 0, 0) + 16777227 is 11, so 11 characters are read from offset
                    // 768.
                    if (s.equals(x((char) (KeyEvent.getMaxKeyCode() >> 16), Color.rgb(0, 0, 0) + 16777227,
                            Gravity.getAbsoluteGravity(0, 0) + 768).intern())) {
                        i = 41;
                        break l1;
                    }
                    break;
                case -833893477:
                    {
                        char c = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        int i2 = 18 - TextUtils.indexOf("", '0');
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        if (s.equals(x(c, i2, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 353)
                                .intern())) {
                            i = 17;
                            break l1;
                        }
                        break;
                    }
                case -794378402:
                    {
                        char c = (char) View.MeasureSpec.getSize(0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        float length = PointF.length(0.0F, 0.0F);
                        // Both the zero fraction and the zero vector length have sign 0, giving
                        // length 18 from offset 779.
                        if (s.equals(x(c, 18 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 779).intern())) {
                            i = 42;
                            break l1;
                        }
                        break;
                    }
                case -556347570:
                    // lastIndexOf gives -1, so the key is 43251; the offset is 638, because
                    // indexOf also gives -1.
                    if (s.equals(x((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 43252),
                            ExpandableListView.getPackedPositionChild(0L) + 11, TextUtils.indexOf("", '0') + 639)
                            .intern())) {
                        i = 33;
                        break l1;
                    }
                    break;
                case -536992407:
                    if (s.equals(x((char) (43979 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), 20 - Color.blue(0),
                            681 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                        i = 36;
                        break l1;
                    }
                    break;
                case -421170436:
                    {
                        char c = (char) (18457 - TextUtils.getTrimmedLength(""));
                        int i2 = 13 - TextUtils.lastIndexOf("", '0');
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        if (s.equals(x(c, i2, 121 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))
                                .intern())) {
                            i = 3;
                            break l1;
                        }
                        break;
                    }
                case -372732115:
                    // On a match, the parity of e + 75 decides between two stored indexes.
                    if (s.equals(x((char) Color.argb(0, 0, 0, 0), KeyEvent.normalizeMetaState(0) + 10,
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 955).intern())) {
                        int i2 = cg.e + 75;
                        f = i2 % 128;
                        if (i2 % 2 == 0) {
                            i = 10;
                            break l1;
                        }
                        i = 52;
                        break l1;
                    }
                    break;
                case -201689816:
                    {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        if (s.equals(x((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 9815),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 11,
                                859 - ImageFormat.getBitsPerPixel(0)).intern())) {
                            i = 47;
                            break l1;
                        }
                        break;
                    }
                case -201085129:
                    {
                        char c = (char) Color.blue(0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        // 1 stands for a match and 92 for a miss; a match also advances f before
                        // leaving the block.
                        if ((s.equals(x(c,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 17,
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 563).intern()) ? 1 : 92) != 1) {
                            break;
                        }
                        i = 29;
                        int i2 = cg.e + 123;
                        f = i2 % 128;
                        int i3 = i2 % 2;
                        break l1;
                    }
                case -166923364:
                    if (s.equals(x((char) ExpandableListView.getPackedPositionGroup(0L),
                            MotionEvent.axisFromString("") + 15, 797 - TextUtils.getOffsetBefore("", 0)).intern())) {
                        i = 43;
                        break l1;
                    }
                    break;
                case -13086977:
                    {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        // The negative packed child position makes the key 4033; the length is -1
                        // + 18 = 17.
                        if (s.equals(x((char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                + 4034), TextUtils.lastIndexOf("", '0', 0, 0) + 18,
                                938 - (android.os.Process.myPid() >> 22)).intern())) {
                            i = 51;
                            break l1;
                        }
                        break;
                    }
                case 638213:
                    // Key 20988, length 33, offset 1051 + 1 = 1052, because lastIndexOf gives -1.
                    if (s.equals(x((char) (20988 - View.MeasureSpec.getMode(0)), 33 - Color.red(0),
                            1051 - TextUtils.lastIndexOf("", '0', 0)).intern())) {
                        i = 59;
                        break l1;
                    }
                    break;
                case 52344163:
                    // 47 marks a match; axisFromString("") is -1, so the length is 14 and the
                    // offset 487 + 1 = 488.
                    if ((s.equals(x((char) (ExpandableListView.getPackedPositionGroup(0L) + 63798),
                            MotionEvent.axisFromString("") + 15, 487 - TextUtils.indexOf("", '0', 0)).intern()) ? 47
                            : 72) != 47) {
                        break;
                    }
                    i = 24;
                    break l1;
                case 53459531:
                    {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        // Reversed flag: a match sets i to 0, which skips the break and assigns
                        // 39; a miss leaves 1 and breaks to the reset.
                        if (s.equals(x((char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 14,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 733).intern())) {
                            i = 0;
                        }
                        if (i != 0) {
                            break;
                        }
                        i = 39;
                        break l1;
                    }
                case 209813236:
                    // indexOf gives -1, so the key is 0; getOffsetAfter("", 0) is 0, giving length
                    // 16 from offset 273.
                    if (s.equals(x((char) (TextUtils.indexOf("", '0', 0, 0) + 1), TextUtils.getOffsetAfter("", 0) + 16,
                            273 - Color.green(0)).intern())) {
                        i = 12;
                        break l1;
                    }
                    break;
                case 238711447:
                    if (s.equals(x((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 4355),
                            19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            502 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) {
                        int i2 = cg.e + 11;
                        f = i2 % 128;
                        int i3 = i2 % 2;
                        i = 25;
                        break l1;
                    }
                    break;
                case 315977966:
                    {
                        float maxVolume = AudioTrack.getMaxVolume();
                        char c = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4563);
                        int i2 = 17 - Color.green(0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        if (s.equals(x(c, i2, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 997)
                                .intern())) {
                            i = 55;
                            break l1;
                        }
                        break;
                    }
                case 493617942:
                    {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
                        // A positive timeout makes the key 39148, the negative packed child gives
                        // length 7, and the second timeout sign gives offset 266.
                        if (s.equals(x((char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                + 39147), (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 8,
                                (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) + 265)
                                .intern())) {
                            int i2 = f + 105;
                            cg.e = i2 % 128;
                            int i3 = i2 % 2;
                            i = 11;
                            break l1;
                        }
                        break;
                    }
                case 532059322:
                    if (s.equals(x((char) (ImageFormat.getBitsPerPixel(0) + 39368),
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 21,
                            KeyEvent.normalizeMetaState(0) + 426).intern())) {
                        i = 21;
                        break l1;
                    }
                    break;
                case 568679262:
                    {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        // The negative packed child makes the key 0, and getDefaultSize(0, 0) is
                        // 0, so the offset is 392.
                        if (s.equals(x((char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                + 1), 14 - ExpandableListView.getPackedPositionType(0L),
                                View.getDefaultSize(0, 0) + 392).intern())) {
                            int i2 = f + 77;
                            cg.e = i2 % 128;
                            int i3 = i2 % 2;
                            i = 19;
                            break l1;
                        }
                        break;
                    }
                case 617466675:
                    {
                        char c = (char) (TextUtils.getCapsMode("", 0, 0) + 24934);
                        float length = PointF.length(0.0F, 0.0F);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        // The zero vector length gives length 12, and the positive timeout gives
                        // offset 536.
                        if (s.equals(x(c, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 12,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 535)
                                .intern())) {
                            i = 27;
                            break l1;
                        }
                        break;
                    }
                case 802159391:
                    {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        // The positive friction makes the key 38812; the byte mask -1 makes the
                        // length 26 from offset 195.
                        if (s.equals(x((char) (38813 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                (byte) KeyEvent.getModifierMetaStateMask() + 27, Color.blue(0) + 195).intern())) {
                            int i2 = cg.e + 49;
                            f = i2 % 128;
                            int i3 = i2 % 2;
                            i = 7;
                            break l1;
                        }
                        break;
                    }
                case 812288148:
                    // getMirror('0') returns '0' unchanged, so the key is 0; the length is 16 + 1
                    // = 17 and the offset 249.
                    if (s.equals(x((char) (AndroidCharacter.getMirror('0') - 48), 16 - ImageFormat.getBitsPerPixel(0),
                            TextUtils.lastIndexOf("", '0', 0) + 250).intern())) {
                        i = 10;
                        break l1;
                    }
                    break;
                case 819383394:
                    {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        // A miss sets i to 0 so the break is taken; a match keeps 1 and assigns 6,
                        // which shares its class with case 5.
                        if (!s.equals(x((char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                TextUtils.lastIndexOf("", '0', 0) + 35, Drawable.resolveOpacity(0, 0) + 161).intern())) {
                            i = 0;
                        }
                        if (i != 0) {
                            i = 6;
                            break l1;
                        }
                        break;
                    }
                case 961844241:
                    {
                        char c = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                        int i2 = 10 - (ViewConfiguration.getEdgeSlop() >> 16);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        if (s.equals(x(c, i2, 151 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))
                                .intern())) {
                            i = 5;
                            break l1;
                        }
                        break;
                    }
                case 983488578:
                    {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // Positive realtime makes the key 0. A match leaves i at its starting 1,
                        // which maps to InterstitialAdsActivity.
                        if (s.equals(x((char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                View.MeasureSpec.getMode(0) + 47, ExpandableListView.getPackedPositionChild(0L) + 36)
                                .intern())) {
                            break l1;
                        }
                        break;
                    }
                case 1072184065:
                    {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        char c = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        int i2 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 18;
                        float minVolume = AudioTrack.getMinVolume();
                        // The minimum volume is 0, so its sign is 0 and the offset stays 902.
                        if (s.equals(x(c, i2, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 902).intern())) {
                            i = 49;
                            break l1;
                        }
                        break;
                    }
                case 1144294352:
                    {
                        char c = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 31740);
                        int i2 = MotionEvent.axisFromString("") + 16;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        if (s.equals(x(c, i2, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 288)
                                .intern())) {
                            i = 13;
                            break l1;
                        }
                        break;
                    }
                case 1167652647:
                    // lastIndexOf gives -1, so the key is 48230; getGidForName("") is -1, so the
                    // length is 15, and the byte mask -1 makes the offset 548.
                    if (s.equals(x((char) (48229 - TextUtils.lastIndexOf("", '0')),
                            android.os.Process.getGidForName("") + 16, 547 - (byte) KeyEvent.getModifierMetaStateMask())
                            .intern())) {
                        i = 28;
                        break l1;
                    }
                    break;
                case 1170621222:
                    // 93 marks a match and 91 a miss.
                    if ((s.equals(x((char) (TextUtils.getTrimmedLength("") + 38675), 17 - Color.alpha(0),
                            621 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern()) ? 93 : 91) != 93) {
                        break;
                    }
                    i = 32;
                    break l1;
                case 1326182655:
                    if (s.equals(x((char) (41933 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                            View.MeasureSpec.getSize(0) + 11,
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 319).intern())) {
                        i = 15;
                        break l1;
                    }
                    break;
                case 1370090684:
                    if (s.equals(x((char) Gravity.getAbsoluteGravity(0, 0), 15 - Color.blue(0),
                            826 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                        i = 45;
                        break l1;
                    }
                    break;
                case 1407349515:
                    if (s.equals(x((char) (50874 - ImageFormat.getBitsPerPixel(0)),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 13, 1085 - View.getDefaultSize(0, 0))
                            .intern())) {
                        i = 60;
                        break l1;
                    }
                    break;
                case 1483942803:
                    if (s.equals(x((char) TextUtils.getOffsetAfter("", 0), 21 - TextUtils.indexOf("", "", 0, 0),
                            (android.os.Process.myPid() >> 22) + 1031).intern())) {
                        i = 58;
                        break l1;
                    }
                    break;
                case 1565525244:
                    if (s.equals(x((char) (64986 - TextUtils.indexOf("", "", 0)), 19 - TextUtils.getOffsetBefore("", 0),
                            841 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                        i = 46;
                        break l1;
                    }
                    break;
                case 1579485465:
                    {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        // i1 is 0, so a match turns the ternary to 0, which differs from 1 and
                        // assigns 16; a miss gives 1 and breaks.
                        if ((!s.equals(x((char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                + 9833), View.MeasureSpec.getSize(0) + 23,
                                330 - (ViewConfiguration.getScrollBarSize() >> 8)).intern()) ? 1 : i1) != 1) {
                            int i2 = cg.e + 77;
                            f = i2 % 128;
                            int i3 = i2 % 2;
                            i = 16;
                            break l1;
                        }
                        break;
                    }
                case 1621796865:
                    // Color.rgb(0, 0, 0) + 16824956 is 47740, the key; the length is 39 from
                    // offset 82.
                    if (s.equals(x((char) (Color.rgb(0, 0, 0) + 16824956), 39 - Color.alpha(0),
                            82 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) {
                        int i2 = f + 9;
                        cg.e = i2 % 128;
                        int i3 = i2 % 2;
                        i = 2;
                        break l1;
                    }
                    break;
                case 1685783514:
                    {
                        char c = (char) (KeyEvent.getMaxKeyCode() >> 16);
                        int i2 = View.resolveSize(0, 0) + 20;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        // Same inverted test: a miss zeroes i, and only a match reaches index 18.
                        if (!s.equals(x(c, i2, 373 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))
                                .intern())) {
                            i = 0;
                        }
                        if (i != 0) {
                            i = 18;
                            break l1;
                        }
                        break;
                    }
                case 1698516862:
                    if (s.equals(x((char) (6165 - View.resolveSize(0, 0)), TextUtils.getCapsMode("", 0, 0) + 10,
                            724 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                        i = 38;
                        break l1;
                    }
                    break;
                case 1788341123:
                    if (s.equals(x((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                            View.MeasureSpec.getSize(0) + 12, AndroidCharacter.getMirror('0') + 600).intern())) {
                        i = 34;
                        break l1;
                    }
                    break;
                case 1939424499:
                    // resolveSizeAndState(0, 0, 0) is 0, so 23 characters are read from offset 12
                    // when the touch-slop shift is 0.
                    if (s.equals(x((char) (15946 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                            23 - (ViewConfiguration.getTouchSlop() >> 8), 12 - View.resolveSizeAndState(0, 0, 0))
                            .intern())) {
                        // Index 0 shares its class with case 1 in the second switch.
                        i = 0;
                        break l1;
                    }
                    break;
                case 1985097533:
                    if (s.equals(x((char) (44791 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                            15 - View.MeasureSpec.getSize(0), 447 - View.getDefaultSize(0, 0)).intern())) {
                        i = 22;
                        break l1;
                    }
                    break;
                case 2005087213:
                    {
                        char c = (char) (60140 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        float minVolume = AudioTrack.getMinVolume();
                        long uptimeMillis = SystemClock.uptimeMillis();
                        if (s.equals(x(c, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 19,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 748).intern())) {
                            i = 40;
                            break l1;
                        }
                        break;
                    }
                case 2122930369:
                    if (s.equals(x((char) TextUtils.indexOf("", "", 0), 19 - KeyEvent.normalizeMetaState(0),
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 221).intern())) {
                        i = 8;
                        break l1;
                    }
                    break;
                case 2124319284:
                    // axisFromString("") is -1, so the length is 10.
                    if (s.equals(x((char) Gravity.getAbsoluteGravity(0, 0), MotionEvent.axisFromString("") + 11,
                            1015 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
                        i = 56;
                        break l1;
                    }
                    break;
                default:
                    break;
            }
            // Reached only by a plain break (no candidate hash, or a failed equals), giving -1,
            // which the second switch maps to null.
            i = -1;
        }
        // Turns the index into a class literal. Cases 0/1 and 5/6 share a result, and any index
        // without a case returns null.
        switch (i) {
            case 0:
            case 1:
                return InterstitialAdsActivity.class;
            case 2:
                return InterstitialAdsActivity_MembersInjector.class;
            case 3:
                return AdKitConstants.class;
            case 4:
                return AdKitApplication.class;
            case 5:
            case 6:
                return BannerView.class;
            case 7:
                return BannerView_MembersInjector.class;
            case 8:
                return SnapAdEventListener.class;
            case 9:
                return SnapAdKit.class;
            case 10:
                return SnapAdKit_Factory.class;
            case 11:
                return AdKitAd.class;
            case 12:
                return AdKitMediaAssets.class;
            case 13:
                return AdMediaMetaData.class;
            case 14:
                return BOLTMediaSource.class;
            case 15:
                return MediaSource.class;
            case 16:
                return AppInstallMediaMetaData.class;
            case 17:
                return ThreeVMediaMetaData.class;
            case 18:
                return WebViewMediaMetaData.class;
            case 19:
                return ZIPMediaSource.class;
            case 20:
                return DaggerAdKitComponent.class;
            case 21:
                return AdKitSessionComponent.class;
            case 22:
                return AdKitRepository.class;
            case 23:
                return AdKitConfigurationProvider.class;
            case 24:
                return AdKitTweakData.class;
            case 25:
                return AdEndCardAffordance.class;
            case 26:
                return AdKitPreference.class;
            case 27:
                return AdRegisterer.class;
            case 28:
                return AdKitAdProvider.class;
            case 29:
                return AdKitMediaResolver.class;
            case 30:
                return AdKitViewReceiptStoreApi.class;
            case 31:
                return AdKitInteraction.class;
            case 32:
                return BannerInteraction.class;
            case 33:
                return SnapAdSize.class;
            case 34:
                return AdKitSession.class;
            case 35:
                return BottomSnapInteraction.class;
            case 36:
                return AdKitSourceDataStore.class;
            case 37:
                return AdKitMediaSourceFactory.class;
            case 38:
                return AdPlayback.class;
            case 39:
                return AdPlaybackModel.class;
            case 40:
                return PlayerEventListener.class;
            case 41:
                return AdKitPlayer.class;
            case 42:
                return AppInstallAdPlayer.class;
            case 43:
                return ThreeVAdPlayer.class;
            case 44:
                return WebViewAdPlayer.class;
            case 45:
                return BannerPresenter.class;
            case 46:
                return BannerPresenterImpl.class;
            case 47:
                return WebPageView.class;
            case 48:
                return PlaybackCorePlayerEventListener.class;
            case 49:
                return MediaStateListener.class;
            case 50:
                return MediaErrorListener.class;
            case 51:
                {
                    // Index 51 also runs a counter step, and the parity of f + 81 decides whether
                    // this class is returned.
                    Class<PageEventListener> c = PageEventListener.class;
                    int i2 = f + 81;
                    cg.e = i2 % 128;
                    if (i2 % 2 == 0) {
                        return c;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            case 52:
                return MediaState.class;
            case 53:
                return PlaybackPageModel.class;
            case 54:
                return PageEventTrigger.class;
            case 55:
                return NavigateDirection.class;
            case 56:
                return OpenLayout.class;
            case 57:
                return URLBar.class;
            case 58:
                return PlaybackEventForwarder.class;
            case 59:
                return ReceiptFunction.class;
            case 60:
                return AdKitSlotType.class;
            default:
                return null;
        }
    }

    /**
     * Fetches a value from the config with AdKitConstants.class and a decoded key. The first
     * counter step picks how that key's character, length and offset are computed.
     */
    @Override
    public final String ﾇ() {
        int i = f + 45;
        cg.e = i % 128;
        r config;
        Class<AdKitConstants> c;
        char c1;
        int i1;
        int i2;
        // 82 marks an even f + 45, which takes the first arm: key 28923, length 12 when the thread
        // id is below 2^22, and offset 0 when the touch-slop shift is 0.
        if ((i % 2 != 0 ? 24 : 82) != 24) {
            config = f();
            c = AdKitConstants.class;
            c1 = (char) (28923 - Color.red(0));
            i1 = 12 - (android.os.Process.myTid() >> 22);
            i2 = ViewConfiguration.getTouchSlop() >> 8;
        } else {
            config = f();
            c = AdKitConstants.class;
            c1 = (char) (Color.red(0) + 7256);
            i1 = 124 / (android.os.Process.myTid() - 11);
            i2 = ViewConfiguration.getTouchSlop() % 2;
        }
        // The decoded key is interned before the call; the returned string is what the method
        // returns on the passing branch.
        String s = config.ﻐ(c, x(c1, i1, i2).intern());
        int i3 = f + 49;
        cg.e = i3 % 128;
        // A second step, on f + 49, must give an even sum (60) for the fetched value to be
        // returned.
        if ((i3 % 2 != 0 ? 63 : 60) != 63) {
            return s;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
