/*
 * Reports the show-phase events of an Ad Manager interstitial and forwards dismissal and show
 * failure to the listener on the shared InterstitialAds object. The Ad Manager load callback
 * attaches it after a successful load. One Context serves every report, so there is no
 * context/activity split as on the AdMob side. Of the shared state, only adsShowing is touched,
 * and only on dismissal, where it is set to false. Showing the ad does not set it here.
 */
package com.meltato.sdk.common.sdk_ads.model.intertial

import android.content.Context
import app.core.AdTrackingRunnable
import app.core.AnalyticsTracker
import app.core.TaskExecutor
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

 internal class FullAdsManagerFullScreenCallback(
    private val ads: InterstitialAds,
    private val screen: String,
    private val context: Context,
    val trackingScreen: String
) : FullScreenContentCallback() {
    override fun onAdClicked() {
        super.onAdClicked()
        // Track the click on the background executor
        val taskExecutor = TaskExecutor.getInstance()
        // A missing executor means the click goes unrecorded; otherwise the tracking task runs on
        // that executor rather than the calling thread.
        if (taskExecutor != null) {
            taskExecutor.executor.execute(
                AdTrackingRunnable(
                    context,
                    ActionAdsName.FULL,
                    trackingScreen,
                    StatusAdsResult.CLICKED,
                    ActionWithAds.SHOW_ADS,
                    AdsName.AD_MANAGER.value,
                    0L
                )
            )
        }
    }

    override fun onAdDismissedFullScreenContent() {
        // Cleared before the close event and the listener call, so both see the ad as no longer
        // showing.
        ads.adsShowing = false
        val adsName = AdsName.AD_MANAGER
        val adsType = ActionAdsName.FULL
        AnalyticsTracker.instance.logAdEvent(
            context,
            adsType,
            StatusAdsResult.CLOSE,
            trackingScreen,
            ActionWithAds.SHOW_ADS,
            adsName.value
        )
        ads.iListener.onAdDismiss(screen, adsName.value)
        AnalyticsTracker.instance.reportAdAction(context, adsType, StatusAdsResult.CLOSE, adsName.value, screen)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        val adsName = AdsName.AD_MANAGER
        // The listener is told first, and the event log and reportAdAction follow with the
        // SHOW_FAIL status.
        ads.iListener.onAdShowFailed(screen, adsName.value)

        "InterstitialAds onAdFailedToShowFullScreenContent ${adsName.value} error:$adError "
        AnalyticsTracker.instance.logAdEvent(
            context,
            ActionAdsName.FULL,
            StatusAdsResult.SHOW_FAIL,
            trackingScreen,
            ActionWithAds.SHOW_ADS,
            adsName.value
        )
        AnalyticsTracker.instance.reportAdAction(context, ActionAdsName.FULL, StatusAdsResult.SHOW_FAIL,adsName.value, screen)
    }

    override fun onAdImpression() {
        val adsName = AdsName.AD_MANAGER
        // Impressions go to reportAdAction before logAdEvent, the reverse of the order used on the
        // close path.
        AnalyticsTracker.instance.reportAdAction(context, ActionAdsName.FULL, StatusAdsResult.IMPRESSION, adsName.value, screen)
        AnalyticsTracker.instance.logAdEvent(
            context,
            ActionAdsName.FULL,
            StatusAdsResult.IMPRESSION,
            trackingScreen,
            ActionWithAds.SHOW_ADS,
            adsName.value
        )
    }

    override fun onAdShowedFullScreenContent() {
        // adsShowing is not changed here, so this callback records the showing only in the two
        // analytics calls.
        val adsName = AdsName.AD_MANAGER
        AnalyticsTracker.instance.reportAdAction(context, ActionAdsName.FULL, StatusAdsResult.SHOWED,adsName.value, screen)
        AnalyticsTracker.instance.logAdEvent(
            context,
            ActionAdsName.FULL,
            StatusAdsResult.SHOWED,
            trackingScreen,
            ActionWithAds.SHOW_ADS,
            adsName.value
        )
    }
}
