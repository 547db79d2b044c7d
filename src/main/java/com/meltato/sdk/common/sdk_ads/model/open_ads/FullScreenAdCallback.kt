/*
 * Follows one loaded app-open ad through the Google Mobile Ads full-screen lifecycle and keeps the
 * shared AppOpenManager state in step with it. Every event queues a tracking task on the registry
 * executor if the registry exists, and the showed, close and show-fail events also log the ads
 * flow. On showed, the manager's isShowingAd is set. On dismiss, the ad is removed from the
 * manager's list, isShowingAd is cleared and a fresh load starts. A show failure removes the ad
 * but leaves isShowingAd alone and does not reload.
 */
package com.meltato.sdk.common.sdk_ads.model.open_ads

import android.app.Activity

import app.core.AdCallback
import app.core.AdsRegistry
import app.core.AdTrackingRunnable
import app.core.AnalyticsLogger
import app.core.BoolFlag

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsLoadedItem
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * The hasShowAds flag is set true by impression, showed, dismissed and failed, but not by click.
 * Both the manager's showAdsCallback and the caller's showAdsListener are notified, manager first.
 */
class FullScreenAdCallback(
    private val hasShowAds: BoolFlag,
    private val activity: Activity,
    private val trackingScreen: String,
    private val adsName: String,
    private val appOpenAd: OpenAdsLoadedItem,
    private val appOpenManager: AppOpenManager,
    private val showAdsListener: AdCallback?,
) : FullScreenContentCallback() {

    override fun onAdClicked() {
        super.onAdClicked()

        // If AdsRegistry has no instance or no executor, the click is silently not recorded.
        AdsRegistry.getInstance()?.getExecutor()?.execute(
            AdTrackingRunnable(
                activity,
                ActionAdsName.OPEN,
                trackingScreen,
                StatusAdsResult.CLICKED,
                ActionWithAds.SHOW_ADS,
                adsName,
                appOpenAd.adsId,
            )
        )
    }

    override fun onAdDismissedFullScreenContent() {
        // The flag is set first, so it is true before any callback below runs.
        hasShowAds.value = true
        AdsRegistry.getInstance()?.getExecutor()?.execute(
            AdTrackingRunnable(
                activity,
                ActionAdsName.OPEN,
                trackingScreen,
                StatusAdsResult.CLOSE,
                ActionWithAds.SHOW_ADS,
                adsName,
                appOpenAd.adsId,
            )
        )
        // The flow log is skipped entirely when no registry instance exists.
        AdsRegistry.getInstance()?.let {
            AnalyticsLogger.trackAdsFlow(
                ActionAdsName.OPEN,
                StatusAdsResult.CLOSE,
                activity,
                trackingScreen,
                it.getExecutor(),
            )
        }
        // runCatching swallows any exception from the removal, so the reset, callbacks and reload
        // below still run.
        runCatching {
            appOpenManager.mListOpenAd.remove(appOpenAd)
        }
        // The flag is cleared before the callbacks and the reload, so code they trigger sees no ad
        // on screen.
        appOpenManager.isShowingAd = false
        // The manager's callback runs before the caller's listener.
        appOpenManager.showAdsCallback?.runAndClear()
        showAdsListener?.runAndClear()
        // The next load reuses the manager's current mAdsId and this ad's tracking screen.
        appOpenManager.loadInAppAds(
            appOpenManager.mAdsId,
            true,
            trackingScreen = trackingScreen
        )
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        hasShowAds.value = true
        AdsRegistry.getInstance()?.getExecutor()?.execute(
            AdTrackingRunnable(
                activity,
                ActionAdsName.OPEN,
                trackingScreen,
                StatusAdsResult.SHOW_FAIL,
                ActionWithAds.SHOW_ADS,
                adsName,
                appOpenAd.adsId,
            )
        )
        AdsRegistry.getInstance()?.let {
            AnalyticsLogger.trackAdsFlow(
                ActionAdsName.OPEN,
                StatusAdsResult.SHOW_FAIL,
                activity,
                trackingScreen,
                it.getExecutor(),
            )
        }

        // This path reports onShowFailed instead of runAndClear. The ad is only removed after both
        // callbacks have run.
        appOpenManager.showAdsCallback?.onShowFailed()
        showAdsListener?.onShowFailed()
        runCatching {
            appOpenManager.mListOpenAd.remove(appOpenAd)
        }
    }

    override fun onAdImpression() {
        hasShowAds.value = true
        super.onAdImpression()
        AdsRegistry.getInstance()?.getExecutor()?.execute(
            AdTrackingRunnable(
                activity,
                ActionAdsName.OPEN,
                trackingScreen,
                StatusAdsResult.IMPRESSION,
                ActionWithAds.SHOW_ADS,
                adsName,
                appOpenAd.adsId,
            )
        )
    }

    override fun onAdShowedFullScreenContent() {
        hasShowAds.value = true
        // isShowingAd is set before the callbacks run, so they observe the ad as showing.
        appOpenManager.isShowingAd = true
        appOpenManager.showAdsCallback?.runAllCallbacks()
        showAdsListener?.runAllCallbacks()
        AdsRegistry.getInstance()?.getExecutor()?.execute(
            AdTrackingRunnable(
                activity,
                ActionAdsName.OPEN,
                trackingScreen,
                StatusAdsResult.SHOWED,
                ActionWithAds.SHOW_ADS,
                adsName,
                appOpenAd.adsId,
            )
        )

        AdsRegistry.getInstance()?.let {
            AnalyticsLogger.trackAdsFlow(
                ActionAdsName.OPEN,
                StatusAdsResult.SHOWED,
                activity,
                trackingScreen,
                it.getExecutor(),
            )
        }
    }
}
