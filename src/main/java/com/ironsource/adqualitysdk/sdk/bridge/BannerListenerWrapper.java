/*
 * Wraps a banner listener so that each banner callback is first dispatched to a WebViewAdapter,
 * tagged with this wrapper and its call context, and then passed to the wrapped listener when one
 * is set. Event names are built by decode from the static table. The two static sequence counters
 * are stepped modulo 128 on these paths, so every wrapper instance shares and updates them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.bridge.EventAdapters.WebViewAdapter;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import java.util.Objects;

public class BannerListenerWrapper extends BannerView.Listener implements ListenerSource {
    /**
     * Static and unsynchronized: every instance and thread writes the same pair of counters.
     */
    public static int sequenceA = 0;
    public static int sequenceB = 1;
    public static char[] decodeTable = {};
    /**
     * May be null. Each callback tests it before forwarding.
     */
    public BannerView.Listener delegate;
    public WebViewAdapter eventSink;
    public CallContext tag;

    public BannerListenerWrapper(WebViewAdapter bridge, BannerView.Listener bannerListener, CallContext linkThis) {
        this.eventSink = bridge;
        this.delegate = bannerListener;
        this.tag = linkThis;
    }

    /**
     * Throws the given throwable unchanged. The unchecked generic cast lets a checked exception
     * leave a method that declares none.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    public final BannerView.Listener getDelegate() {
        int iOrdinal = sequenceA;
        int iOrdinal2 = iOrdinal + 105;
        sequenceB = iOrdinal2 % 128;
        if (iOrdinal2 % 2 == 0) {
            throw null;
        }
        BannerView.Listener listener = this.delegate;
        sequenceB = (iOrdinal + 15) % 128;
        return listener;
    }

    // Decodes an obfuscated string by reading the bytes in reverse through the lookup table.
    public static String decode(int[] iArr, int i, String str, String str2) {
        // Any failure inside is rethrown as the original throwable, not wrapped.
        try {
            byte[] bytes = str2.getBytes("");
            String result;
            // DecodeState3 index and length are static, so the lock keeps concurrent decodes from
            // overwriting each other's position.
            synchronized (DecodeState3.lock) {
                char[] table = decodeTable;
                char[] cArr = new char[DecodeState3.length = bytes.length];
                DecodeState3.index = 0;
                while (DecodeState3.index < DecodeState3.length) {
                    int i1 = DecodeState3.index;
                    // Output slot i1 reads the byte at the mirrored position, adds offset i to
                    // index the table, then subtracts 67. For a three-byte input, slot 0 reads
                    // byte 2 and slot 2 reads byte 0.
                    cArr[i1] = (char) (table[bytes[DecodeState3.length - 1 - i1] + i] - 67);
                    DecodeState3.index = i1 + 1;
                }
                result = new String(cArr);
            }
            return result;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Dispatch comes before forwarding, so the sink receives the click even if the wrapped
     * listener later throws.
     */
    @Override
    public void onBannerClick(BannerView bannerView) {
        // getPackedPositionGroup(0L) is 0, so the offset is 127. Interning makes equal names share
        // one String instance.
        this.eventSink.dispatch(this, this.tag, decode(null, ExpandableListView.getPackedPositionGroup(0L) + 127, null, "").intern(), bannerView);
        // The character comparison is only a null check on the delegate.
        if ((this.delegate != null ? '*' : (char) 16) != 16) {
            this.delegate.onBannerClick(bannerView);
            int iOrdinal2 = sequenceB + 27;
            sequenceA = iOrdinal2 % 128;
            int i = iOrdinal2 % 2;
        }
        int iOrdinal3 = sequenceA + 25;
        sequenceB = iOrdinal3 % 128;
        if (iOrdinal3 % 2 == 0) {
            int unused = 62 / 0;
        }
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
        int iOrdinal = sequenceB + 7;
        sequenceA = iOrdinal % 128;
        boolean z = false;
        if (iOrdinal % 2 != 0) {
            Object[] objArr = new Object[4];
            objArr[1] = bannerView;
            objArr[0] = bannerErrorInfo;
            // On this branch the payload is one four-slot array, with the error in slot 0, the
            // view in slot 1 and the last two slots null. The other branch passes view and error
            // as two separate arguments.
            this.eventSink.dispatch(this, this.tag, decode(null, ViewConfiguration.getKeyRepeatDelay() / 68 + 17, null, "").intern(), objArr);
            if (this.delegate != null) {
                this.delegate.onBannerFailedToLoad(bannerView, bannerErrorInfo);
            }
        } else {
            // getKeyRepeatDelay() >> 16 is 0 for any delay under 65536 ms, which gives offset 127.
            this.eventSink.dispatch(this, this.tag, decode(null, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127, null, "").intern(), bannerView, bannerErrorInfo);
            if (this.delegate != null) {
                this.delegate.onBannerFailedToLoad(bannerView, bannerErrorInfo);
            }
        }
        int iOrdinal2 = sequenceB + 85;
        sequenceA = iOrdinal2 % 128;
        if (iOrdinal2 % 2 != 0) {
            z = true;
        }
        if (z) {
            throw null;
        }
    }

    /**
     * Reports the event first, then forwards it to the delegate only when one exists.
     */
    @Override
    public void onBannerLeftApplication(BannerView bannerView) {
        sequenceB = (sequenceA + 23) % 128;
        // getThreadPriority returns -20 to 19. Adding 20 gives 0 to 39, and shifting right by 6
        // gives 0, so the offset is 127.
        this.eventSink.dispatch(this, this.tag, decode(null, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 127, null, "").intern(), bannerView);
        if ((this.delegate != null ? (char) 15 : ' ') != ' ') {
            int iOrdinal = sequenceA + 19;
            sequenceB = iOrdinal % 128;
            this.delegate.onBannerLeftApplication(bannerView);
            if (iOrdinal % 2 == 0) {
                int unused = 67 / 0;
            }
        }
    }

    @Override
    public void onBannerLoaded(BannerView bannerView) {
        sequenceA = (sequenceB + 119) % 128;
        // TextUtils.indexOf returns 0 for an empty needle, so the offset is 127 - 0 = 127.
        this.eventSink.dispatch(this, this.tag, decode(null, 127 - TextUtils.indexOf("", ""), null, "").intern(), bannerView);
        if ((this.delegate != null ? '\b' : 'N') == '\b') {
            int iOrdinal = sequenceB + 87;
            sequenceA = iOrdinal % 128;
            int i = iOrdinal % 2;
            // The delegate hears about the load only after the sink has been told.
            this.delegate.onBannerLoaded(bannerView);
            sequenceB = (sequenceA + 21) % 128;
        }
    }

    /**
     * Implements ListenerSource by returning the same wrapped listener, possibly null, that
     * getDelegate returns.
     */
    @Override
    public final Object getBannerListener() {
        int iOrdinal = sequenceA + 13;
        sequenceB = iOrdinal % 128;
        if (iOrdinal % 2 == 0) {
            getDelegate();
            Objects.requireNonNull(null);
            throw null;
        }
        BannerView.Listener delegate = getDelegate();
        int iOrdinal2 = sequenceB + 121;
        sequenceA = iOrdinal2 % 128;
        if (iOrdinal2 % 2 != 0) {
            throw null;
        }
        return delegate;
    }
}
