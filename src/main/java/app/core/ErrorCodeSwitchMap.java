/*
 * Builds two lookup tables that turn a MoPub NativeErrorCode or MoPubErrorCode into a small fixed
 * int, so a switch can branch on numbers that stay the same even if the enum's declaration order
 * differs at run time. Each table is indexed by the constant's ordinal and holds values from 1
 * upward in the order listed below, and any constant not listed reads as 0. Both tables are filled
 * once, during class initialization, before any code can read them.
 */
package app.core;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.nativeads.NativeErrorCode;

/**
 * Abstract with only static members, so it is never instantiated; reading either field runs the
 * static block first.
 */
public abstract class ErrorCodeSwitchMap {
    /**
     * Sized from values() at run time, so every ordinal of the loaded enum has a slot, even if the
     * enum has more constants than are listed here.
     */
    public static final int[] $SwitchMap$com$mopub$nativeads$NativeErrorCode = new int[NativeErrorCode.values().length];
    /**
     * Left blank here and assigned in the static block; because it is final, that assignment is
     * its only one.
     */
    public static final int[] $SwitchMap$com$mopub$mobileads$MoPubErrorCode;

    static {
        // Each entry sits in its own try, so a constant missing from the loaded enum raises
        // NoSuchFieldError and skips only that slot, leaving it 0, instead of failing class
        // initialization.
        try {
            // For example, if AD_SUCCESS has ordinal 0, slot 0 becomes 1, and a switch that reads
            // the table at that index jumps to its case 1.
            $SwitchMap$com$mopub$nativeads$NativeErrorCode[NativeErrorCode.AD_SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // Failures are swallowed silently, so no error reports a listed constant that was absent;
        // its value simply never appears in the table.
        try {
            // The stored numbers follow this listing, not the ordinals: EMPTY_AD_RESPONSE maps to
            // 2 wherever it sits in the enum.
            $SwitchMap$com$mopub$nativeads$NativeErrorCode[NativeErrorCode.EMPTY_AD_RESPONSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // Every listed constant gets a distinct value, so a switch can give each one its own
            // case.
            $SwitchMap$com$mopub$nativeads$NativeErrorCode[NativeErrorCode.INVALID_RESPONSE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$nativeads$NativeErrorCode[NativeErrorCode.IMAGE_DOWNLOAD_FAILURE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$nativeads$NativeErrorCode[NativeErrorCode.INVALID_REQUEST_URL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$nativeads$NativeErrorCode[NativeErrorCode.UNEXPECTED_RESPONSE_CODE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$nativeads$NativeErrorCode[NativeErrorCode.SERVER_ERROR_RESPONSE_CODE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$nativeads$NativeErrorCode[NativeErrorCode.CONNECTION_ERROR.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$nativeads$NativeErrorCode[NativeErrorCode.UNSPECIFIED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$nativeads$NativeErrorCode[NativeErrorCode.NETWORK_INVALID_REQUEST.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$nativeads$NativeErrorCode[NativeErrorCode.NETWORK_TIMEOUT.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$nativeads$NativeErrorCode[NativeErrorCode.NETWORK_NO_FILL.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$nativeads$NativeErrorCode[NativeErrorCode.NETWORK_INVALID_STATE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$nativeads$NativeErrorCode[NativeErrorCode.NATIVE_RENDERER_CONFIGURATION_ERROR.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$nativeads$NativeErrorCode[NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$nativeads$NativeErrorCode[NativeErrorCode.NATIVE_ADAPTER_NOT_FOUND.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            // 17 is the highest value in the native table, so results there run from 1 to 17, with
            // 0 for constants not listed.
            $SwitchMap$com$mopub$nativeads$NativeErrorCode[NativeErrorCode.TOO_MANY_REQUESTS.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        // Created after the native entries; because it is sized from MoPubErrorCode.values(), its
        // length can differ from the native table's.
        $SwitchMap$com$mopub$mobileads$MoPubErrorCode = new int[MoPubErrorCode.values().length];
        try {
            // The MoPubErrorCode numbering restarts at 1, so AD_SUCCESS maps to 1 in both tables,
            // while NETWORK_TIMEOUT maps to 11 in the native table but 17 here.
            $SwitchMap$com$mopub$mobileads$MoPubErrorCode[MoPubErrorCode.AD_SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$mobileads$MoPubErrorCode[MoPubErrorCode.DO_NOT_TRACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // UNSPECIFIED is 9 in the native table but 3 here, so a caller must read the table
            // that matches the enum it holds.
            $SwitchMap$com$mopub$mobileads$MoPubErrorCode[MoPubErrorCode.UNSPECIFIED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$mobileads$MoPubErrorCode[MoPubErrorCode.NO_FILL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$mobileads$MoPubErrorCode[MoPubErrorCode.WARMUP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$mobileads$MoPubErrorCode[MoPubErrorCode.SERVER_ERROR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$mobileads$MoPubErrorCode[MoPubErrorCode.INTERNAL_ERROR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$mobileads$MoPubErrorCode[MoPubErrorCode.RENDER_PROCESS_GONE_WITH_CRASH.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$mobileads$MoPubErrorCode[MoPubErrorCode.RENDER_PROCESS_GONE_UNSPECIFIED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$mobileads$MoPubErrorCode[MoPubErrorCode.CANCELLED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$mobileads$MoPubErrorCode[MoPubErrorCode.MISSING_AD_UNIT_ID.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$mobileads$MoPubErrorCode[MoPubErrorCode.NO_CONNECTION.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$mobileads$MoPubErrorCode[MoPubErrorCode.ADAPTER_NOT_FOUND.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$mobileads$MoPubErrorCode[MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$mobileads$MoPubErrorCode[MoPubErrorCode.ADAPTER_INITIALIZATION_SUCCESS.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$mobileads$MoPubErrorCode[MoPubErrorCode.EXPIRED.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$mobileads$MoPubErrorCode[MoPubErrorCode.NETWORK_TIMEOUT.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$mobileads$MoPubErrorCode[MoPubErrorCode.NETWORK_NO_FILL.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$mobileads$MoPubErrorCode[MoPubErrorCode.NETWORK_INVALID_STATE.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$mobileads$MoPubErrorCode[MoPubErrorCode.MRAID_LOAD_ERROR.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$mobileads$MoPubErrorCode[MoPubErrorCode.VIDEO_CACHE_ERROR.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$mobileads$MoPubErrorCode[MoPubErrorCode.VIDEO_DOWNLOAD_ERROR.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$mobileads$MoPubErrorCode[MoPubErrorCode.GDPR_DOES_NOT_APPLY.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$mobileads$MoPubErrorCode[MoPubErrorCode.REWARDED_CURRENCIES_PARSING_ERROR.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$mobileads$MoPubErrorCode[MoPubErrorCode.REWARD_NOT_SELECTED.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$mobileads$MoPubErrorCode[MoPubErrorCode.VIDEO_NOT_AVAILABLE.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$mobileads$MoPubErrorCode[MoPubErrorCode.VIDEO_PLAYBACK_ERROR.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$mobileads$MoPubErrorCode[MoPubErrorCode.TOO_MANY_REQUESTS.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$mobileads$MoPubErrorCode[MoPubErrorCode.HTML_LOAD_ERROR.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$mobileads$MoPubErrorCode[MoPubErrorCode.INLINE_LOAD_ERROR.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$mobileads$MoPubErrorCode[MoPubErrorCode.FULLSCREEN_LOAD_ERROR.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$mobileads$MoPubErrorCode[MoPubErrorCode.INLINE_SHOW_ERROR.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$mobileads$MoPubErrorCode[MoPubErrorCode.FULLSCREEN_SHOW_ERROR.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$mobileads$MoPubErrorCode[MoPubErrorCode.AD_NOT_AVAILABLE.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            // 35 is the highest MoPubErrorCode value, so results there run from 1 to 35, or 0 for
            // constants not listed.
            $SwitchMap$com$mopub$mobileads$MoPubErrorCode[MoPubErrorCode.AD_SHOW_ERROR.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
    }
}
