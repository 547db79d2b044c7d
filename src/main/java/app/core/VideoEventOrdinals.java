/*
 * Builds a lookup table from VideoEvent ordinals to the numbers 1 to 15, so that a switch can
 * branch on small fixed numbers. Slots that are not assigned keep 0, which matches none of those
 * numbers. Each entry is filled on its own, so one constant missing at run time does not stop the
 * rest.
 */
package app.core;

import com.mopub.common.VideoEvent;

/**
 * Maps {@link VideoEvent} ordinals to switch case numbers.
 */
public abstract class VideoEventOrdinals {
    /**
     * The length is the number of constants at class load, so every ordinal present at run time is
     * a valid index.
     */
    public static final int[] $SwitchMap$com$mopub$common$VideoEvent = new int[VideoEvent.values().length];

    static {
        // The per-entry try catches NoSuchFieldError if the constant is absent at run time. That
        // slot is skipped and the next entries are still filled.
        try {
            $SwitchMap$com$mopub$common$VideoEvent[VideoEvent.AD_IMPRESSED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$common$VideoEvent[VideoEvent.AD_PAUSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$common$VideoEvent[VideoEvent.AD_RESUMED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$common$VideoEvent[VideoEvent.AD_SKIPPED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$common$VideoEvent[VideoEvent.AD_CLICK_THRU.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$common$VideoEvent[VideoEvent.RECORD_AD_ERROR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$common$VideoEvent[VideoEvent.AD_BUFFER_START.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$common$VideoEvent[VideoEvent.AD_BUFFER_END.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$common$VideoEvent[VideoEvent.AD_VIDEO_FIRST_QUARTILE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$common$VideoEvent[VideoEvent.AD_VIDEO_MIDPOINT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$common$VideoEvent[VideoEvent.AD_VIDEO_THIRD_QUARTILE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$common$VideoEvent[VideoEvent.AD_COMPLETE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$common$VideoEvent[VideoEvent.AD_FULLSCREEN.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$common$VideoEvent[VideoEvent.AD_NORMAL.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            // The numbers follow the order of this listing, not the ordinals. AD_VOLUME_CHANGE
            // maps to 15 whatever its own ordinal is.
            $SwitchMap$com$mopub$common$VideoEvent[VideoEvent.AD_VOLUME_CHANGE.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
    }
}
