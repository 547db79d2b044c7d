/*
 * Wraps an interactive-ads listener so that each ad callback is reported before it is passed on.
 * Every callback first calls the event sink's dispatch with this bridge, the stored context, an
 * event name built by decodeString and the callback's own arguments, then forwards the same
 * arguments to the wrapped listener when one is set. getSource hands back the wrapped listener
 * through getListener. The static counters stateA and stateB are shared by all instances and
 * updated without locking, while decodeString serializes on BlockCipher2's lock because its
 * working state is static.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;

public class InteractiveAdsBridge implements ListenerSource, InteractiveAdsListener {
    /**
     * May be null; each callback checks it before forwarding, so the sink still receives events
     * when nothing is wrapped.
     */
    public InteractiveAdsListener listener;
    public InteractiveAds.EventSink eventSink;
    public CallContext adContext;
    public static int stateA = 0;
    public static int stateB = 1;
    public static int[] keyTable = {};

    public InteractiveAdsBridge(InteractiveAds.EventSink eventSink, InteractiveAdsListener listener, CallContext adContext) {
        this.eventSink = eventSink;
        this.listener = listener;
        this.adContext = adContext;
    }

    // Decodes an obfuscated string: each pair of ints is one block run through 16 Feistel rounds.
    public static String decodeString(int[] encoded, int keyInit) {
        synchronized (BlockCipher2.lock) {
            char[] block = new char[4];
            char[] out = new char[encoded.length << 1];
            // Cloned because expandKey is given this array on every block; the shared table itself
            // is not passed to it.
            int[] key = (int[])keyTable.clone();
            // The block position lives in static BlockCipher2 fields, which is why the whole
            // decode runs under that class's lock and two decodes cannot interleave.
            BlockCipher2.blockIndex = 0;

            // Reads two ints per step, so encoded is expected to hold an even count; an odd count
            // makes the index + 1 read run past the end.
            while(BlockCipher2.blockIndex < encoded.length) {
                block[0] = (char)(encoded[BlockCipher2.blockIndex] >> 16);
                block[1] = (char)encoded[BlockCipher2.blockIndex];
                block[2] = (char)(encoded[BlockCipher2.blockIndex + 1] >> 16);
                block[3] = (char)encoded[BlockCipher2.blockIndex + 1];
                // Each int is split into two 16-bit chars and joined again, giving a 32-bit left
                // half from the first int of the pair and a right half from the second.
                BlockCipher2.left = (block[0] << 16) + block[1];
                BlockCipher2.right = (block[2] << 16) + block[3];
                BlockCipher2.expandKey(key);

                int tmp;
                // Sixteen rounds: XOR the left half with the round key, mix it through
                // roundFunction into the right half, then swap the halves.
                for(int i = 0; i < 16; ++i) {
                    BlockCipher2.left ^= key[i];
                    BlockCipher2.right = BlockCipher2.roundFunction(BlockCipher2.left) ^ BlockCipher2.right;
                    tmp = BlockCipher2.left;
                    BlockCipher2.left = BlockCipher2.right;
                    BlockCipher2.right = tmp;
                }

                // The swap from the last round is undone, and the halves are then XORed with key
                // entries 16 and 17.
                tmp = BlockCipher2.left;
                BlockCipher2.left = BlockCipher2.right;
                BlockCipher2.right = tmp;
                BlockCipher2.right ^= key[16];
                BlockCipher2.left ^= key[17];
                block[0] = (char)(BlockCipher2.left >>> 16);
                block[1] = (char)BlockCipher2.left;
                block[2] = (char)(BlockCipher2.right >>> 16);
                block[3] = (char)BlockCipher2.right;
                BlockCipher2.expandKey(key);

                // A block starting at int index b fills chars 2b to 2b+3; for example the ints at
                // 2 and 3 become chars 4 to 7.
                out[BlockCipher2.blockIndex << 1] = block[0];
                out[1 + (BlockCipher2.blockIndex << 1)] = block[1];
                out[2 + (BlockCipher2.blockIndex << 1)] = block[2];
                out[3 + (BlockCipher2.blockIndex << 1)] = block[3];
                BlockCipher2.blockIndex = BlockCipher2.blockIndex + 2;
            }

            // Only the first keyInit chars are kept, so the caller's second argument is the
            // decoded length and cannot exceed twice the int count without an index error.
            return new String(out, 0, keyInit);
        }
    }

    /**
     * Returns the wrapped listener as stored, which may be null.
     */
    public final InteractiveAdsListener getListener() {
        int n = stateA + 51;
        stateB = n % 128;
        int n1 = n % 2;
        InteractiveAdsListener listener1 = this.listener;
        int n2 = stateB + 19;
        stateA = n2 % 128;
        if (n2 % 2 == 0) {
            return listener1;
        }
        throw null;
    }

    /**
     * The sink is notified before the wrapped listener, so the event is reported even if the
     * listener throws; the load result value is passed to both unchanged.
     */
    @Override
    public void onInteractivelLoadSuccess(int i) {
        int n = stateA + 29;
        stateB = n % 128;
        int n1 = n % 2;
        this.eventSink.dispatch(this, this.adContext,
            decodeString(new int[]{}, 47 - TextUtils.indexOf("", '0', 0, 0)).intern(), i);
        InteractiveAdsListener listener = this.listener;
        if (listener != null) {
            int n2 = stateA + 121;
            stateB = n2 % 128;
            boolean even = n2 % 2 == 0;
            listener.onInteractivelLoadSuccess(i);
            if (even) {
                throw null;
            }
        }
    }

    @Override
    public void onInteractiveLoadFail(String s) {
        int n = stateA + 107;
        stateB = n % 128;
        int n1 = n % 2;
        this.eventSink.dispatch(this, this.adContext,
            decodeString(new int[]{}, 44 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), s);
        InteractiveAdsListener listener = this.listener;
        if (listener != null) {
            listener.onInteractiveLoadFail(s);
        }
        int n2 = stateB + 109;
        stateA = n2 % 128;
        if (n2 % 2 != 0) {
            int n3 = 69 / 0;
        }
    }

    /**
     * Color.alpha(0) is 0, so 55 decoded chars form the event name; no callback arguments are
     * dispatched.
     */
    @Override
    public void onInterActiveMaterialLoadSuccess() {
        this.eventSink.dispatch(this, this.adContext,
            decodeString(new int[]{}, 55 - Color.alpha(0)).intern());
        InteractiveAdsListener listener = this.listener;
        if (listener != null) {
            int n = stateB + 45;
            stateA = n % 128;
            int n1 = n % 2;
            listener.onInterActiveMaterialLoadSuccess();
            int n2 = stateB + 107;
            stateA = n2 % 128;
            int n3 = n2 % 2;
        }
    }

    /**
     * Color.red(0) is 0, so the event name keeps 44 decoded chars; the failure message follows it
     * as the only argument.
     */
    @Override
    public void onInteractiveShowFail(String s) {
        int n = stateB + 11;
        stateA = n % 128;
        int n1 = n % 2;
        this.eventSink.dispatch(this, this.adContext,
            decodeString(new int[]{}, Color.red(0) + 44).intern(), s);
        InteractiveAdsListener listener = this.listener;
        if (listener != null) {
            int n2 = stateA + 27;
            stateB = n2 % 128;
            int n3 = n2 % 2;
            listener.onInteractiveShowFail(s);
            if (n3 == 0) {
                throw null;
            }
            int n4 = stateA + 93;
            stateB = n4 % 128;
            int n5 = n4 % 2;
        }
    }

    @Override
    public void onInteractiveShowSuccess() {
        int n = stateA + 5;
        stateB = n % 128;
        int n1 = n % 2;
        this.eventSink.dispatch(this, this.adContext,
            decodeString(new int[]{}, TextUtils.indexOf("", '0', 0) + 48).intern());
        InteractiveAdsListener listener = this.listener;
        if (listener != null) {
            int n2 = stateB + 3;
            stateA = n2 % 128;
            int n3 = n2 % 2;
            listener.onInteractiveShowSuccess();
            int n4 = stateB + 31;
            stateA = n4 % 128;
            int n5 = n4 % 2;
        }
    }

    /**
     * Closing carries no arguments, so only the event name is dispatched before forwarding.
     */
    @Override
    public void onInteractiveClosed() {
        this.eventSink.dispatch(this, this.adContext,
            decodeString(new int[]{}, 42 - TextUtils.indexOf("", "", 0, 0)).intern());
        InteractiveAdsListener listener = this.listener;
        if (listener != null) {
            int n = stateA + 39;
            stateB = n % 128;
            int n1 = n % 2;
            listener.onInteractiveClosed();
            int n2 = stateA + 35;
            stateB = n2 % 128;
            int n3 = n2 % 2;
        }
    }

    /**
     * View.getDefaultSize(0, 0) returns 0 for a zero size with an unspecified spec, so the name
     * length is 51; the completion flag is dispatched unchanged.
     */
    @Override
    public void onInteractivePlayingComplete(boolean b) {
        this.eventSink.dispatch(this, this.adContext,
            decodeString(new int[]{}, 51 - View.getDefaultSize(0, 0)).intern(), b);
        InteractiveAdsListener listener = this.listener;
        if (listener != null) {
            int n = stateA + 73;
            stateB = n % 128;
            int n1 = n % 2;
            listener.onInteractivePlayingComplete(b);
            int n2 = stateA + 87;
            stateB = n2 % 128;
            int n3 = n2 % 2;
        }
    }

    @Override
    public void onInteractiveAdClick() {
        int n = stateB + 81;
        stateA = n % 128;
        int n1 = n % 2;
        // The counter's parity picks the length given to decodeString: 60 shifted right by zero
        // stays 60 in this branch, and the other branch passes 43.
        if (n1 != 0) {
            this.eventSink.dispatch(this, this.adContext,
                decodeString(new int[]{}, 60 >>> View.getDefaultSize(0, 0)).intern());
            // With no wrapped listener the click is still reported, and the method returns after
            // one more counter update.
            if (this.listener == null) {
                int n2 = stateB + 121;
                stateA = n2 % 128;
                int n3 = n2 % 2;
                return;
            }
        } else {
            this.eventSink.dispatch(this, this.adContext,
                decodeString(new int[]{}, 43 - View.getDefaultSize(0, 0)).intern());
            if (this.listener == null) {
                int n2 = stateB + 121;
                stateA = n2 % 128;
                int n3 = n2 % 2;
                return;
            }
        }
        // Reached only when a listener is set, from either branch.
        int n2 = stateB + 47;
        stateA = n2 % 128;
        int n3 = n2 % 2;
        this.listener.onInteractiveAdClick();
        int n4 = stateB + 121;
        stateA = n4 % 128;
        int n5 = n4 % 2;
    }

    /**
     * Fulfils ListenerSource by exposing the wrapped listener, the same object getListener
     * returns.
     */
    @Override
    public final Object getSource() {
        int n = stateB + 85;
        stateA = n % 128;
        if (n % 2 == 0) {
            return this.getListener();
        }
        this.getListener();
        throw null;
    }
}
