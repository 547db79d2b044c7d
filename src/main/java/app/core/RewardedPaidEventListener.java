/*
 * Paid-event listener for a rewarded ad that passes the activity, the ad and the reported AdValue
 * to one of two revenue tracking routines, chosen by mode.
 */
package app.core;

import android.app.Activity;

import com.meltato.sdk.common.sdk_ads.model.rewarded.RewardedAdsControl$loadRewardAdsManager$1;
import com.meltato.sdk.common.sdk_ads.model.rewarded.RewardedAdsControl$loadRewardAdsMod$1;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardedPaidEventListener implements OnPaidEventListener {
    public final int mode;
    public final Activity activity;
    public final RewardedAd ad;

    public RewardedPaidEventListener(Activity activity, RewardedAd rewardedAd, int delegate) {
        this.mode = delegate;
        this.activity = activity;
        this.ad = rewardedAd;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // The Mobile Ads SDK calls this when the ad reports estimated earnings; any non-zero mode
        // goes to the mod tracker, and only mode 0 reaches the manager tracker.
        if (this.mode != 0) {
            RewardedAdsControl$loadRewardAdsMod$1.trackModRevenue(
                    this.activity,
                    this.ad,
                    adValue
            );
            return;
        }
        RewardedAdsControl$loadRewardAdsManager$1.trackManagerRevenue(
                this.activity,
                this.ad,
                adValue
        );
    }
}
