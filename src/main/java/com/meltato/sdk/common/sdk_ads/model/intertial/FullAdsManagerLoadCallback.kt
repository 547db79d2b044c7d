/*
 * Handles the result of loading an Ad Manager interstitial and stores the ad in
 * mAdManagerInterstitialAd on the shared InterstitialAds object. On success it stores the ad,
 * reports LOADED, clears the loading flag and tells the listener, then attaches revenue reporting
 * and the show-phase callback to the stored ad. On failure it clears the stored ad and the loading
 * flag and tells the listener, and unlike the AdMob path it starts no backup load. One Context is
 * used for every report.
 */
package com.meltato.sdk.common.sdk_ads.model.intertial

import android.content.Context
import app.core.AnalyticsTracker
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformFormatName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformName
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback

 internal class FullAdsManagerLoadCallback(
    private val ads: InterstitialAds,
    private val context: Context,
    private val screen: String,
    val trackingScreen: String
) : AdManagerInterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        // Cleared before anything else, so a previously loaded ad is dropped even if a later step
        // throws.
        ads.mAdManagerInterstitialAd = null
        val adsName = AdsName.AD_MANAGER
        val adsType = ActionAdsName.FULL
        AnalyticsTracker.instance.reportAdAction(context, adsType, StatusAdsResult.LOAD_FAIL,adsName.value, screen)
        AnalyticsTracker.instance.logAdEvent(
            context,
            adsType,
            StatusAdsResult.LOAD_FAIL,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            adsName.value
        )
        // The loading flag is reset before the listener is told, so a listener that starts a new
        // load sees it as false.
        ads.mIsFullADsLoading = false
        ads.iListener.onAdFailed(screen, adsName.value)

        "InterstitialAds onAdFailed ${adsName.value} error:$adError "
    }

    override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
        ads.mAdManagerInterstitialAd = interstitialAd
        val adsName = AdsName.AD_MANAGER
        val adsType = ActionAdsName.FULL
        AnalyticsTracker.instance.reportAdAction(context, adsType, StatusAdsResult.LOADED, adsName.value, screen)
        AnalyticsTracker.instance.logAdEvent(
            context,
            adsType,
            StatusAdsResult.LOADED,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            adsName.value
        )
        ads.mIsFullADsLoading = false
        ads.iListener.onAdLoaded(screen, adsName.value)

        // Attached through the stored field after the listener has run, so if the field is null by
        // then, the ?. skips both this and the callback below.
        ads.mAdManagerInterstitialAd?.setOnPaidEventListener {
            reportPaidAdRevenue(
                context,
                interstitialAd,
                it
            )
        }
        // The show callback gets the same screen and trackingScreen, so show events match the
        // labels of the load events.
        ads.mAdManagerInterstitialAd?.fullScreenContentCallback = FullAdsManagerFullScreenCallback(ads, screen, context, trackingScreen)
    }

    companion object {
        fun reportPaidAdRevenue(
            context: Context,
            interstitialAd: AdManagerInterstitialAd,
            value: AdValue
        ) {
            // Uses the same Adjust source label as the AdMob path, and revenue is converted from
            // micros, so 250_000 micros becomes 0.25 units.
            val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
            adjustAdRevenue.setRevenue(value.valueMicros / 1_000_000.0, value.currencyCode)
            AnalyticsTracker.instance.logPaidAdImpression(
                context,
                AdsPlatformName.AD_MANAGER,
                adValue = value.valueMicros / 1_000_000.0,
                currencyCode = value.currencyCode,
                AdsPlatformUnit = interstitialAd.adUnitId,
                mediationAdapterClassName = interstitialAd.responseInfo.mediationAdapterClassName
                    ?: "unknown",
                adFormat = AdsPlatformFormatName.INTERSTITIAL
            )

            // Adjust is sent the converted amount, while trackRevenueMicros below gets the raw
            // micros.
            Adjust.trackAdRevenue(adjustAdRevenue)
            AnalyticsTracker.instance.trackRevenueMicros(
                revenueMicros = value.valueMicros,
                currencyCode = value.currencyCode
            )
        }
    }
}
