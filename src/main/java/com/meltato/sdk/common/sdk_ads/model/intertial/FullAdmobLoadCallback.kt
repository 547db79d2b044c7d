/*
 * Handles the result of loading an AdMob interstitial and hands the loaded ad to the shared
 * InterstitialAds object. On success it stores the ad, wires up revenue reporting, clears the
 * loading flag, tells the listener and attaches the full-screen callback that covers the show
 * phase. On failure it clears the loading flag, starts the backup load, tells the listener and
 * drops the stored ad. Both paths report the outcome twice: by screen through reportAdAction and
 * by trackingScreen through logAdEvent.
 */
package com.meltato.sdk.common.sdk_ads.model.intertial

import android.app.Activity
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
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

internal class FullAdmobLoadCallback(
    private val ads: InterstitialAds,
    private val screen: String,
    private val context: Activity,
    private val activity: Activity,
    val trackingScreen: String
) : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        "InterstitialAds onAdFailedToLoad: Admob ${loadAdError.message}\n$loadAdError"
        val adsName = AdsName.AD_MOB
        val adsType = ActionAdsName.FULL
        AnalyticsTracker.instance.reportAdAction(
            context,
            adsType,
            StatusAdsResult.LOAD_FAIL,
            adsName.value,
            screen
        )
        AnalyticsTracker.instance.logAdEvent(
            activity,
            adsType,
            StatusAdsResult.LOAD_FAIL,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            adsName.value
        )
        // The loading flag is cleared before the backup load starts, and the listener hears of the
        // failure only after that load has been started.
        ads.mIsFullADsLoading = false
        ads.loadBackupAds(context, screen)
        ads.iListener.onAdFailed(screen, adsName.value)
        // Dropped last, so any earlier AdMob ad stays stored until after the backup load and the
        // listener call.
        ads.objectLoadAdmob = null
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        ads.objectLoadAdmob = interstitialAd
        // The lambda keeps the interstitialAd passed to this call, so revenue stays tied to this
        // ad even if objectLoadAdmob is later replaced.
        ads.objectLoadAdmob?.setOnPaidEventListener {
            reportPaidAdRevenue(
                activity,
                interstitialAd,
                it
            )
        }
        "InterstitialAds onAdLoaded: $screen"
        val adsName = AdsName.AD_MOB
        val adsType = ActionAdsName.FULL
        AnalyticsTracker.instance.reportAdAction(
            context,
            adsType,
            StatusAdsResult.LOADED,
            adsName.value,
            screen
        )
        AnalyticsTracker.instance.logAdEvent(
            activity,
            adsType,
            StatusAdsResult.LOADED,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            adsName.value
        )
        ads.mIsFullADsLoading = false
        ads.iListener.onAdLoaded(screen, adsName.value)
        // Attached last with the same constructor values, so show-phase events carry the same
        // screen and trackingScreen labels as the load events.
        interstitialAd.fullScreenContentCallback =
            FullAdmobFullScreenCallback(ads, screen, context, activity, trackingScreen)
    }

    companion object {
        fun reportPaidAdRevenue(
            activity: Activity,
            interstitialAd: InterstitialAd,
            value: AdValue
        ) {
            val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
            // AdValue gives revenue in micros, and dividing by one million gives currency units,
            // so 1_500_000 micros becomes 1.5.
            adjustAdRevenue.setRevenue(value.valueMicros / 1_000_000.0, value.currencyCode)
            // The same unit value is logged here, and a null mediation adapter class name is sent
            // as "unknown".
            AnalyticsTracker.instance.logPaidAdImpression(
                activity,
                AdsPlatformName.AD_MOB,
                adValue = value.valueMicros / 1_000_000.0,
                currencyCode = value.currencyCode,
                AdsPlatformUnit = interstitialAd.adUnitId,
                mediationAdapterClassName = interstitialAd.responseInfo.mediationAdapterClassName
                    ?: "unknown",
                adFormat = AdsPlatformFormatName.INTERSTITIAL
            )

            Adjust.trackAdRevenue(adjustAdRevenue)
            // This call alone receives the raw micros rather than the converted amount.
            AnalyticsTracker.instance.trackRevenueMicros(
                revenueMicros = value.valueMicros,
                currencyCode = value.currencyCode
            )
        }
    }
}
