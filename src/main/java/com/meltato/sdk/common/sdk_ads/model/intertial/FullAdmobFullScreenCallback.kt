/*
 * Turns AdMob full-screen events for a shown interstitial into analytics records and listener
 * calls on the shared InterstitialAds object. The load callback creates it once an ad has loaded,
 * so these methods run only after that point. Each event is reported under the fixed AdMob name
 * and FULL type. screen goes to the listener and to reportAdAction, while trackingScreen goes to
 * logAdEvent and to click tracking. The adsShowing flag on the shared object is set when the ad
 * shows and cleared when it is dismissed.
 */
package com.meltato.sdk.common.sdk_ads.model.intertial

import android.app.Activity
import app.core.AdTrackingRunnable
import app.core.AnalyticsTracker
import app.core.TaskExecutor
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * context is passed only to reportAdAction, while activity goes to logAdEvent and to the
 * click-tracking task.
 */
class FullAdmobFullScreenCallback(
    private val ads: InterstitialAds,
    private val screen: String,
    private val context: Activity,
    private val activity: Activity,
    val trackingScreen: String
) : FullScreenContentCallback() {
    override fun onAdClicked() {
        super.onAdClicked()
        // Track the click on the background executor
        val taskExecutor = TaskExecutor.getInstance()
        // With no executor instance the click is not recorded, since nothing else in this class
        // tracks it.
        if (taskExecutor != null) {
            taskExecutor.executor.execute(
                AdTrackingRunnable(
                    activity,
                    ActionAdsName.FULL,
                    trackingScreen,
                    StatusAdsResult.CLICKED,
                    ActionWithAds.SHOW_ADS,
                    AdsName.AD_MOB.value,
                    0L
                )
            )
        }
    }

    override fun onAdDismissedFullScreenContent() {
        // Cleared first, so the shared object already counts the ad as off screen when the
        // listener reacts to the dismissal.
        ads.adsShowing = false
        val adsName = AdsName.AD_MOB
        val adsType = ActionAdsName.FULL
        AnalyticsTracker.instance.logAdEvent(
            activity,
            adsType,
            StatusAdsResult.CLOSE,
            trackingScreen,
            ActionWithAds.SHOW_ADS,
            adsName.value
        )
        ads.iListener.onAdDismiss(screen, adsName.value)
        AnalyticsTracker.instance.reportAdAction(
            context,
            adsType,
            StatusAdsResult.CLOSE,
            adsName.value,
            screen
        )
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        val adsName = AdsName.AD_MOB
        // adsShowing is left as it was here, and the listener hears of the failure before either
        // analytics record is sent.
        ads.iListener.onAdShowFailed(screen, adsName.value)
        AnalyticsTracker.instance.reportAdAction(
            context,
            ActionAdsName.FULL,
            StatusAdsResult.SHOW_FAIL,
            adsName.value,
            screen
        )
        AnalyticsTracker.instance.logAdEvent(
            activity,
            ActionAdsName.FULL,
            StatusAdsResult.SHOW_FAIL,
            trackingScreen,
            ActionWithAds.SHOW_ADS,
            adsName.value
        )
        "InterstitialAds onAdFailedToShowFullScreenContent ${adsName.value} error:$adError "
    }

    override fun onAdImpression() {
        val adsName = AdsName.AD_MOB
        AnalyticsTracker.instance.reportAdAction(
            context,
            ActionAdsName.FULL,
            StatusAdsResult.IMPRESSION,
            adsName.value,
            screen
        )
        AnalyticsTracker.instance.logAdEvent(
            activity,
            ActionAdsName.FULL,
            StatusAdsResult.IMPRESSION,
            trackingScreen,
            ActionWithAds.SHOW_ADS,
            adsName.value
        )
    }

    override fun onAdShowedFullScreenContent() {
        // Set before the reports, so the shared object already treats the ad as on screen while
        // they run.
        ads.adsShowing = true
        val adsName = AdsName.AD_MOB
        val adsType = ActionAdsName.FULL
        AnalyticsTracker.instance.reportAdAction(
            context,
            adsType,
            StatusAdsResult.SHOWED,
            adsName.value,
            screen
        )
        AnalyticsTracker.instance.logAdEvent(
            activity,
            adsType,
            StatusAdsResult.SHOWED,
            trackingScreen,
            ActionWithAds.SHOW_ADS,
            adsName.value
        )
    }
}
