/*
 * Receives paid-event callbacks for one rewarded interstitial ad. It passes the activity, the ad
 * and the reported AdValue to one of two revenue tracking methods.
 */
package app.core;

import android.app.Activity;

import com.meltato.sdk.common.sdk_ads.model.rewarded.RewardedAdsControl$loadRewardedInterstitialAds$1;
import com.meltato.sdk.common.sdk_ads.model.rewarded.RewardedAdsControl$loadRewardedInterstitialAdsManager$1;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

public final class RewardedPaidListener implements OnPaidEventListener {
    /**
     * 0 routes events to trackInterstitialRevenue. Any other value routes them to
     * trackInterstitialManagerRevenue.
     */
    public final int index;
    public final Activity activity;
    public final RewardedInterstitialAd ad;

    public RewardedPaidListener(Activity activity, RewardedInterstitialAd rewardedInterstitialAd, int i) {
        this.index = i;
        this.activity = activity;
        this.ad = rewardedInterstitialAd;
    }

    /**
     * Each event reuses the activity and ad given at construction, so an instance always reports
     * against the one ad it was built with.
     */
    public final void onPaidEvent(AdValue adValue) {
        switch (this.index) {
            case 0:
                RewardedAdsControl$loadRewardedInterstitialAds$1.trackInterstitialRevenue(this.activity, this.ad, adValue);
                return;
            default:
                RewardedAdsControl$loadRewardedInterstitialAdsManager$1.trackInterstitialManagerRevenue(this.activity, this.ad, adValue);
                return;
        }
    }
}
