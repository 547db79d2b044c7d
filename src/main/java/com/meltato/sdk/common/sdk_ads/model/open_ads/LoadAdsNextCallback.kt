/*
 * Handles the outcome of an app-open ad load whose priority comes from an OpenAdsItemDetails
 * entry. On failure it clears manager.mIsLoadingAds, reports the failure to the optional
 * AdsLoadCallback and queues tracking. On success it stores the ad in manager.mListOpenAd with
 * openItemAd.priority and its load time, then re-sorts the list by descending priority. Only after
 * that does it clear the loading flag, notify the callback and track the load. Paid events are
 * reported through trackPaidEvent using the constructor's context.
 */
package com.meltato.sdk.common.sdk_ads.model.open_ads

import android.content.Context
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
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsItemDetails
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsLoadedItem
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class LoadAdsNextCallback(
    private val manager          : AppOpenManager,
    private val callbackLoadAds  : AdsLoadCallback?,
    private val openItemAd       : OpenAdsItemDetails,
    private val trackingScreen   : String,
    private val adsName          : String,
    private val adsCustomId      : Long,
    private val context          : Context
) : AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        manager.mIsLoadingAds = false
        callbackLoadAds?.onAdsLoadFail(false)

        val ctx = AdsContextHolder.context
        // Tracking is skipped without error when TaskExecutor.instance or its executor is null.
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
        // Passes the context captured at construction, so paid events of this ad report against
        // the context this load was created with.
        ad.setOnPaidEventListener { value -> trackPaidEvent(context, ad, value) }

        // The priority comes from openItemAd. For example, a stored list [A(1)] plus B(3) becomes
        // [B, A] after the sort. A later C(1) goes after A, because the stable sort keeps
        // insertion order for ties.
        manager.mListOpenAd.add(
            OpenAdsLoadedItem(
                adsCustomId,
                ad,
                openItemAd.priority,
                System.currentTimeMillis()
            )
        )
        // An exception while sorting is swallowed, which leaves the new ad appended at the end of
        // the list.
        runCatching {
            if (manager.mListOpenAd.size > 1) {
                manager.mListOpenAd.sortWith(LoadAdsNextComparator())
            }
        }

        // Cleared only after the ad is stored and sorted, so once the flag reads false the list
        // already holds this ad.
        manager.mIsLoadingAds = false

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
                ActionAdsName.OPEN, StatusAdsResult.LOADED, logCtx, trackingScreen, taskExecutor.executor,
            )
        }
    }

    companion object {
        fun trackPaidEvent(
            context: Context,
            ad: AppOpenAd,
            value: AdValue
        ) {
            // Micros are divided by 1,000,000 for both Adjust and the impression log, so 250,000
            // micros becomes 0.25. The mediation adapter name defaults to "unknown" when it is
            // null.
            val adjustRevenue = AdjustAdRevenue("admob_sdk")
            adjustRevenue.setRevenue(value.valueMicros / 1_000_000.0, value.currencyCode)
            Adjust.trackAdRevenue(adjustRevenue)
            AnalyticsTracker.trackRevenueMicros(value.valueMicros, value.currencyCode)

            AnalyticsTracker.logPaidAdImpression(
                context,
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
