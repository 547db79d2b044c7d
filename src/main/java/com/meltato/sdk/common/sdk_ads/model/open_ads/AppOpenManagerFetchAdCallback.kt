/*
 * Handles the outcome of one app-open ad request for AppOpenManager. On failure it clears the
 * manager's loading flag, tells its load callback with openPriority false, and reports a load-fail
 * status. On success it attaches a revenue listener, appends the ad to mListOpenAd, re-sorts that
 * list by descending priority, then notifies the callback and reports a loaded status. Each report
 * goes out twice, through AnalyticsLogger and through an AdTrackingRunnable on the shared
 * executor, and both are skipped when CoroutineUtils.instance is null.
 */
package com.meltato.sdk.common.sdk_ads.model.open_ads

import app.core.AdTrackingRunnable
import app.core.AnalyticsLogger
import app.core.AnalyticsTracker
import app.core.AppProvider
import app.core.CoroutineUtils
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformFormatName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformName
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsLoadedItem
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd

internal class AppOpenManagerFetchAdCallback(
    private val appOpenManager: AppOpenManager,
    private val adsName: String,
    private val trackingScreen: String,
    private val adsCustomId: Long
) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        // The flag is cleared before loadCallback runs, so the listener already sees no load in
        // progress.
        appOpenManager.mIsLoadingAds = false
        appOpenManager.loadCallback?.onAdsLoadFail(openPriority = false)

        val statusContext = AppProvider.appContext
        val actionName = ActionAdsName.OPEN
        val statusResult = StatusAdsResult.LOAD_FAIL
        CoroutineUtils.instance?.let {
            AnalyticsLogger.trackAdsStatus(actionName, statusResult, statusContext, trackingScreen, it.executor)
        }
        val trackingContext = AppProvider.appContext
        CoroutineUtils.instance?.let {
            it.executor.execute(
                AdTrackingRunnable(
                    trackingContext,
                    actionName,
                    trackingScreen,
                    statusResult,
                    ActionWithAds.LOAD_ADS,
                    adsName,
                    adsCustomId
                )
            )
        }
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        super.onAdLoaded(ad)
        appOpenManager.mIsLoadingAds = false

        // Runs each time the ad reports paid revenue, possibly long after loading, and reads the
        // manager's context at that moment.
        ad.onPaidEventListener = OnPaidEventListener { adValue ->
            val revenue = AdjustAdRevenue("admob_sdk")
            // valueMicros is in millionths of the currency unit, so 1,500,000 micros becomes 1.5;
            // logRevenue below gets the raw micros instead.
            revenue.setRevenue(adValue.valueMicros / 1E06, adValue.currencyCode)
            Adjust.trackAdRevenue(revenue)
            AnalyticsTracker.logRevenue(adValue.valueMicros, adValue.currencyCode)
            AnalyticsTracker.logPaidEvent(
                appOpenManager.mContext.get(),
                AdsPlatformName.AD_MANAGER,
                adValue.valueMicros / 1E06,
                adValue.currencyCode,
                ad.adUnitId,
                ad.responseInfo.mediationAdapterClassName ?: "unknown",
                AdsPlatformFormatName.OPEN_AD
            )
        }

        // The item gets priority 0 and the load time as expiredTime, so after sorting it goes
        // behind any entry with a positive priority.
        appOpenManager.mListOpenAd.add(
            OpenAdsLoadedItem(
                id = adsCustomId,
                openAd = ad,
                priority = 0,
                expiredTime = System.currentTimeMillis()
            )
        )
        // Any exception from sorting is swallowed, so the list keeps insertion order and the
        // callback below is still reached.
        runCatching {
            val openAds = appOpenManager.mListOpenAd
            if (openAds.size > 1) {
                // Sorting is stable, so entries with equal priority keep their insertion order;
                // priorities [5, 0, 3] become [5, 3, 0].
                openAds.sortWith(AppOpenManagerFetchAdComparator())
            }
        }

        // The ad is already in the sorted list when the listener is notified, so it can read the
        // ad from mListOpenAd.
        appOpenManager.loadCallback?.onAdsLoaded()

        val statusContext = AppProvider.appContext
        val actionName = ActionAdsName.OPEN
        val statusResult = StatusAdsResult.LOADED
        CoroutineUtils.instance?.let {
            AnalyticsLogger.trackAdsStatus(actionName, statusResult, statusContext, trackingScreen, it.executor)
        }
        val trackingContext = AppProvider.appContext
        CoroutineUtils.instance?.let {
            it.executor.execute(
                AdTrackingRunnable(
                    trackingContext,
                    actionName,
                    trackingScreen,
                    statusResult,
                    ActionWithAds.LOAD_ADS,
                    adsName,
                    adsCustomId
                )
            )
        }
    }
}
