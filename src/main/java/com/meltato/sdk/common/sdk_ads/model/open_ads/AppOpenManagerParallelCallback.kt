/*
 * Handles the result of one request among several app-open ads loaded in parallel. Every instance
 * in a round shares a result counter (countCallback), a per-ad status list (countListAds) and a
 * once-only flag (isCallCallback). Each result marks its own entry as finished, and a success also
 * marks it as succeeded and adds the ad to mListOpenAd, which is kept sorted by descending
 * priority. The combined "loaded" or "load_fail" outcome goes to callbackAds and callbackLoadAds
 * at most once: when every request has answered, or earlier when an entry ahead of this one in
 * countListAds has already succeeded.
 */
package com.meltato.sdk.common.sdk_ads.model.open_ads

import android.content.Context
import app.core.AdTrackingRunnable
import app.core.AdsLoadCallback
import app.core.AnalyticsLogger
import app.core.AnalyticsTracker
import app.core.AppProvider
import app.core.BoolFlag
import app.core.CoroutineUtils
import app.core.IntHolder
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformFormatName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformName
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsCheckLoadedItem
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsItemDetails
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsLoadedItem
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.ArrayList

internal class AppOpenManagerParallelCallback(
    private val countCallback: IntHolder,
    private val countListAds: ArrayList<OpenAdsCheckLoadedItem>,
    private val itemAdSize: Int,
    private val appOpenManager: AppOpenManager,
    private val isCallCallback: BoolFlag,
    private val callbackAds: (String) -> Unit,
    private val callbackLoadAds: AdsLoadCallback?,
    private val trackingScreen: String,
    private val adsName: String,
    private val adsCustomId: Long,
    private val openItemAd: OpenAdsItemDetails,
    private val context: Context
) : AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        // The shared counter is raised before the completion check below, so with itemAdSize 3 the
        // third result to arrive sees 3.
        countCallback.value++
        val loadedItem = countListAds.find { it.openAdId == openItemAd.idAds }
        // isLoaded only means the request has finished, and isLoadedSuccess is left as it was. If
        // no entry matches, nothing is marked but the result is still counted.
        loadedItem?.isLoaded = true

        if (countCallback.value == itemAdSize) {
            // tất cả quảng cáo đã trả về kết quả
            appOpenManager.mIsLoadingAds = false

            if (!isCallCallback.value) {
                isCallCallback.value = true
                // Once every request has answered, the round reports "loaded" if any entry
                // succeeded and "load_fail" otherwise.
                val existAd = countListAds.find { it.isLoadedSuccess && it.isLoaded } != null
                if (existAd) {
                    callbackAds.invoke("loaded")
                    callbackLoadAds?.onAdsLoaded()
                } else {
                    callbackAds.invoke("load_fail")
                    callbackLoadAds?.onAdsLoadFail(openPriority = false)
                }
            }
        } else {
            // có quảng cáo đứng trước đã tải thành công
            val indexOf = countListAds.indexOfFirst { it.openAdId == openItemAd.idAds }
            // This checks only entries ahead of this one. When no entry matches, indexOf is -1,
            // the range 0 until -1 is empty and nothing is reported early.
            val isCallCallbackSuccess = (0 until indexOf).find {
                val item = countListAds.getOrNull(it)
                item != null && item.isLoaded && item.isLoadedSuccess
            } != null

            if (isCallCallbackSuccess) {
                // The manager's loading flag is cleared even though requests behind this one may
                // still be pending.
                appOpenManager.mIsLoadingAds = false
                if (!isCallCallback.value) {
                    isCallCallback.value = true
                    callbackAds.invoke("loaded")
                    callbackLoadAds?.onAdsLoaded()
                }
            }
        }

        // Status tracking runs for every result, whether or not the combined callback fired.
        val trackingContext = AppProvider.appContext
        val actionName = ActionAdsName.OPEN
        val statusResult = StatusAdsResult.LOAD_FAIL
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
        val statusContext = AppProvider.appContext
        CoroutineUtils.instance?.let {
            AnalyticsLogger.trackAdsStatus(actionName, statusResult, statusContext, trackingScreen, it.executor)
        }
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        super.onAdLoaded(ad)

        ad.onPaidEventListener = OnPaidEventListener { adValue ->
            val revenue = AdjustAdRevenue("admob_sdk")
            revenue.setRevenue(adValue.valueMicros / 1E06, adValue.currencyCode)
            Adjust.trackAdRevenue(revenue)
            AnalyticsTracker.logRevenue(adValue.valueMicros, adValue.currencyCode)
            AnalyticsTracker.logPaidEvent(
                context,
                AdsPlatformName.AD_MANAGER,
                adValue.valueMicros / 1E06,
                adValue.currencyCode,
                ad.adUnitId,
                ad.responseInfo.mediationAdapterClassName ?: "unknown",
                AdsPlatformFormatName.OPEN_AD
            )
        }

        appOpenManager.mListOpenAd.add(
            OpenAdsLoadedItem(
                id = adsCustomId,
                openAd = ad,
                priority = openItemAd.priority,
                expiredTime = System.currentTimeMillis()
            )
        )
        runCatching {
            val openAds = appOpenManager.mListOpenAd
            if (openAds.size > 1) {
                openAds.sortWith(AppOpenManagerParallelLoadedComparator())
            }
        }

        // The counter is raised only after the ad is in mListOpenAd, so any callback fired below
        // can already find it.
        countCallback.value++
        val item = countListAds.find { it.openAdId == openItemAd.idAds }
        item?.isLoaded = true
        item?.isLoadedSuccess = true
        // This request succeeded, so completing the round always reports "loaded".
        if (countCallback.value == itemAdSize) {
            appOpenManager.mIsLoadingAds = false

            if (!isCallCallback.value) {
                isCallCallback.value = true
                callbackAds.invoke("loaded")
                callbackLoadAds?.onAdsLoaded()
            }
        } else {
            val indexOf = countListAds.indexOfFirst { it.openAdId == openItemAd.idAds }
            // This request's own success never counts here. With entries [A, B, C], if A succeeds
            // first its range 0 until 0 is empty and nothing fires. When B then answers, the range
            // covers A, which has succeeded, so "loaded" is reported.
            val isCallCallbackSuccess = (0 until indexOf).find {
                val item = countListAds.getOrNull(it)
                item != null && item.isLoaded && item.isLoadedSuccess
            } != null
            if (isCallCallbackSuccess) {
                appOpenManager.mIsLoadingAds = false

                if (!isCallCallback.value) {
                    isCallCallback.value = true
                    callbackAds.invoke("loaded")
                    callbackLoadAds?.onAdsLoaded()
                }
            }
        }

        val trackingContext = AppProvider.appContext
        val actionName = ActionAdsName.OPEN
        val statusResult = StatusAdsResult.LOADED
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
        val statusContext = AppProvider.appContext
        CoroutineUtils.instance?.let {
            AnalyticsLogger.trackAdsStatus(actionName, statusResult, statusContext, trackingScreen, it.executor)
        }
    }
}
