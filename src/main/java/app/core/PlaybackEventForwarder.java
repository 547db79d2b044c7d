package app.core;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.bridge.cg;
import com.ironsource.adqualitysdk.sdk.bridge.ci;
import com.ironsource.adqualitysdk.sdk.bridge.gp;
import com.ironsource.adqualitysdk.sdk.bridge.m;
import com.snapchat.kit.sdk.playback.api.models.NavigateDirection;
import com.snapchat.kit.sdk.playback.api.models.PlaybackPageModel;
import com.snapchat.kit.sdk.playback.api.ui.MediaState;
import com.snapchat.kit.sdk.playback.api.ui.PageEventTrigger;
import com.snapchat.kit.sdk.playback.api.ui.PlaybackCorePlayerEventListener;

import java.util.Objects;

/**
 * Sits between a playback player and an inner listener. Each player event goes first to
 * mediaFinishProxy.g and then, if initLevelWrapper is non-null, to the same method on
 * initLevelWrapper. Each call to g carries this forwarder, callContext, a label built by
 * decodeString and the event's arguments. The static counters addMediaFinishListener and
 * initMediaControlThread are rewritten as (other + constant) % 128 and are shared by all
 * instances. In several handlers their parity picks which of two argument layouts g receives.
 * decodeString keeps its loop state in static fields, so it runs under a lock.
 */
public class PlaybackEventForwarder implements gp, PlaybackCorePlayerEventListener {

    /**
     * Every write goes through % 128, so the value stays in 0..127. Handlers test its parity to
     * choose a branch.
     */
    public static int addMediaFinishListener;
    /**
     * Starts at 1 and is computed from addMediaFinishListener, which in turn is computed from it,
     * so each depends on the other's last value.
     */
    public static int initMediaControlThread = 1;
    /**
     * Table read by decodeString. Entries are taken at byte value plus offset, and 240 is
     * subtracted from each.
     */
    public static char[] processTitle = {};

    /**
     * Receives every event through g before the inner listener does.
     */
    public cg mediaFinishProxy;
    /**
     * Optional inner listener. Each handler checks it for null before forwarding.
     */
    public PlaybackCorePlayerEventListener initLevelWrapper;
    /**
     * Passed unchanged as the second argument of every g call.
     */
    public ci callContext;

    public PlaybackEventForwarder(cg mediaFinishProxy, PlaybackCorePlayerEventListener initLevelWrapper, ci callContext) {
        this.mediaFinishProxy = mediaFinishProxy;
        this.initLevelWrapper = initLevelWrapper;
        this.callContext = callContext;
    }

