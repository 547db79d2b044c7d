/*
 * Reacts to the AppLovin MAX interstitial lifecycle for one ad request, keeping the shared
 * InterstitialAds object's flags in step and forwarding each outcome. Every callback first reports
 * the action and then logs an event through AnalyticsTracker.REVENUE_INSTANCE, tagged with the MAX
 * network name and param, plus trackingScreen for the logged event. Load outcomes clear the
 * loading flag and either reset or bump retryAttempt. Display outcomes toggle adsShowing. The
 * InterstitialAds iListener is then told the result with the same param.
 */
package com.meltato.sdk.common.sdk_ads.model.intertial

import android.app.Activity
import app.core.AnalyticsTracker
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult

/**
 * Both activity and context hold an Activity: the tracking calls use activity, while the backup
 * load after a failure receives context.
 */
class MaxInterstitialListener(
    val activity: Activity,
    val param: String,
    val ads: InterstitialAds,
    val trackingScreen: String,
    val context: Activity,
) : MaxAdListener {
    override fun onAdLoaded(ad: MaxAd) {
        AnalyticsTracker.REVENUE_INSTANCE.reportAdAction(
            activity,
            ActionAdsName.FULL,
            StatusAdsResult.LOADED,
            AdsName.AD_MAX.value,
            param
        )
        // A successful load resets the retry counter and clears the in-progress flag before the
        // app listener is told, so a listener that reacts at once already sees the settled state.
        ads.retryAttempt = 0
        ads.mIsFullADsLoading = false
        ads.iListener.onAdLoaded(param, AdsName.AD_MAX.value)

        AnalyticsTracker.REVENUE_INSTANCE.logAdEvent(
            activity,
            ActionAdsName.FULL,
            StatusAdsResult.LOADED,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            AdsName.AD_MAX.value
        )
    }

    override fun onAdDisplayed(ad: MaxAd) {
        AnalyticsTracker.REVENUE_INSTANCE.reportAdAction(
            activity,
            ActionAdsName.FULL,
            StatusAdsResult.SHOWED,
            AdsName.AD_MAX.value,
            param
        )

        // adsShowing stays true until onAdHidden, onAdDisplayFailed or onAdLoadFailed sets it back
        // to false.
        ads.adsShowing = true
        AnalyticsTracker.REVENUE_INSTANCE.logAdEvent(
            activity,
            ActionAdsName.FULL,
            StatusAdsResult.SHOWED,
            trackingScreen,
            ActionWithAds.SHOW_ADS,
            AdsName.AD_MAX.value
        )
    }

    override fun onAdHidden(ad: MaxAd) {
        AnalyticsTracker.REVENUE_INSTANCE.reportAdAction(
            activity,
            ActionAdsName.FULL,
            StatusAdsResult.CLOSE,
            AdsName.AD_MAX.value,
            param
        )
        AnalyticsTracker.REVENUE_INSTANCE.logAdEvent(
            activity,
            ActionAdsName.FULL,
            StatusAdsResult.CLOSE,
            trackingScreen,
            ActionWithAds.SHOW_ADS,
            AdsName.AD_MAX.value
        )
        // The flag is cleared before onAdDismiss, so the listener's dismiss handling sees no ad as
        // showing.
        ads.adsShowing = false
        ads.iListener.onAdDismiss(param, AdsName.AD_MAX.value)
    }

    override fun onAdClicked(ad: MaxAd) {
        AnalyticsTracker.REVENUE_INSTANCE.reportAdAction(
            activity,
            ActionAdsName.FULL,
            StatusAdsResult.CLICKED,
            AdsName.AD_MAX.value,
            param
        )

        AnalyticsTracker.REVENUE_INSTANCE.logAdEvent(
            activity,
            ActionAdsName.FULL,
            StatusAdsResult.CLICKED,
            trackingScreen,
            ActionWithAds.SHOW_ADS,
            AdsName.AD_MAX.value
        )
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        AnalyticsTracker.REVENUE_INSTANCE.reportAdAction(
            activity,
            ActionAdsName.FULL,
            StatusAdsResult.LOAD_FAIL,
            AdsName.AD_MAX.value,
            param
        )
        AnalyticsTracker.REVENUE_INSTANCE.logAdEvent(
            activity,
            ActionAdsName.FULL,
            StatusAdsResult.LOAD_FAIL,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            AdsName.AD_MAX.value
        )
        // The failed MAX ad is dropped and retryAttempt is incremented before loadBackupAds runs,
        // so the backup path sees the updated count: after a first failure it reads 1. The loading
        // and showing flags are reset only after that call, and onAdFailed comes last.
        ads.maxInterstitialAd = null
        ads.retryAttempt++
        ads.loadBackupAds(context, param)
        ads.adsShowing = false
        ads.mIsFullADsLoading = false
        ads.iListener.onAdFailed(param, AdsName.AD_MAX.value)
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        AnalyticsTracker.REVENUE_INSTANCE.reportAdAction(
            activity,
            ActionAdsName.FULL,
            StatusAdsResult.SHOW_FAIL,
            AdsName.AD_MAX.value,
            param
        )
        AnalyticsTracker.REVENUE_INSTANCE.logAdEvent(
            activity,
            ActionAdsName.FULL,
            StatusAdsResult.SHOW_FAIL,
            trackingScreen,
            ActionWithAds.SHOW_ADS,
            AdsName.AD_MAX.value
        )
        // A show failure resets only adsShowing; the ad reference and the retry counter keep their
        // values.
        ads.adsShowing = false
        ads.iListener.onAdShowFailed(param, AdsName.AD_MAX.value)
    }

}
