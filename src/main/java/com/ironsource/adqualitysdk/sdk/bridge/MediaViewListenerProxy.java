/*
 * Sits between the media view and the app's OnMBMediaViewListener. Each callback first reports a
 * named event to the CampaignHost dispatcher, together with this proxy and its CallContext, and
 * then forwards the same call to the wrapped listener if one is set. Event names come from
 * decryptString, which works under a shared lock. The static branchCounter and branchState are
 * shared by all instances and stepped modulo 128 on callbacks, and their parity picks between code
 * paths. getListenerValue hands the wrapped listener to the EventReporter side.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.OnMBMediaViewListener;

public class MediaViewListenerProxy implements EventReporter, OnMBMediaViewListener {
    /**
     * Shared by every instance and kept in 0..127, because each write is a sum of non-negative
     * values taken modulo 128.
     */
    public static int branchCounter;
    public static int branchState = 1;
    /**
     * Passed unchanged as the context argument of each reportEvent call.
     */
    public CallContext callbackTag;
    public CampaignHost dispatcher;
    /**
     * May be null; each callback checks it before forwarding, so the event is still reported when
     * no app listener is set.
     */
    public OnMBMediaViewListener listener;

    public MediaViewListenerProxy(CampaignHost campaignHost, OnMBMediaViewListener onMBMediaViewListener, CallContext callContext) {
        this.dispatcher = campaignHost;
        this.listener = onMBMediaViewListener;
        this.callbackTag = callContext;
    }

    /**
     * Steps branchState from branchCounter and returns the wrapped listener, which may be null;
     * for example, branchCounter 0 gives 0 + 23 = 23, which is odd, so the listener is returned at
     * once.
     */
    public final OnMBMediaViewListener getListener() {
        int next = branchCounter + 23;
        branchState = next % 128;
        boolean even = next % 2 == 0;
        OnMBMediaViewListener onMBMediaViewListener = this.listener;
        if (!even) {
            return onMBMediaViewListener;
        }
        try {
            Object obj = null;
            obj.hashCode();
            return onMBMediaViewListener;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override // com.mbridge.msdk.out.OnMBMediaViewListener
    public void onEnterFullscreen() {
        // Reporting comes before the forward, so the dispatcher sees the event even when no
        // listener is set or the listener throws. The seed expression evaluates to 1 whenever the
        // scroll delay is below 65536, since the shift leaves 0.
        this.dispatcher.reportEvent(this, this.callbackTag, decryptString("",
                1 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), new Object[0]);
        OnMBMediaViewListener onMBMediaViewListener = this.listener;
        if (onMBMediaViewListener != null) {
            int next = branchState + 125;
            branchCounter = next % 128;
            boolean odd = next % 2 != 0;
            onMBMediaViewListener.onEnterFullscreen();
            if (odd) {
                int quotient = 97 / 0;
            }
            int after = branchCounter + 1;
            branchState = after % 128;
            int afterParity = after % 2;
        }
    }

    @Override // com.mbridge.msdk.out.OnMBMediaViewListener
    public void onExitFullscreen() {
        int next = branchState + 25;
        branchCounter = next % 128;
        int parity = next % 2;
        AdapterBase adapterBase = this.dispatcher;
        CallContext callContext = this.callbackTag;
        adapterBase.reportEvent(this, callContext, decryptString("",
                1 - TextUtils.indexOf("", "", 0, 0)).intern(), new Object[0]);
        OnMBMediaViewListener onMBMediaViewListener = this.listener;
        if (onMBMediaViewListener != null) {
            int inner = branchState + 125;
            branchCounter = inner % 128;
            char marker = inner % 2 != 0 ? 'Y' : '7';
            onMBMediaViewListener.onExitFullscreen();
            if (marker == 'Y') {
                Object obj = null;
                obj.hashCode();
            }
        }
        int after = branchCounter + 105;
        branchState = after % 128;
        if (after % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    @Override // com.mbridge.msdk.out.OnMBMediaViewListener
    public void onFinishRedirection(Campaign campaign, String str) {
        this.dispatcher.reportEvent(this, this.callbackTag, decryptString("",
                TextUtils.getOffsetBefore("", 0) + 1).intern(), campaign, str);
        OnMBMediaViewListener onMBMediaViewListener = this.listener;
        if (onMBMediaViewListener != null) {
            int next = branchCounter + 5;
            branchState = next % 128;
            boolean even = next % 2 == 0;
            onMBMediaViewListener.onFinishRedirection(campaign, str);
            if (even) {
                Object obj = null;
                obj.hashCode();
            }
            int after = branchCounter + 111;
            branchState = after % 128;
            int afterParity = after % 2;
        }
    }

    @Override // com.mbridge.msdk.out.OnMBMediaViewListener
    public void onRedirectionFailed(Campaign campaign, String str) {
        // Both the campaign and the redirect string go to the dispatcher as event arguments, and
        // the wrapped listener is called afterwards with the same values.
        int next = branchCounter + 57;
        branchState = next % 128;
        int parity = next % 2;
        this.dispatcher.reportEvent(this, this.callbackTag, decryptString("",
                -TextUtils.lastIndexOf("", '0', 0, 0)).intern(), campaign, str);
        OnMBMediaViewListener onMBMediaViewListener = this.listener;
        if (onMBMediaViewListener != null) {
            int inner = branchState + 67;
            branchCounter = inner % 128;
            int innerParity = inner % 2;
            onMBMediaViewListener.onRedirectionFailed(campaign, str);
            int after = branchCounter + 79;
            branchState = after % 128;
            int afterParity = after % 2;
        }
    }

    @Override // com.mbridge.msdk.out.OnMBMediaViewListener
    public void onStartRedirection(Campaign campaign, String str) {
        // Both parity branches report the event and then forward to the listener. They differ in
        // the seed expression and in whether the arguments are passed as an explicit array or as
        // varargs.
        int next = branchState + 89;
        branchCounter = next % 128;
        boolean odd = next % 2 != 0;
        if (odd) {
            String eventName = decryptString("",
                    1 % (ViewConfiguration.getDoubleTapTimeout() >> 45)).intern();
            Object[] args = new Object[2];
            args[1] = campaign;
            args[1] = str;
            this.dispatcher.reportEvent(this, this.callbackTag, eventName, args);
            if (this.listener != null) {
                this.listener.onStartRedirection(campaign, str);
            }
        } else {
            // The seed is 1 whenever the double-tap timeout is below 65536 ms, because the shift
            // leaves 0.
            this.dispatcher.reportEvent(this, this.callbackTag, decryptString("",
                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1).intern(), campaign, str);
            if (this.listener != null) {
                this.listener.onStartRedirection(campaign, str);
            }
        }
        // This counter step runs after either branch.
        int after = branchState + 35;
        branchCounter = after % 128;
        int afterParity = after % 2;
    }

    @Override // com.mbridge.msdk.out.OnMBMediaViewListener
    public void onVideoAdClicked(Campaign campaign) {
        // Only the campaign goes to the dispatcher as an event argument.
        int next = branchState + 61;
        branchCounter = next % 128;
        int parity = next % 2;
        this.dispatcher.reportEvent(this, this.callbackTag, decryptString("",
                1 - TextUtils.getOffsetAfter("", 0)).intern(), campaign);
        OnMBMediaViewListener onMBMediaViewListener = this.listener;
        if (onMBMediaViewListener != null) {
            int inner = branchState + 119;
            branchCounter = inner % 128;
            int innerParity = inner % 2;
            onMBMediaViewListener.onVideoAdClicked(campaign);
        }
    }

    @Override // com.mbridge.msdk.out.OnMBMediaViewListener
    public void onVideoStart() {
        int next = branchState + 15;
        branchCounter = next % 128;
        int parity = next % 2;
        this.dispatcher.reportEvent(this, this.callbackTag, decryptString("",
                1 - TextUtils.indexOf("", "", 0)).intern(), new Object[0]);
        OnMBMediaViewListener onMBMediaViewListener = this.listener;
        if (onMBMediaViewListener != null) {
            onMBMediaViewListener.onVideoStart();
            int inner = branchState + 39;
            branchCounter = inner % 128;
            int innerParity = inner % 2;
        }
        // This final step runs whether or not a listener is set. An odd sum returns at once; for
        // example, branchCounter 0 gives 0 + 23 = 23.
        int after = branchCounter + 23;
        branchState = after % 128;
        if (after % 2 != 0) {
            return;
        }
        Object obj = null;
        obj.hashCode();
    }

    // Decodes an obfuscated string constant; the first four decoded chars serve as the key.
    public static String decryptString(String s, int seed) {
        // Holds KeyDecodeState.lock for the whole decode, because position and offset are shared
        // static fields and concurrent callers would otherwise overwrite each other's loop state.
        char[] chars = s.toCharArray();
        synchronized (KeyDecodeState.lock) {
            char[] decoded = KeyDecodeState.decode(5918179957592298069L, chars, seed);
            KeyDecodeState.position = 4;
            while (KeyDecodeState.position < decoded.length) {
                // Offset counts from the first payload char. Position 5 gives offset 1, so that
                // char is XORed with key char decoded[1] and with 1 times the constant, and the
                // cast keeps the low 16 bits.
                KeyDecodeState.offset = KeyDecodeState.position - 4;
                int index = KeyDecodeState.position;
                decoded[index] = (char) (decoded[index] ^ decoded[index % 4] ^ KeyDecodeState.offset * 5918179957592298069L);
                KeyDecodeState.position++;
            }
            // The four key chars are dropped, so the decoded array must hold at least four chars
            // for the length to stay non-negative.
            return new String(decoded, 4, decoded.length - 4);
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.EventReporter
    public final Object getListenerValue() {
        // Even sums return the wrapped listener; for example, branchState 1 gives 1 + 105 = 106.
        int next = branchState + 105;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            return getListener();
        }
        getListener();
        Object obj = null;
        obj.hashCode();
        return null;
    }
}
