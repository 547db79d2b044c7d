/*
 * Wraps a video view listener so that completion and error callbacks are reported to the event
 * sink before being forwarded. Each callback dispatches this bridge, the stored context, a decoded
 * event name and the callback's flag, then calls the wrapped listener if it is non-null. getSource
 * exposes that listener through getListener. The static counters are shared by all instances
 * without locking, while decodeString locks KeyState because its key and index are static.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;

import java.util.Objects;

public class VideoListenerBridge implements IArichMediaVideoView.BaseVideoViewListener, ListenerSource {
    public IArichMediaVideoView.BaseVideoViewListener listener;
    public InneractiveAds.EventSink eventSink;
    public CallContext adContext;
    public static int stateA = 0;
    public static int stateB = 1;

    public VideoListenerBridge(InneractiveAds.EventSink eventSink, IArichMediaVideoView.BaseVideoViewListener listener, CallContext adContext) {
        this.eventSink = eventSink;
        this.listener = listener;
        this.adContext = adContext;
    }

    // Decodes an obfuscated string by XOR with a position-dependent key.
    public static String decodeString(String encoded, int mul) {
        // Output length equals input length; each char is decoded independently of the others.
        char[] chars = encoded.toCharArray();
        // KeyState holds the key and position statically, so concurrent decodes are serialized on
        // its lock.
        synchronized(KeyState.lock) {
            KeyState.key = mul;
            char[] decoded = new char[chars.length];
            KeyState.index = 0;

            while(KeyState.index < chars.length) {
                // Each char is XORed with key times its index and a fixed 64-bit constant, then
                // cut to 16 bits; for example with key 3 the char at index 2 is XORed with 6 and
                // the constant, and index 0 gets only the constant.
                decoded[KeyState.index] = (char)(int)(chars[KeyState.index] ^ KeyState.key * KeyState.index ^ 0x155600048c2baa79L);
                ++KeyState.index;
            }

            return new String(decoded);
        }
    }

    public final IArichMediaVideoView.BaseVideoViewListener getListener() {
        int n = stateA + 31;
        stateB = n % 128;
        int n1 = n % 2;
        IArichMediaVideoView.BaseVideoViewListener listener = this.listener;
        int n2 = stateB + 43;
        stateA = n2 % 128;
        int n3 = n2 % 2;
        return listener;
    }

    @Override
    public void onVideoCompleted(boolean b) {
        // The flag is boxed into an explicit array for dispatch, then passed as is to the wrapped
        // listener.
        CallContext ctx = this.adContext;
        String sDefault = decodeString("", 50411 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern();
        this.eventSink.dispatch(this, ctx, sDefault, new Object[]{b});
        IArichMediaVideoView.BaseVideoViewListener listener = this.listener;
        if (listener != null) {
            int n = stateB + 23;
            stateA = n % 128;
            boolean odd = n % 2 != 0;
            listener.onVideoCompleted(b);
            if (odd) {
                Objects.requireNonNull(null);
                throw null;
            }
        }
        int n = stateB + 49;
        stateA = n % 128;
        int n1 = n % 2;
    }

    @Override
    public void onVideoError(boolean finished) {
        int n = stateA + 33;
        stateB = n % 128;
        int n1 = n % 2;
        // The error flag is reported first and forwarded only if a listener is wrapped.
        this.eventSink.dispatch(this, this.adContext,
            decodeString("", ExpandableListView.getPackedPositionChild(0L) + 39444).intern(), finished);
        IArichMediaVideoView.BaseVideoViewListener listener = this.listener;
        if (listener != null) {
            int n2 = stateA + 67;
            stateB = n2 % 128;
            int n3 = n2 % 2;
            listener.onVideoError(finished);
            int n4 = stateA + 105;
            stateB = n4 % 128;
            int n5 = n4 % 2;
        }
    }

    /**
     * Fulfils ListenerSource with the same object getListener returns, which may be null.
     */
    @Override
    public final Object getSource() {
        int n = stateA + 15;
        stateB = n % 128;
        if (n % 2 != 0) {
            return this.getListener();
        }
        this.getListener();
        throw null;
    }
}
