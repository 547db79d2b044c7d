/*
 * Bridges a MAX revenue callback to one of three static handlers. The activity, placement and ad
 * type are fixed at construction, so every paid-revenue event passes the same activity and
 * placement to the handler chosen by the type.
 */
package app.core;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.meltato.sdk.common.sdk_ads.model.intertial.InterstitialAds;
import com.meltato.sdk.common.sdk_ads.model.native_ads.NativeMAX;
import com.meltato.sdk.common.sdk_ads.model.rewarded.RewardedAdsControl;

/**
 * Forwards MAX ad revenue events to the interstitial, native or rewarded
 * handler selected by the ad type.
 */
public final class AdRevenueDispatcher
        implements MaxAdRevenueListener
{
    /**
     * Type 0 routes to the interstitial handler and 1 to the native handler. Any other value,
     * including negatives, routes to the rewarded handler.
     */
    public final int adType;
    public final Activity activity;
    public final String placementId;

    public AdRevenueDispatcher(Activity activity, String placementId, int adType) {
        this.adType = adType;
        this.activity = activity;
        this.placementId = placementId;
    }

    @Override
    public final void onAdRevenuePaid(MaxAd ad) {
        switch (adType) {
            case 0:
                InterstitialAds.a(
                        activity,
                        placementId,
                        ad
                );
                break;
            case 1:
                NativeMAX.a(
                        activity,
                        placementId,
                        ad
                );
                break;
            default:
                RewardedAdsControl.a(
                        activity,
                        placementId,
                        ad
                );
        }
    }

}
