/*
 * Wraps a Vungle publisher event listener so each ad event is first reported through the
 * PubMapping adapter's dispatch, tagged with the call context and a name produced by decodeString,
 * and then passed on to the wrapped listener when that listener is not null. decodeString reverses
 * a pairwise substitution over a grid of five columns while holding a shared lock. The two static
 * counters are stepped modulo 128 by the event and accessor methods and are shared by all
 * instances, so their values depend on the order of calls across objects. getDelegate exposes the
 * wrapped listener through the ListenerSource interface.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.core.NullSafety;

import com.vungle.publisher.EventListener;

import java.util.Objects;

public final class AdRequest3 implements ListenerSource, EventListener {
    /**
     * decodeString reads this table as rows of five entries, addressing a cell as row*5+col.
     */
    public static char[] alphabet = {};
    /**
     * Static, so shared by every instance; each update keeps it in 0..127, and some methods branch
     * on the parity of the sum before the modulo.
     */
    public static int iterationCount = 0;
    public static int sessionCounter = 1;
    /**
     * Receives each event through dispatch before the wrapped listener sees it.
     */
    public VungleBridges.PubMapping adapter;
    /**
     * May be null, in which case the event methods only dispatch and do not forward.
     */
    public EventListener listener;
    /**
     * Passed unchanged as the context argument of every dispatch call.
     */
    public CallContext placement;

    public AdRequest3(VungleBridges.PubMapping adapterBase, EventListener eventListener, CallContext id) {
        this.adapter = adapterBase;
        this.listener = eventListener;
        this.placement = id;
    }

    // Decodes an obfuscated string pairwise through a 5x5 substitution table.
    public static String decodeString(int length, byte offset, String encoded) {
        char[] charArray = encoded.toCharArray();
        String decoded;
        // The lock covers both the static table and the DecodeState scratch fields, which all
        // callers share; without it, two decodes on different threads would overwrite each other's
        // index, row and column values mid-loop.
        synchronized (DecodeState.lock) {
            char[] table = alphabet;
            char[] result = new char[length];
            // An odd length leaves the last character without a partner, so it is only shifted
            // down by offset, and length is reduced so the pair loop stops before it.
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (charArray[length] - offset);
            }
            if (length > 1) {
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    DecodeState.char1 = charArray[DecodeState.index];
                    DecodeState.char2 = charArray[DecodeState.index + 1];
                    // Equal characters in a pair skip the table entirely and are just shifted down
                    // by offset.
                    if (DecodeState.char1 == DecodeState.char2) {
                        result[DecodeState.index] = (char) (DecodeState.char1 - offset);
                        result[DecodeState.index + 1] = (char) (DecodeState.char2 - offset);
                    } else {
                        // Each character code is split into a grid row (code/5) and column
                        // (code%5).
                        DecodeState.row1 = DecodeState.char1 / 5;
                        DecodeState.col1 = DecodeState.char1 % 5;
                        DecodeState.row2 = DecodeState.char2 / 5;
                        DecodeState.col2 = DecodeState.char2 % 5;
                        // Same column: both rows are moved by wrapIndex with these arguments, and
                        // the table cells at the new rows are taken.
                        if (DecodeState.col1 == DecodeState.col2) {
                            DecodeState.row1 = NullSafety.wrapIndex(DecodeState.row1, 5, 1, 5);
                            DecodeState.row2 = NullSafety.wrapIndex(DecodeState.row2, 5, 1, 5);
                            int first = (DecodeState.row1 * 5) + DecodeState.col1;
                            int second = (DecodeState.row2 * 5) + DecodeState.col2;
                            result[DecodeState.index] = table[first];
                            result[DecodeState.index + 1] = table[second];
                        } else if (DecodeState.row1 == DecodeState.row2) {
                            DecodeState.col1 = NullSafety.wrapIndex(DecodeState.col1, 5, 1, 5);
                            DecodeState.col2 = NullSafety.wrapIndex(DecodeState.col2, 5, 1, 5);
                            int first = (DecodeState.row1 * 5) + DecodeState.col1;
                            int second = (DecodeState.row2 * 5) + DecodeState.col2;
                            result[DecodeState.index] = table[first];
                            result[DecodeState.index + 1] = table[second];
                        } else {
                            int first = (DecodeState.row1 * 5) + DecodeState.col2;
                            int second = (DecodeState.row2 * 5) + DecodeState.col1;
                            result[DecodeState.index] = table[first];
                            result[DecodeState.index + 1] = table[second];
                        }
                    }
                    DecodeState.index += 2;
                }
            }
            decoded = new String(result);
        }
        return decoded;
    }

    /**
     * Returns the wrapped listener as stored, null included.
     */
    public final EventListener getListener() {
        iterationCount = (sessionCounter + 77) % 128;
        EventListener eventListener = this.listener;
        sessionCounter = (iterationCount + 19) % 128;
        return eventListener;
    }

    @Override
    public final void onAdEnd(boolean viewed, boolean clicked) {
        sessionCounter = (iterationCount + 121) % 128;
        // Reports the end event with both flags to the adapter first, so the adapter sees it even
        // when no listener is set.
        this.adapter.dispatch(this, this.placement, decodeString((android.os.Process.getThreadPriority(0) + 20 >> 6) + 21, (byte) (79 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), "").intern(), viewed, clicked);
        EventListener eventListener = this.listener;
        if (eventListener != null) {
            eventListener.onAdEnd(viewed, clicked);
            iterationCount = (sessionCounter + 91) % 128;
        }
        iterationCount = (sessionCounter + 37) % 128;
    }

    @Override
    public final void onAdPlayableChanged(boolean playable) {
        iterationCount = (sessionCounter + 11) % 128;
        // Dispatches the playable flag before the null check, then forwards it to the listener if
        // present.
        this.adapter.dispatch(this, this.placement, decodeString(33 - View.getDefaultSize(0, 0), (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 95), "").intern(), playable);
        EventListener eventListener = this.listener;
        if (eventListener != null) {
            int next = iterationCount + 1;
            sessionCounter = next % 128;
            boolean odd = next % 2 != 0;
            eventListener.onAdPlayableChanged(playable);
            if (!odd) {
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
    }

    @Override
    public final void onAdStart() {
        sessionCounter = (iterationCount + 21) % 128;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The length argument maps the packed position to its sign, -1, 0 or 1, and adds 24.
        this.adapter.dispatch(this, this.placement, decodeString((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 24, (byte) (96 - (android.os.Process.myPid() >> 22)), "").intern());
        EventListener eventListener = this.listener;
        if (eventListener != null) {
            int next = iterationCount + 99;
            sessionCounter = next % 128;
            boolean even = next % 2 == 0;
            eventListener.onAdStart();
            if (even) {
                try {
                    Objects.requireNonNull(null);
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            iterationCount = (sessionCounter + 65) % 128;
        }
    }

    @Override
    public final void onAdUnavailable(String reason) {
        iterationCount = (sessionCounter + 77) % 128;
        // The reason string is dispatched and forwarded as received, without a null check on it.
        this.adapter.dispatch(this, this.placement, decodeString(29 - (ViewConfiguration.getScrollBarSize() >> 8), (byte) (112 - Color.argb(0, 0, 0, 0)), "").intern(), reason);
        EventListener eventListener = this.listener;
        if (eventListener != null) {
            iterationCount = (sessionCounter + 11) % 128;
            eventListener.onAdUnavailable(reason);
        }
    }

    @Override
    public final void onVideoView(boolean completed, int watched, int duration) {
        iterationCount = (sessionCounter + 27) % 128;
        // Dispatches the completed flag and the watched and duration values unchanged, then
        // forwards the same three values.
        this.adapter.dispatch(this, this.placement, decodeString(KeyEvent.normalizeMetaState(0) + 25, (byte) (ExpandableListView.getPackedPositionChild(0L) + 117), "").intern(), completed, watched, duration);
        EventListener eventListener = this.listener;
        if (eventListener != null) {
            int next = sessionCounter + 69;
            iterationCount = next % 128;
            boolean odd = next % 2 != 0;
            eventListener.onVideoView(completed, watched, duration);
            if (odd) {
                try {
                    int trap = 5 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        iterationCount = (sessionCounter + 95) % 128;
    }

    @Override
    public final Object getDelegate() {
        // The wrapped listener is returned when sessionCounter + 113 is even; sessionCounter is
        // then set from the updated iterationCount.
        int next = sessionCounter + 113;
        iterationCount = next % 128;
        if (next % 2 == 0) {
            EventListener listener2 = getListener();
            sessionCounter = (iterationCount + 27) % 128;
            return listener2;
        }
        getListener();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
