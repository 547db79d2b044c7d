/*
 * Receives the result of one app-open ad load and records it in the shared AppOpenManager state.
 * On either outcome it first clears manager.mIsLoadingAds, then notifies the optional
 * AdsLoadCallback, passes a status string to callbackAds, and queues tracking through
 * TaskExecutor. A loaded ad is stored in manager.mListOpenAd with priority 0 and its load time,
 * and the list is re-sorted so higher priorities come first.
 */
package com.meltato.sdk.common.sdk_ads.model.open_ads

import app.core.AdTrackingRunnable
import app.core.common.AdsContextHolder
import app.core.common.AdsLoadCallback
import app.core.AnalyticsLogger
import app.core.AnalyticsTracker
import app.core.TaskExecutor
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformFormatName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformName
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsLoadedItem
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class FetchAdNormalCallback(
    private val manager       : AppOpenManager,
    private val callbackLoadAds: AdsLoadCallback?,
    private val callbackAds   : (String) -> Unit,
    private val trackingScreen: String,
    private val adsName       : String,
    private val adsCustomId   : Long
) : AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        // Cleared before the callbacks below run, so any code they trigger already sees no load in
        // progress.
        manager.mIsLoadingAds = false
        callbackLoadAds?.onAdsLoadFail(false)
        callbackAds.invoke("load_fail")

        val ctx = AdsContextHolder.context
        // The safe-call chain drops the event silently when TaskExecutor.instance or its executor
        // is null, instead of failing the load callback.
        TaskExecutor.instance?.executor?.execute(
            AdTrackingRunnable(
                ctx, ActionAdsName.OPEN, trackingScreen,
                StatusAdsResult.LOAD_FAIL, ActionWithAds.LOAD_ADS,
                adsName, adsCustomId
            )
        )
        val logCtx = AdsContextHolder.context
        TaskExecutor.instance?.let { taskExecutor ->
            AnalyticsLogger.logAdStatus(
                ActionAdsName.OPEN, StatusAdsResult.LOAD_FAIL, logCtx, trackingScreen, taskExecutor.executor
            )
        }
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        super.onAdLoaded(ad)
        manager.mIsLoadingAds = false

        callbackAds.invoke("loaded")
        // Attached before the ad is stored, so every paid event of this ad reaches trackPaidEvent
        // whenever the ad is later shown.
        ad.setOnPaidEventListener { value -> trackPaidEvent(manager, ad, value) }

        // Ads from this callback always get priority 0, so after the sort they sit behind any
        // stored ad with a higher priority.
        manager.mListOpenAd.add(
            OpenAdsLoadedItem(
                adsCustomId,
                ad,
                0,
                System.currentTimeMillis()
            )
        )
        // A sort failure is swallowed and leaves the new ad at the end. The sort is stable, so
        // ties keep insertion order: [A(2), B(0)] plus C(0) stays [A, B, C], and adding D(5) gives
        // [D, A, B, C].
        runCatching {
            if (manager.mListOpenAd.size > 1) {
                manager.mListOpenAd.sortWith(FetchAdNormalComparator())
            }
        }

        callbackLoadAds?.onAdsLoaded()
        val ctx = AdsContextHolder.context
        TaskExecutor.instance?.executor?.execute(
            AdTrackingRunnable(
                ctx, ActionAdsName.OPEN, trackingScreen,
                StatusAdsResult.LOADED, ActionWithAds.LOAD_ADS,
                adsName, adsCustomId
            )
        )
        val logCtx = AdsContextHolder.context
        TaskExecutor.instance?.let { taskExecutor ->
            AnalyticsLogger.logAdStatus(
                ActionAdsName.OPEN, StatusAdsResult.LOADED, logCtx, trackingScreen, taskExecutor.executor
            )
        }
    }

    companion object {
        fun trackPaidEvent(
            mgr: AppOpenManager,
            ad: AppOpenAd,
            value: AdValue
        ) {
            // valueMicros counts millionths of the currency unit, so 1,500,000 micros is reported
            // as 1.5. trackRevenueMicros gets the raw micros.
            val adjustRevenue = AdjustAdRevenue("admob_sdk")
            adjustRevenue.setRevenue(value.valueMicros / 1_000_000.0, value.currencyCode)
            Adjust.trackAdRevenue(adjustRevenue)
            AnalyticsTracker.trackRevenueMicros(value.valueMicros, value.currencyCode)

            // The mediation adapter name falls back to "unknown" when the response reports none.
            AnalyticsTracker.logPaidAdImpression(
                mgr.mContext.get(),
                AdsPlatformName.AD_MANAGER,
                value.valueMicros / 1_000_000.0,
                value.currencyCode,
                ad.adUnitId,
                ad.responseInfo.mediationAdapterClassName ?: "unknown",
                AdsPlatformFormatName.OPEN_AD,
            )
        }
    }
}
