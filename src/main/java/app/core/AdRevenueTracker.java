/*
 * Sends each ironSource impression to two places. First it builds an Adjust ad-revenue record from
 * the impression's revenue, network, unit and placement. Then it passes the same values to the
 * shared AdsTracking revenue instance, which logs revenue, the paid impression, the plain
 * impression and an action for the ad format. The format comes from a case-insensitive substring
 * match on the ad unit: "banner" is tested first, then "interstitial", and any other unit counts
 * as rewarded video. The stored context is passed to every AdsTracking call.
 */
package app.core;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformFormatName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AdRevenueTracker implements ImpressionDataListener {
    /**
     * Kept for the object's lifetime and handed to each AdsTracking call; the check at the top of
     * the callback throws if the tracker was built with a null context.
     */
    public final Context context;

    public AdRevenueTracker(Context context) {
        this.context = context;
    }

    @Override // com.ironsource.mediationsdk.impressionData.ImpressionDataListener
    public final void onImpressionSuccess(ImpressionData impressionData) {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        // A null impression is ignored, so nothing reaches Adjust or AdsTracking for it.
        if (impressionData != null) {
            AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("ironsource_sdk");
            // The currency argument is an empty string here, and it is the same in trackRevenue
            // and logPaidAdImpression below.
            adjustAdRevenue.setRevenue(impressionData.getRevenue(), "");
            adjustAdRevenue.setAdRevenueNetwork(impressionData.getAdNetwork());
            adjustAdRevenue.setAdRevenueUnit(impressionData.getAdUnit());
            adjustAdRevenue.setAdRevenuePlacement(impressionData.getPlacement());
            Adjust.trackAdRevenue(adjustAdRevenue);
            AdsTracking analyticsTracker = AdsTracking.REVENUE_INSTANCE;
            Double revenue = impressionData.getRevenue();
            // Each revenue read is null-checked before unboxing. A null revenue throws here, after
            // the Adjust event has already been sent at the previous step.
            Intrinsics.checkNotNullExpressionValue(revenue, "impressionData.revenue");
            analyticsTracker.trackRevenue(revenue.doubleValue(), "");
            AdsPlatformName adsPlatformName = AdsPlatformName.AD_IRON;
            Double revenue2 = impressionData.getRevenue();
            Intrinsics.checkNotNullExpressionValue(revenue2, "impressionData.revenue");
            // Worked format choice: a unit of "Banner" contains "banner" when case is ignored, so
            // it gives BANNER. A unit containing "interstitial" gives INTERSTITIAL. Any other
            // unit, such as "rewardedVideo", falls through to REWARDED_VIDEO.
            analyticsTracker.logPaidAdImpression(context, adsPlatformName, revenue2.doubleValue(), "",
                    impressionData.getAdUnit(), impressionData.getAdNetwork(),
                    StringsKt.contains(impressionData.getAdUnit(), "banner", true) ? AdsPlatformFormatName.BANNER
                    : StringsKt.contains(impressionData.getAdUnit(), "interstitial", true) ? AdsPlatformFormatName.INTERSTITIAL
                    : AdsPlatformFormatName.REWARDED_VIDEO);
            String adNetwork = impressionData.getAdNetwork();
            String adUnit = impressionData.getAdUnit();
            String instanceName = impressionData.getInstanceName();
            Double revenue3 = impressionData.getRevenue();
            // These checks throw if the SDK reported a null instance name, unit, network or
            // revenue, which also stops the per-format action reporting below.
            Intrinsics.checkNotNullExpressionValue(instanceName, "instanceName");
            Intrinsics.checkNotNullExpressionValue(adUnit, "adUnit");
            Intrinsics.checkNotNullExpressionValue(adNetwork, "adNetwork");
            Intrinsics.checkNotNullExpressionValue(revenue3, "revenue");
            analyticsTracker.logAdImpression(context, "ironSource", instanceName, adUnit, adNetwork, revenue3);
            // The substring tests run in the same order as the format choice above, so the format
            // logged and the action reported always agree.
            if (StringsKt.contains(impressionData.getAdUnit(), "banner", true)) {
                analyticsTracker.reportAdAction(context, ActionAdsName.BANNER, StatusAdsResult.IMPRESSION, AdsName.AD_IRON.getValue(), "ads_banner");
            } else if (StringsKt.contains(impressionData.getAdUnit(), "interstitial", true)) {
                // Only the interstitial branch also logs a SHOW_ADS event, with 0 as its last
                // argument. Interstitial and rewarded use the label "unknown", while banners use
                // "ads_banner".
                ActionAdsName actionAdsName = ActionAdsName.FULL;
                StatusAdsResult statusAdsResult = StatusAdsResult.IMPRESSION;
                AdsName adsName = AdsName.AD_IRON;
                analyticsTracker.reportAdAction(context, actionAdsName, statusAdsResult, adsName.getValue(), "unknown");
                analyticsTracker.logAdEvent(context, actionAdsName, statusAdsResult, "unknown", ActionWithAds.SHOW_ADS, adsName.getValue(), 0L);
            } else {
                analyticsTracker.reportAdAction(context, ActionAdsName.REWARDED, StatusAdsResult.IMPRESSION, AdsName.AD_IRON.getValue(), "unknown");
            }
        }
    }
}