    // Builds a string by reading the encoded bytes in reverse and using each one as an offset into the char table.
    public static String decodeString(int[] codes, int offset, String hint, String encoded) {
        try {
            byte[] bytes = encoded.getBytes("");
            String decoded;
            // The loop length and index are static fields of m. The lock stops concurrent decodes
            // from overwriting them mid-loop.
            synchronized (m.ﻐ) {
                char[] table = processTitle;
                char[] chars = new char[m.ｋ = bytes.length];
                m.ﾇ = 0;
                while (m.ﾇ < m.ｋ) {
                    int index = m.ﾇ;
                    int last = m.ｋ - 1;
                    int current = m.ﾇ;
                    // Bytes are read from the end. With three bytes, chars[0] comes from bytes[2],
                    // chars[1] from bytes[1] and chars[2] from bytes[0].
                    chars[index] = (char) (table[bytes[last - current] + offset] - 240);
                    m.ﾇ = current + 1;
                }
                decoded = new String(chars);
            }
            return decoded;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns initLevelWrapper while stepping both counters. Starting from addMediaFinishListener
     * 0, initMediaControlThread becomes 77 and addMediaFinishListener becomes (77 + 39) % 128 =
     * 116.
     */
    public final PlaybackCorePlayerEventListener getInitLevelWrapper() {
        initMediaControlThread = (addMediaFinishListener + 77) % 128;
        PlaybackCorePlayerEventListener listener = this.initLevelWrapper;
        addMediaFinishListener = (initMediaControlThread + 39) % 128;
        return listener;
    }

    @Override
    public void onMediaError(String mediaId, Throwable throwable) {
        // From the initial initMediaControlThread of 1 this gives 88, which is even, so the second
        // layout is used.
        addMediaFinishListener = (initMediaControlThread + 87) % 128;
        // On odd, g gets throwable, mediaId and two nulls. On even, g gets mediaId then throwable.
        // The inner listener always gets mediaId then throwable.
        if (addMediaFinishListener % 2 != 0) {
            mediaFinishProxy.g(this, callContext, decodeString(null, 83 << ViewConfiguration.getEdgeSlop() * 84, null, "").intern(), throwable, mediaId, null, null);
            if (initLevelWrapper != null)
                initLevelWrapper.onMediaError(mediaId, throwable);
        } else {
            mediaFinishProxy.g(this, callContext, decodeString(null, 127 - (ViewConfiguration.getEdgeSlop() >> 16), null, "").intern(), mediaId, throwable);
            if (initLevelWrapper != null)
                initLevelWrapper.onMediaError(mediaId, throwable);
        }
        initMediaControlThread = (addMediaFinishListener + 49) % 128;
        if (initMediaControlThread % 2 != 0)
            return;
        Object outerProxy = null;
        Objects.requireNonNull(outerProxy);
    }

    @Override
    public void onMediaStateUpdate(String mediaId, MediaState mediaState) {
        // From initMediaControlThread 1 this gives 50, which is even, so g gets mediaId then
        // mediaState. The odd branch passes mediaState, mediaId and null.
        addMediaFinishListener = (initMediaControlThread + 49) % 128;
        if (addMediaFinishListener % 2 == 0) {
            mediaFinishProxy.g(this, callContext, decodeString(null, ExpandableListView.getPackedPositionType(0L) + 127, null, "").intern(), mediaId, mediaState);
            // Returning early also skips the counter update after forwarding.
            if (initLevelWrapper == null)
                return;
        } else {
            mediaFinishProxy.g(this, callContext, decodeString(null, 1 >>> ExpandableListView.getPackedPositionType(0L), null, "").intern(), mediaState, mediaId, null);
            if (initLevelWrapper == null)
                return;
        }
        initLevelWrapper.onMediaStateUpdate(mediaId, mediaState);
        addMediaFinishListener = (initMediaControlThread + 5) % 128;
    }

    @Override
    public void onPageChanging(PlaybackPageModel fromPage, PlaybackPageModel toPage, PageEventTrigger pageEventTrigger, NavigateDirection navigateDirection, MediaState mediaState, long trackingId) {
        addMediaFinishListener = (initMediaControlThread + 15) % 128;
        // Only one layout: g receives all six page-change arguments in the order received, with
        // trackingId last.
        mediaFinishProxy.g(this, callContext, decodeString(null, 126 - MotionEvent.axisFromString(""), null, "").intern(), fromPage, toPage, pageEventTrigger, navigateDirection, mediaState, trackingId);
        if (initLevelWrapper != null) {
            addMediaFinishListener = (initMediaControlThread + 51) % 128;
            initLevelWrapper.onPageChanging(fromPage, toPage, pageEventTrigger, navigateDirection, mediaState, trackingId);
        }
    }

    @Override
    public void onPageHidden(PlaybackPageModel page, PageEventTrigger pageEventTrigger, MediaState mediaState) {
        addMediaFinishListener = (initMediaControlThread + 69) % 128;
        mediaFinishProxy.g(this, callContext, decodeString(null, 127 - ExpandableListView.getPackedPositionGroup(0L), null, "").intern(), page, pageEventTrigger, mediaState);
        // Without an inner listener the counter updates after this point do not happen.
        if (initLevelWrapper == null)
            return;
        addMediaFinishListener = (initMediaControlThread + 7) % 128;
        initLevelWrapper.onPageHidden(page, pageEventTrigger, mediaState);
        initMediaControlThread = (addMediaFinishListener + 23) % 128;
    }

    @Override
    public void onPageVisible(PlaybackPageModel page, PageEventTrigger pageEventTrigger, MediaState mediaState) {
        // Unlike the other handlers, addMediaFinishListener is not stepped before calling g. Only
        // initMediaControlThread changes here.
        mediaFinishProxy.g(this, callContext, decodeString(null, Color.red(0) + 127, null, "").intern(), page, pageEventTrigger, mediaState);
        if (initLevelWrapper != null) {
            initMediaControlThread = (addMediaFinishListener + 123) % 128;
            initLevelWrapper.onPageVisible(page, pageEventTrigger, mediaState);
            initMediaControlThread = (addMediaFinishListener + 111) % 128;
        }
        initMediaControlThread = (addMediaFinishListener + 89) % 128;
        if (initMediaControlThread % 2 != 0)
            return;
        Object outerProxy = null;
        Objects.requireNonNull(outerProxy);
    }

    @Override
    public void onPlaylistCompleted() {
        addMediaFinishListener = (initMediaControlThread + 103) % 128;
        // From initMediaControlThread 1 this gives 104, which is even, so the second branch builds
        // the label. Only the label differs between branches.
        if (addMediaFinishListener % 2 != 0) {
            mediaFinishProxy.g(this, callContext, decodeString(null, 7 - (ViewConfiguration.getMinimumFlingVelocity() >> 0), null, "").intern());
            if (initLevelWrapper == null)
                return;
        } else {
            mediaFinishProxy.g(this, callContext, decodeString(null, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 127, null, "").intern());
            if (initLevelWrapper == null)
                return;
        }
        // Counters advance here only when an inner listener exists.
        addMediaFinishListener = (initMediaControlThread + 85) % 128;
        initLevelWrapper.onPlaylistCompleted();
        initMediaControlThread = (addMediaFinishListener + 47) % 128;
    }

    @Override
    public void onRequestClosePlayer() {
        // From initMediaControlThread 1 this gives 94, which is even, so the else branch runs. g
        // gets no event arguments, only the label.
        addMediaFinishListener = (initMediaControlThread + 93) % 128;
        if (addMediaFinishListener % 2 != 0) {
            mediaFinishProxy.g(this, callContext, decodeString(null, 11875 << (byte) KeyEvent.getModifierMetaStateMask(), null, "").intern());
            if (initLevelWrapper == null)
                return;
        } else {
            mediaFinishProxy.g(this, callContext, decodeString(null, (byte) KeyEvent.getModifierMetaStateMask() + 128, null, "").intern());
            if (initLevelWrapper == null)
                return;
        }
        initLevelWrapper.onRequestClosePlayer();
        initMediaControlThread = (addMediaFinishListener + 123) % 128;
    }

    /**
     * Returns the inner listener through getInitLevelWrapper, after storing
     * (addMediaFinishListener + 9) % 128 in initMediaControlThread.
     */
    @Override
    public final Object ﻛ() {
        int step = addMediaFinishListener + 9;
        initMediaControlThread = step % 128;
        PlaybackCorePlayerEventListener listener;
        if (step % 2 == 0) {
            listener = getInitLevelWrapper();
            int quotient = 46 / 0;
        } else {
            listener = getInitLevelWrapper();
        }
        return listener;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the original throwable
        // propagates as it is. Callers can write throw rethrow(t) to end a method without a
        // checked declaration.
        throw (T) thrown;
    }
}
