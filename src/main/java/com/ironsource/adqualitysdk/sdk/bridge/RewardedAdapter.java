/*
 * Sits between the ironSource rewarded video SDK and an app listener. Each RewardedVideoListener
 * callback first sends the reporter this adapter, its call context, a decoded event name and the
 * callback's arguments, and then forwards the same callback to the wrapped listener when one is
 * set, so a null listener still yields every report. getDelegate and getListener return the
 * wrapped listener. The static counters sIndexA and sIndexB are shared by all instances and
 * updated on callbacks, and their parity picks branches in several methods. decryptString builds
 * the event names while holding DecodeState.LOCK.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class RewardedAdapter implements EventReporter, RewardedVideoListener {
    public static int sIndexA;
    public static int sIndexB;
    /**
     * Receives each callback after it has been reported; may be null, in which case callbacks are
     * only reported.
     */
    public RewardedVideoListener listener;
    public AdHooks.IronSourceSdkFacade reporter;
    /**
     * Passed unchanged to every report so the reporter can link each event to the call that
     * created this adapter.
     */
    public CallContext context;

    static {
        sIndexA = 0;
        sIndexB = 1;
    }

    public RewardedAdapter(AdHooks.IronSourceSdkFacade reporter,
                           RewardedVideoListener listener, CallContext context) {
        this.reporter = reporter;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public final Object getDelegate() {
        int i = sIndexA + 17;
        sIndexB = i % 128;
        // With sIndexA at 0 the sum is 17, odd, so the ternary yields 99 and the wrapped listener
        // is returned.
        if ((i % 2 == 0 ? 15 : 99) == 99) {
            return getListener();
        }
        getListener();
        throw null;
    }

    @Override // com.ironsource.mediationsdk.sdk.RewardedVideoListener
    public void onRewardedVideoAdOpened() {
        int i = sIndexA + 37;
        sIndexB = i % 128;
        int i1 = i % 2;
        // Reporting comes before forwarding, so the event is recorded even if the wrapped listener
        // throws.
        reporter.report(this, context, decryptString("", TextUtils.lastIndexOf("", '0', 0) + 1).intern());
        RewardedVideoListener rewardedVideoListener = listener;
        // The character comparison is only a null test on the listener.
        if ((rewardedVideoListener != null ? '\'' : 'A') == '\'') {
            rewardedVideoListener.onRewardedVideoAdOpened();
        }
        int i3 = sIndexA + 93;
        sIndexB = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        int i4 = 75 / 0;
    }

    @Override // com.ironsource.mediationsdk.sdk.RewardedVideoListener
    public void onRewardedVideoAdClosed() {
        int i = sIndexB + 89;
        sIndexA = i % 128;
        if (i % 2 != 0) {
            // Both branches report the close event and return early without a listener; the odd
            // branch also passes a one-element array to report.
            reporter.report(this, context, decryptString("", TextUtils.getCapsMode("", 0, 0)).intern(), new Object[1]);
            if (listener == null) {
                return;
            }
        } else {
            reporter.report(this, context, decryptString("", TextUtils.getCapsMode("", 0, 0)).intern());
            if (listener == null) {
                return;
            }
        }
        int i2 = sIndexA + 37;
        sIndexB = i2 % 128;
        int i3 = i2 % 2;
        // Reached only with a non-null listener, since both branches return otherwise.
        listener.onRewardedVideoAdClosed();
    }

    @Override // com.ironsource.mediationsdk.sdk.RewardedVideoListener
    public void onRewardedVideoAdStarted() {
        int i = sIndexA + 47;
        sIndexB = i % 128;
        int i1 = i % 2;
        reporter.report(this, context, decryptString("", ExpandableListView.getPackedPositionGroup(0L)).intern());
        RewardedVideoListener rewardedVideoListener = listener;
        if ((rewardedVideoListener != null ? 'c' : (char) 29) != 29) {
            int i2 = sIndexA + 75;
            sIndexB = i2 % 128;
            int i3 = i2 % 2;
            rewardedVideoListener.onRewardedVideoAdStarted();
            int i4 = sIndexA + 103;
            sIndexB = i4 % 128;
            int i5 = i4 % 2;
        }
    }

    @Override // com.ironsource.mediationsdk.sdk.RewardedVideoListener
    public void onRewardedVideoAdEnded() {
        int i = sIndexB + 13;
        sIndexA = i % 128;
        int i2 = i % 2;
        reporter.report(this, context, decryptString("", ExpandableListView.getPackedPositionChild(0L) + 1).intern());
        RewardedVideoListener rewardedVideoListener = listener;
        if ((rewardedVideoListener != null ? 'A' : (char) 1) == 'A') {
            int i3 = sIndexA + 75;
            sIndexB = i3 % 128;
            if ((i3 % 2 == 0 ? ';' : '\\') != '\\') {
                rewardedVideoListener.onRewardedVideoAdEnded();
                int i4 = 55 / 0;
            } else {
                rewardedVideoListener.onRewardedVideoAdEnded();
            }
        }
        int i5 = sIndexB + 69;
        sIndexA = i5 % 128;
        if (!(!(i5 % 2 == 0))) {
            return;
        }
        int i6 = 51 / 0;
    }

    @Override // com.ironsource.mediationsdk.sdk.RewardedVideoListener
    public void onRewardedVideoAdRewarded(Placement placement) {
        // The placement is passed unchanged both to the report and to the listener.
        reporter.report(this, context, decryptString("", ViewConfiguration.getMaximumDrawingCacheSize() >> 24).intern(), placement);
        RewardedVideoListener rewardedVideoListener = listener;
        if ((rewardedVideoListener != null ? '#' : '+') != '+') {
            rewardedVideoListener.onRewardedVideoAdRewarded(placement);
            int i2 = sIndexA + 75;
            sIndexB = i2 % 128;
            int i = i2 % 2;
        }
        int i3 = sIndexA + 115;
        sIndexB = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        int i4 = 12 / 0;
    }

    @Override // com.ironsource.mediationsdk.sdk.RewardedVideoListener
    public void onRewardedVideoAdShowFailed(IronSourceError error) {
        int i = sIndexA + 61;
        sIndexB = i % 128;
        int i2 = i % 2;
        // The error object is reported as is before the listener sees it.
        reporter.report(this, context, decryptString("", TextUtils.getOffsetAfter("", 0)).intern(), error);
        RewardedVideoListener rewardedVideoListener = listener;
        if ((rewardedVideoListener != null ? 'T' : (char) 5) != 5) {
            int i3 = sIndexB + 85;
            sIndexA = i3 % 128;
            int i4 = i3 % 2;
            rewardedVideoListener.onRewardedVideoAdShowFailed(error);
        }
    }

    @Override // com.ironsource.mediationsdk.sdk.RewardedVideoListener
    public void onRewardedVideoAdClicked(Placement placement) {
        int i = sIndexB + 67;
        sIndexA = i % 128;
        int i2 = i % 2;
        // Reports the clicked placement the same way the rewarded callback does, then forwards it.
        reporter.report(this, context, decryptString("", android.os.Process.getThreadPriority(0) + 20 >> 6).intern(), placement);
        RewardedVideoListener rewardedVideoListener = this.listener;
        if ((rewardedVideoListener != null ? '^' : (char) 2) != 2) {
            int i3 = sIndexA + 69;
            sIndexB = i3 % 128;
            int i4 = i3 % 2;
            rewardedVideoListener.onRewardedVideoAdClicked(placement);
            if (i4 == 0) {
                int i5 = 81 / 0;
            }
        }
    }

    @Override // com.ironsource.mediationsdk.sdk.RewardedVideoListener
    public void onRewardedVideoAvailabilityChanged(boolean available) {
        int i = sIndexB + 109;
        sIndexA = i % 128;
        // With sIndexB at 1 the sum is 110, even, so the ternary yields '/' and this first branch
        // runs, passing the availability flag directly to report before forwarding it.
        if ((i % 2 != 0 ? 'D' : '/') != 'D') {
            reporter.report(this, context, decryptString("", android.os.Process.myPid() >> 22).intern(), available);
            RewardedVideoListener rewardedVideoListener = this.listener;
            if ((rewardedVideoListener != null ? (char) 6 : (char) 29) != 29) {
                rewardedVideoListener.onRewardedVideoAvailabilityChanged(available);
            }
        } else {
            EventDispatcher eventDispatcher = this.reporter;
            CallContext callContext = this.context;
            String intern = decryptString("", android.os.Process.myPid() / 44).intern();
            Object[] objArr = new Object[0];
            objArr[1] = Boolean.valueOf(available);
            eventDispatcher.report(this, callContext, intern, objArr);
            if ((this.listener != null ? 'R' : 'H') != 'H') {
                this.listener.onRewardedVideoAvailabilityChanged(available);
            }
        }
        int i2 = sIndexA + 5;
        sIndexB = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Returns the listener field; the counter updates around the read do not change the result.
     */
    public final RewardedVideoListener getListener() {
        int indexB = sIndexB;
        int i = indexB + 9;
        sIndexA = i % 128;
        int i1 = i % 2;
        RewardedVideoListener rewardedVideoListener = this.listener;
        int i2 = indexB + 65;
        sIndexA = i2 % 128;
        int i3 = i2 % 2;
        return rewardedVideoListener;
    }

    // Decodes an obfuscated string: XOR with the first four chars and a position-based key.
    public static String decryptString(String str, int key) {
        // After DecodeState.decrypt, each character from position 4 on is XORed with one of the
        // first four characters, chosen by position mod 4, and with its offset from 4 times a
        // fixed constant, cut to a char by the compound assignment. The first four characters
        // serve only as key and are dropped, so the result is four characters shorter than the
        // decrypted array; position 9 uses chars[1] and multiplier 5.
        char[] buf = str.toCharArray();
        // The loop positions are static fields of DecodeState, so this lock keeps concurrent
        // decodes from sharing them.
        synchronized (DecodeState.LOCK) {
            char[] chars = DecodeState.decrypt(4139084840118293218L, buf, key);
            DecodeState.index = 4;
            while (DecodeState.index < chars.length) {
                DecodeState.index2 = DecodeState.index - 4;
                chars[DecodeState.index] ^= chars[DecodeState.index % 4] ^ (DecodeState.index2 * 4139084840118293218L);
                DecodeState.index++;
            }
            return new String(chars, 4, chars.length - 4);
        }
    }
}
