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

public final class AdRevenueTracker implements ImpressionDataListener {
    public final Context context;

    public AdRevenueTracker(Context context) {
        this.context = context;
    }

    @Override // com.ironsource.mediationsdk.impressionData.ImpressionDataListener
    public final void onImpressionSuccess(ImpressionData impressionData) {
        Context context = this.context;
        Checks2.checkParameter(context, "$context");
        if (impressionData != null) {
            AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("ironsource_sdk");
            adjustAdRevenue.setRevenue(impressionData.getRevenue(), "");
            adjustAdRevenue.setAdRevenueNetwork(impressionData.getAdNetwork());
            adjustAdRevenue.setAdRevenueUnit(impressionData.getAdUnit());
            adjustAdRevenue.setAdRevenuePlacement(impressionData.getPlacement());
            Adjust.trackAdRevenue(adjustAdRevenue);
            AnalyticsTracker analyticsTracker = AnalyticsTracker.REVENUE_INSTANCE;
            Double revenue = impressionData.getRevenue();
            Checks2.checkValue(revenue, "impressionData.revenue");
            AnalyticsTracker.trackRevenue$default(analyticsTracker, revenue.doubleValue(), "", null, 4);
            AdsPlatformName adsPlatformName = AdsPlatformName.AD_IRON;
            Double revenue2 = impressionData.getRevenue();
            Checks2.checkValue(revenue2, "impressionData.revenue");
            analyticsTracker.logPaidAdImpression(context, adsPlatformName, revenue2.doubleValue(), "",
                    impressionData.getAdUnit(), impressionData.getAdNetwork(),
                    StringHelper.contains(impressionData.getAdUnit(), "banner", true) ? AdsPlatformFormatName.BANNER
                    : StringHelper.contains(impressionData.getAdUnit(), "interstitial", true) ? AdsPlatformFormatName.INTERSTITIAL
                    : AdsPlatformFormatName.REWARDED_VIDEO);
            String adNetwork = impressionData.getAdNetwork();
            String adUnit = impressionData.getAdUnit();
            String instanceName = impressionData.getInstanceName();
            Double revenue3 = impressionData.getRevenue();
            Checks2.checkValue(instanceName, "instanceName");
            Checks2.checkValue(adUnit, "adUnit");
            Checks2.checkValue(adNetwork, "adNetwork");
            Checks2.checkValue(revenue3, "revenue");
            analyticsTracker.logAdImpression(context, "ironSource", instanceName, adUnit, adNetwork, revenue3);
            if (StringHelper.contains(impressionData.getAdUnit(), "banner", true)) {
                analyticsTracker.reportAdAction(context, ActionAdsName.BANNER, StatusAdsResult.IMPRESSION, AdsName.AD_IRON.getValue(), "ads_banner");
            } else if (StringHelper.contains(impressionData.getAdUnit(), "interstitial", true)) {
                ActionAdsName actionAdsName = ActionAdsName.FULL;
                StatusAdsResult statusAdsResult = StatusAdsResult.IMPRESSION;
                AdsName adsName = AdsName.AD_IRON;
                analyticsTracker.reportAdAction(context, actionAdsName, statusAdsResult, adsName.getValue(), "unknown");
                AnalyticsTracker.logAdEvent$default(analyticsTracker, context, actionAdsName, statusAdsResult, "unknown", ActionWithAds.SHOW_ADS, adsName.getValue(), 0L, 64);
            } else {
                analyticsTracker.reportAdAction(context, ActionAdsName.REWARDED, StatusAdsResult.IMPRESSION, AdsName.AD_IRON.getValue(), "unknown");
            }
        }
    }
}
