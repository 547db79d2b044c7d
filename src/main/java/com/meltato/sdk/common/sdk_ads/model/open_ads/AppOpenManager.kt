/*
 * Loads app open ads through the Google Mobile Ads SDK into an in-memory list and shows the best
 * one over an activity, sending a tracking event at each step. Loading starts in loadFirstAds or
 * loadInAppAds, which read a config from AdsManager and pick one of three paths: a single-id load
 * (fetchAdNormal), a parallel load of several prioritized ids (fetAdsParallel), or a walk through
 * those ids one at a time that stops at the first success (fetAdsSequent, preLoadAdNext,
 * loadAdsNext). Every successful load appends to mListOpenAd, and showAdIfAvailable shows the
 * highest-priority fresh item, then removes it once it is dismissed or fails to show. The
 * mIsLoadingAds flag keeps a second round from starting while one is open. Two stored purchase
 * flags in AppPrefs stop every loader and the show path of loadAndShowAds.
 */
package com.meltato.sdk.common.sdk_ads.model.open_ads

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.core.AdCallback2
import app.core.common.AdCallbackGroup
import app.core.common.AdLoadCallback
import app.core.AdTrackingRunnable
import app.core.AdsManager
import app.core.AdsTracking as AnalyticsTracker
import app.core.AppPrefs
import app.core.common.ContextHolder
import app.core.AdsTracking as LogUtil
import app.core.TaskExecutor
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsCheckLoadedItem
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsDetails
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsItemDetails
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsLoadedItem
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsType
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.lang.ref.WeakReference
import java.util.Date

/**
 * Holds the context only through a WeakReference, so the loaders that read it (fetchAd,
 * fetchAdNormal, fetAdsParallel and preLoadAdNext) report a load failure when it has been cleared.
 */
class AppOpenManager(private val mContext: WeakReference<Context>) {

    /**
     * Last non-blank id handed to a loader, or any id handed to loadAndShowAds. showAdIfAvailable
     * derives its tracking ad name from this value's prefix, and checkShowAds reloads with it.
     */
    var mAdsId: String = ""
    /**
     * Outcome receiver for fetchAd, and the one that loadFirstAds and loadInAppAds pass to
     * whichever loader they choose. onAdsLoadFail(true) means a usable ad already exists, while
     * false means a real failure or a refusal.
     */
    var loadCallback: AdLoadCallback? = null
    /**
     * Set true only when the SDK reports the ad on screen, and set false on dismissal or on a
     * failed show. checkShowAds refuses to start a second show while it is true.
     */
    var isShowingAd = false
    var showAdsCallback: AdCallback2? = null
    /**
     * This holds every loaded ad. Items are added on load and removed on dismissal or failed show,
     * and showAdIfAvailable reorders the list by priority.
     */
    private val mListOpenAd: ArrayList<OpenAdsLoadedItem> = ArrayList()

    /**
     * Guard against overlapping load rounds. Each loader returns early while it is true and sets
     * it before calling AppOpenAd.load, and the load callbacks clear it.
     */
    private var mIsLoadingAds = false
    /**
     * Set only by loadFirstAds: true for the parallel and sequential bid modes, false for the
     * normal path. While it is true, isAdAvailable(true) ignores items with priority 0 or below.
     */
    private var mHasBidFirstAds = false

    companion object {
        private const val LOG_TAG = "AppOpenManager"

        /**
         * Created on the first getInstance call. It is lateinit so that isInitialized can tell
         * whether that call has happened.
         */
        private lateinit var instance: AppOpenManager

        /**
         * Synchronized so that two threads calling at once cannot each create an instance. Only
         * the first call's application is kept, and the argument of every later call is ignored.
         */
        @Synchronized
        fun getInstance(myApplication: Application): AppOpenManager {
            if (!::instance.isInitialized) {
                instance = AppOpenManager(WeakReference(myApplication))
                return instance
            }
            return instance
        }
    }

    /**
     * Runs callBackShow only when no ad is on screen, a fresh ad is loaded and neither purchase
     * flag is set, and runs callBackOther otherwise. Whenever no fresh ad is loaded, it first
     * starts loadInAppAds with mAdsId and ignoreWhenExistAds true, whichever condition refused. A
     * refusal caused only by a purchase flag or by an ad already on screen starts no load.
     */
    private fun checkShowAds(
        callBackShow: () -> Unit,
        callBackOther: () -> Unit,
        trackingScreen: String
    ) {
        // Either stored flag counts as ad-free, and both default to false when they are absent.
        val isRemoveAds =
            AppPrefs.instance.getBoolean("KEY_APP_REMOVE_ADS", false) ||
                    AppPrefs.instance.getBoolean(
                        "KEY_APP_PURCHASE",
                        false
                    )

        if (!isShowingAd && isAdAvailable() && !isRemoveAds) {
            callBackShow.invoke()
        } else {
            if (!isAdAvailable()) {
                loadInAppAds(mAdsId, true, trackingScreen)
            }
            callBackOther.invoke()
        }
    }

    /**
     * Loads one id for the sequential path and reports only through callbackAds, so preLoadAdNext
     * decides whether to try the next id. startTime is the round's start and is stored as the
     * item's adsId, so every ad from one round carries the same adsId.
     */
    private fun loadAdsNext(
        openAdsItem: OpenAdsItemDetails,
        request: AdRequest,
        callbackAds: AdLoadCallback?,
        trackingScreen: String,
        adsName: String,
        startTime: Long,
        context: Context
    ) {
        AppOpenAd.load(
            context,
            openAdsItem.idAds,
            request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    // Called when an app open ad has loaded.
                    mIsLoadingAds = false
                    Log.e(LOG_TAG, "AppOpenAd on AdLoaded: ${ad.responseInfo}")

                    AnalyticsTracker.dispatchAdEvent(
                        context,
                        ActionAdsName.OPEN,
                        StatusAdsResult.LOADED,
                        trackingScreen,
                        ActionWithAds.LOAD_ADS,
                        adsName,
                        startTime
                    )

                    // The item keeps the configured priority so that showAdIfAvailable can rank
                    // it. loadedTime starts the 24-hour freshness window that isAdAvailable
                    // checks.
                    mListOpenAd.add(
                        OpenAdsLoadedItem(
                            adsId = startTime,
                            priority = openAdsItem.priority,
                            loadedTime = System.currentTimeMillis(),
                            loadedAd = ad
                        )
                    )
                    callbackAds?.onAdsLoaded()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Called when an app open ad has failed to load.
                    mIsLoadingAds = false
                    Log.e(LOG_TAG, "AppOpenAd on AdFailedToLoad: ${loadAdError.message}")

                    AnalyticsTracker.dispatchAdEvent(
                        context,
                        ActionAdsName.OPEN,
                        StatusAdsResult.LOAD_FAIL,
                        trackingScreen,
                        ActionWithAds.LOAD_ADS,
                        adsName,
                        startTime
                    )
                    // Passing false marks a real failure rather than an existing ad. The wrapper
                    // in preLoadAdNext then moves on to the next id.
                    callbackAds?.onAdsLoadFail(false)
                }
            })
    }

    /**
     * Walks the sorted iterator one id at a time. Each failure recurses with the same iterator, so
     * the next call takes the next lower priority, and the first success ends the walk. Example
     * with priorities [3, 2, 1]: 3 fails and 2 loads, so 1 is never requested and callbackAction
     * gets load_success once.
     */
    private fun preLoadAdNext(
        iterator: Iterator<OpenAdsItemDetails>,
        request: AdRequest,
        callbackAds: AdLoadCallback?,
        trackingScreen: String,
        adsName: String,
        startTime: Long,
        callbackAction: (String) -> Unit
    ) {
        if (iterator.hasNext()) {
            // The context is rechecked before every attempt because the weak reference may be
            // cleared between recursive steps. A cleared reference ends the whole walk with the
            // message context null.
            val mContext = this.mContext.get()
            if (mContext == null) {
                callbackAds?.onAdsLoadFail(false)
                callbackAction.invoke("context null")
                return
            }
            loadAdsNext(
                iterator.next(),
                request,
                object : AdLoadCallback() {
                    // Only the first success reaches here because the walk stops on it, so the
                    // outer callback sees at most one onAdsLoaded per round.
                    override fun onAdsLoaded() {
                        callbackAction.invoke("load_success")
                        callbackAds?.onAdsLoaded()
                    }

                    override fun onAdsLoadFail(hasAdsExist: Boolean) {
                        // Try the next ad id in priority order.
                        preLoadAdNext(
                            iterator, request, callbackAds, trackingScreen, adsName, startTime,
                            callbackAction
                        )
                    }
                },
                trackingScreen,
                adsName,
                startTime,
                mContext
            )
        } else {
            // Reached when every id has failed or the list was empty. The outer callback then gets
            // a single onAdsLoadFail(false).
            callbackAction.invoke("load_fail")
            callbackAds?.onAdsLoadFail(false)
        }
    }

    /**
     * Starts a load for every id at once and decides the round's outcome from the order in which
     * results arrive relative to priority. The guards run in order: cleared context, purchase
     * flags, an existing usable ad, then a round already in progress. Each guard ends with a
     * callbackAction message. loadFirstAds and loadInAppAds call this only with two or more ids.
     */
    private fun fetAdsParallel(
        adsId: String,
        trackingScreen: String,
        ignoreWhenExistAds: Boolean,
        listIdAds: List<OpenAdsItemDetails>,
        mLoadCallback: AdLoadCallback?,
        callbackAction: (String) -> Unit
    ) {
        val context = mContext.get()
        if (context == null) {
            mLoadCallback?.onAdsLoadFail(false)
            callbackAction.invoke("context null")
            return
        }

        // A blank id gives the tracking name unknown and leaves mAdsId unchanged. Otherwise mAdsId
        // is updated, the ca-app-pub prefix selects the AD_MOB name, and any other id selects
        // AD_MANAGER.
        val adsName = if (adsId.isBlank()) {
            "unknown"
        } else {
            mAdsId = adsId
            if (adsId.startsWith("ca-app-pub")) {
                AdsName.AD_MOB.value
            } else {
                AdsName.AD_MANAGER.value
            }
        }

        // One timestamp serves as the round id. It is attached to every tracking event of the
        // round and becomes the adsId of each ad the round adds.
        val loadTime = System.currentTimeMillis()
        AnalyticsTracker.dispatchAdEvent(
            ContextHolder.instance.appContext(),
            ActionAdsName.OPEN,
            StatusAdsResult.BEFORE_LOAD,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            adsName,
            loadTime
        )

        // Do not load ad if there is an unused ad or one that is already loading.
        val isRemoveAds =
            AppPrefs.instance.getBoolean("KEY_APP_REMOVE_ADS", false) ||
                    AppPrefs.instance.getBoolean(
                        "KEY_APP_PURCHASE",
                        false
                    )
        if (isRemoveAds) {
            AnalyticsTracker.dispatchAdEvent(
                ContextHolder.instance.appContext(),
                ActionAdsName.OPEN,
                StatusAdsResult.PURCHASED,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                adsName,
                loadTime
            )
            mLoadCallback?.onAdsLoadFail(false)
            callbackAction.invoke("vip_user")
            return
        }

        // isAdAvailable(true) skips items with priority 0 or below while mHasBidFirstAds is set,
        // so such an item does not block a new round. With ignoreWhenExistAds true, the caller
        // gets no load callback here, only the exist_ads message.
        if (isAdAvailable(true)) {
            if (!ignoreWhenExistAds) {
                AnalyticsTracker.dispatchAdEvent(
                    ContextHolder.instance.appContext(),
                    ActionAdsName.OPEN,
                    StatusAdsResult.EXIST,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    adsName,
                    loadTime
                )
                mLoadCallback?.onAdsLoadFail(true)
            }
            callbackAction.invoke("exist_ads")
            return
        }

        // Here mLoadCallback is also told of the failure, unlike in fetAdsSequent, which only
        // sends the message.
        if (mIsLoadingAds) {
            mLoadCallback?.onAdsLoadFail(false)
            callbackAction.invoke("other_ads_loading")
            return
        }

        mIsLoadingAds = true
        AnalyticsTracker.dispatchAdEvent(
            ContextHolder.instance.appContext(),
            ActionAdsName.OPEN,
            StatusAdsResult.START_LOAD,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            adsName,
            loadTime
        )

        // These counters and the check list are captured by every load callback of this round, so
        // the results from all ids update the same state. The round is complete when the loaded
        // count plus the failed count equals the list size.
        var mFailedToLoad = 0
        var mLoadedCount = 0
        val mOpenAdsCheckLoadedItemList = ArrayList<OpenAdsCheckLoadedItem>()
        val mOpenAdsItemDetailsSize = listIdAds.size
        // Create a new ad request.
        val request = AdRequest.Builder().build()
        // Becomes true once any bid id fails, which turns the final failure message into
        // load_fail_has_error_bid.
        var mHasErrorBidState = false
        // The check list is filled in the same descending order in which the loads start, so its
        // index order is the priority order that the callbacks compare against. If two entries
        // share an idAds, lookups by id always land on the first of them.
        listIdAds.sortedByDescending { it.priority }
            .forEach { preloadAdsNext ->
                mOpenAdsCheckLoadedItemList.add(
                    OpenAdsCheckLoadedItem(
                        preloadAdsNext.idAds,
                        false,
                        false
                    )
                )
                val id = preloadAdsNext.idAds
                AppOpenAd.load(
                    context,
                    id,
                    request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    object : AppOpenAd.AppOpenAdLoadCallback() {
                        override fun onAdLoaded(ad: AppOpenAd) {
                            // Called when an app open ad has loaded.
                            Log.e(LOG_TAG, "AppOpenAd on AdLoaded: ${ad.responseInfo}")
                            AnalyticsTracker.dispatchAdEvent(
                                context,
                                ActionAdsName.OPEN,
                                StatusAdsResult.LOADED,
                                trackingScreen,
                                ActionWithAds.LOAD_ADS,
                                adsName,
                                loadTime
                            )

                            // Every successful id adds its ad, even when a higher-priority id
                            // already did, so one parallel round can leave several items that
                            // share this round's adsId.
                            mListOpenAd.add(
                                OpenAdsLoadedItem(
                                    adsId = loadTime,
                                    priority = preloadAdsNext.priority,
                                    loadedTime = System.currentTimeMillis(),
                                    loadedAd = ad
                                )
                            )

                            mOpenAdsCheckLoadedItemList.firstOrNull { openItem ->
                                openItem.adsId == preloadAdsNext.idAds
                            }?.isLoaded = true

                            // Items are sorted by descending priority, so the ones before this id rank higher.
                            val mIsLoadNext = mOpenAdsCheckLoadedItemList
                                .takeWhile { openItem -> openItem.adsId != preloadAdsNext.idAds }
                                .any { openItem -> openItem.isLoaded }

                            // A bid id loading never ends the round; mIsLoadingAds is cleared once
                            // every id has reported. A non-bid id ends it only if no
                            // higher-priority id has loaded first.
                            // For example, with priorities [3, 2, 1], if 3 loads and then 2 loads,
                            // only the first reports load_success. Every success still adds the ad
                            // and calls onAdsLoaded.
                            if (!preloadAdsNext.isBid && !mIsLoadNext) {
                                // Because any on an empty list is false, the top-priority id, when
                                // it is not a bid id, always ends the round as load_success when
                                // it loads, whatever the others have done.
                                mIsLoadingAds = false
                                callbackAction.invoke("load_success")
                            }
                            mLoadedCount++
                            if (mLoadedCount + mFailedToLoad == mOpenAdsItemDetailsSize) {
                                mIsLoadingAds = false
                            }
                            mLoadCallback?.onAdsLoaded()
                        }

                        // The failure is counted and marked before the check below, so it is
                        // included in its own count and the takeWhile stops at its own entry.
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            // Called when an app open ad has failed to load.
                            mFailedToLoad++

                            mOpenAdsCheckLoadedItemList.firstOrNull { openItem ->
                                openItem.adsId == preloadAdsNext.idAds
                            }?.isFail = true

                            // Here the name means "every higher-priority id has failed". The round
                            // fails when a non-bid id fails with every id above it failed, or when
                            // every id has failed. For example, with three ids that all fail, the
                            // third failure makes the count 3, equal to the list size.
                            val mIsLoadNext = mOpenAdsCheckLoadedItemList
                                .takeWhile { openItem -> openItem.adsId != preloadAdsNext.idAds }
                                .all { openItem -> openItem.isFail }

                            if (preloadAdsNext.isBid) {
                                mHasErrorBidState = true
                            }

                            Log.e(LOG_TAG, "AppOpenAd on AdFailedToLoad: ${loadAdError.message}")
                            AnalyticsTracker.dispatchAdEvent(
                                context,
                                ActionAdsName.OPEN,
                                StatusAdsResult.LOAD_FAIL,
                                trackingScreen,
                                ActionWithAds.LOAD_ADS,
                                adsName,
                                loadTime
                            )

                            // Because all on an empty list is true, the failure of the
                            // top-priority id ends the round by itself when that id is not a bid
                            // id. Example with priorities [3, 2, 1], where 3 is not a bid id: 3
                            // fails first, takeWhile yields nothing, and onAdsLoadFail(false) and
                            // load_fail are sent while 2 and 1 are still loading.
                            if ((!preloadAdsNext.isBid && mIsLoadNext) || mFailedToLoad == mOpenAdsItemDetailsSize) {
                                mIsLoadingAds = false
                                mLoadCallback?.onAdsLoadFail(false)
                                callbackAction.invoke(if (mHasErrorBidState) "load_fail_has_error_bid" else "load_fail")
                            }
                            if (mLoadedCount + mFailedToLoad == mOpenAdsItemDetailsSize) {
                                mIsLoadingAds = false
                            }
                        }
                    })
            }
    }

    /**
     * Uses the same guards as fetAdsParallel, except that the context is checked later, once per
     * attempt, inside preLoadAdNext. It then tries the ids one at a time from the highest
     * priority. A round already in progress is reported only through callbackAction. When a
     * purchase flag is set, the message is sent before mLoadCallback is told.
     */
    private fun fetAdsSequent(
        adsId: String,
        trackingScreen: String,
        ignoreWhenExistAds: Boolean,
        listIdAds: List<OpenAdsItemDetails>,
        mLoadCallback: AdLoadCallback?,
        callbackAction: (String) -> Unit
    ) {
        val adsName = if (adsId.isBlank()) {
            "unknown"
        } else {
            mAdsId = adsId
            if (adsId.startsWith("ca-app-pub")) {
                AdsName.AD_MOB.value
            } else {
                AdsName.AD_MANAGER.value
            }
        }

        val loadTime = System.currentTimeMillis()
        AnalyticsTracker.dispatchAdEvent(
            ContextHolder.instance.appContext(),
            ActionAdsName.OPEN,
            StatusAdsResult.BEFORE_LOAD,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            adsName,
            loadTime
        )

        // do not load ad if there is an unused ad or one that is already loading.
        val removeAds =
            AppPrefs.instance.getBoolean("KEY_APP_REMOVE_ADS", false) ||
                    AppPrefs.instance.getBoolean(
                        "KEY_APP_PURCHASE",
                        false
                    )
        if (removeAds) {
            AnalyticsTracker.dispatchAdEvent(
                ContextHolder.instance.appContext(),
                ActionAdsName.OPEN,
                StatusAdsResult.PURCHASED,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                adsName,
                loadTime
            )
            callbackAction.invoke("vip_user")
            mLoadCallback?.onAdsLoadFail(false)
            return
        }

        if (isAdAvailable(true)) {
            if (!ignoreWhenExistAds) {
                AnalyticsTracker.dispatchAdEvent(
                    ContextHolder.instance.appContext(),
                    ActionAdsName.OPEN,
                    StatusAdsResult.EXIST,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    adsName,
                    loadTime
                )
                mLoadCallback?.onAdsLoadFail(true)
            }
            callbackAction.invoke("exist_ads")
            return

        }

        if (mIsLoadingAds) {
            callbackAction.invoke("other_ads_loading")
            return
        }
        // Set before the walk starts. loadAdsNext clears it when each attempt's result arrives.
        mIsLoadingAds = true
        AnalyticsTracker.dispatchAdEvent(
            ContextHolder.instance.appContext(),
            ActionAdsName.OPEN,
            StatusAdsResult.START_LOAD,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            adsName,
            loadTime
        )

        // Create a new ad request.
        val request = AdRequest.Builder().build()
        // sortedByDescending returns a new list, so listIdAds keeps its order. The iterator is
        // shared by every recursive step of preLoadAdNext.
        val openAdsItemDetailsIterator =
            listIdAds.sortedByDescending { it.priority }.iterator()

        preLoadAdNext(
            openAdsItemDetailsIterator,
            request,
            mLoadCallback,
            trackingScreen,
            adsName,
            loadTime,
            callbackAction
        )
    }

    /**
     * Shows an already loaded ad after a short delay, or reports failure and starts a background
     * load. callbackLoad hears onAdsLoaded only when an ad exists, the activity is alive and
     * timeOut has passed since AdsManager.instance.lastLoadTime; in every other case it hears
     * onAdsLoadFail(false). Tracking here goes through TaskExecutor, so an event is skipped when
     * getInstance() or its executor is null.
     */
    fun loadAndShowAds(
        activity: Activity,
        adsId: String,
        timeOut: Long,
        trackingScreen: String = "in_app",
        callbackLoad: AdLoadCallback? = null,
        showAdsCallback: AdCallback2? = null
    ) {
        // Stored even when blank, unlike in the loaders, so later tracking in showAdIfAvailable
        // uses this id's name.
        mAdsId = adsId
        val adsName = if (adsId.startsWith("ca-app-pub")) {
            AdsName.AD_MOB.value
        } else {
            AdsName.AD_MANAGER.value
        }

        if (isAdAvailable()) {
            if (activity.isDestroyed || activity.isFinishing) {
                TaskExecutor.getInstance()?.executor?.execute(
                    AdTrackingRunnable(
                        activity,
                        ActionAdsName.OPEN,
                        trackingScreen,
                        StatusAdsResult.ACTIVITY_DESTROY,
                        ActionWithAds.LOAD_AND_SHOW_ADS,
                        adsName,
                        0L
                    )
                )
                callbackLoad?.onAdsLoadFail(false)
                return
            }

            // Example: with timeOut 3000 and a lastLoadTime 1000 ms in the past, 1000 < 3000, so
            // the request is refused as ADS_LOAD_FAST.
            if (System.currentTimeMillis() - AdsManager.instance.lastLoadTime < timeOut) {
                TaskExecutor.getInstance()?.executor?.execute(
                    AdTrackingRunnable(
                        activity,
                        ActionAdsName.OPEN,
                        trackingScreen,
                        StatusAdsResult.ADS_LOAD_FAST,
                        ActionWithAds.LOAD_AND_SHOW_ADS,
                        adsName,
                        0L
                    )
                )
                callbackLoad?.onAdsLoadFail(false)
                return
            }

            // This callback fires before the show is attempted, so it signals that an ad exists,
            // not that it was shown.
            callbackLoad?.onAdsLoaded()

            // After 200 ms the state is checked again through checkShowAds, because during the
            // delay the ad may have been shown or removed, or a purchase flag may have been set.
            // showAdIfAvailable then reuses timeOut as its own minimum gap.
            Handler(Looper.getMainLooper()).postDelayed({
                checkShowAds(
                    {
                        showAdIfAvailable(activity, timeOut, trackingScreen, showAdsCallback, null)
                    },
                    {
                        // A non-null showAdsCallback must be an AdCallbackGroup for this cast to
                        // succeed. Its callbacks run so that the caller continues without an ad.
                        TaskExecutor.getInstance()?.executor?.execute(
                            AdTrackingRunnable(
                                activity,
                                ActionAdsName.OPEN,
                                trackingScreen,
                                StatusAdsResult.ADS_NOT_VALID,
                                ActionWithAds.LOAD_AND_SHOW_ADS,
                                adsName,
                                0L
                            )
                        )
                        (showAdsCallback as AdCallbackGroup?)?.runAllCallbacks()
                    },
                    trackingScreen
            )
            }, 200)
        } else {
            TaskExecutor.getInstance()?.executor?.execute(
                AdTrackingRunnable(
                    activity,
                    ActionAdsName.OPEN,
                    trackingScreen,
                    StatusAdsResult.ADS_NOT_EXIST,
                    ActionWithAds.LOAD_AND_SHOW_ADS,
                    adsName,
                    0L
                )
            )
            // The load starts without being waited on, and callbackLoad is told of failure at
            // once. Passing true means that an existing ad produces no extra load callback.
            loadInAppAds(adsId, true, trackingScreen)
            callbackLoad?.onAdsLoadFail(false)
        }
    }

    /**
     * Checks in order for a destroyed or finishing activity, a request too soon after the last
     * load, and no usable ad. Each refusal sends its tracking event and runs the callback group,
     * and when all checks pass it shows the highest-priority fresh ad. After a show starts, the
     * caller continues through the callback group on dismissal, on a failed show or after a
     * 5-second timeout. callbackAction, if given, runs just before the show starts.
     */
    fun showAdIfAvailable(
        activity: Activity,
        startTimeConfig: Long = 1000,
        trackingScreen: String = "in_app",
        callback: AdCallback2? = null,
        callbackAction: (() -> Unit)?
    ) {
        // Captured by the content callback and by the timeout runnable. Any of the three SDK
        // callbacks sets it, which stops the timeout from reporting.
        var hasShowAds = false

        // Only the prefix of mAdsId decides the name here, so a blank mAdsId falls to AD_MANAGER.
        val adsName = if (mAdsId.startsWith("ca-app-pub")) {
            AdsName.AD_MOB.value
        } else {
            AdsName.AD_MANAGER.value
        }

        AnalyticsTracker.dispatchAdEvent(
            activity,
            ActionAdsName.OPEN,
            StatusAdsResult.BEFORE_SHOW,
            trackingScreen,
            ActionWithAds.SHOW_ADS,
            adsName
        )

        if (activity.isDestroyed || activity.isFinishing) {
            AnalyticsTracker.dispatchAdEvent(
                activity,
                ActionAdsName.OPEN,
                StatusAdsResult.ACTIVITY_DESTROY,
                trackingScreen,
                ActionWithAds.SHOW_ADS,
                adsName
            )
            (callback as AdCallbackGroup?)?.runAllCallbacks()
            return
        }

        // startTimeConfig is a minimum gap in ms after lastLoadTime. With the default 1000, a show
        // requested 400 ms after it is refused as ADS_SHOW_FAST.
        if (System.currentTimeMillis() - AdsManager.instance.lastLoadTime < startTimeConfig) {
            AnalyticsTracker.dispatchAdEvent(
                activity,
                ActionAdsName.OPEN,
                StatusAdsResult.ADS_SHOW_FAST,
                trackingScreen,
                ActionWithAds.SHOW_ADS,
                adsName
            )
            (callback as AdCallbackGroup?)?.runAllCallbacks()
            return
        }

        if (!isAdAvailable()) {
            AnalyticsTracker.dispatchAdEvent(
                activity,
                ActionAdsName.OPEN,
                StatusAdsResult.ADS_NOT_EXIST,
                trackingScreen,
                ActionWithAds.SHOW_ADS,
                adsName
            )
            (callback as AdCallbackGroup?)?.runAllCallbacks()
            return
        }

        // Sort ad desc.
        if (mListOpenAd.size > 1) {
            // sortByDescending keeps the existing order for equal priorities, so among equal items
            // the one added first stays first. Every item from fetchAd and fetchAdNormal has
            // priority 1.
            mListOpenAd.sortByDescending { it.priority }
        }

        // Get ad highest priority.
        val mHighestPriorityAds = mListOpenAd.firstOrNull { loadedItem ->
            loadedItem.loadedAd != null && wasLoadTimeLessThanNHoursAgo(24, loadedItem.loadedTime)
        }

        // The highest-priority item with a non-null ad loaded within the last 24 hours is chosen.
        if (mHighestPriorityAds?.loadedAd == null) {
            AnalyticsTracker.dispatchAdEvent(
                activity,
                ActionAdsName.OPEN,
                StatusAdsResult.ADS_NOT_EXIST,
                trackingScreen,
                ActionWithAds.SHOW_ADS,
                adsName
            )
            (callback as AdCallbackGroup?)?.runAllCallbacks()
            return
        }

        callbackAction?.invoke()

        // The START_SHOW event carries the item's adsId, which is the start time of the round that
        // loaded it.
        AnalyticsTracker.dispatchAdEvent(
            activity,
            ActionAdsName.OPEN,
            StatusAdsResult.START_SHOW,
            trackingScreen,
            ActionWithAds.SHOW_ADS,
            adsName,
            mHighestPriorityAds.adsId
        )

        val fullScreenContentCallback =
            object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Log.d(LOG_TAG, "Ad dismissed fullscreen content.")
                    // Dismissal ends the show. The flag is cleared so that checkShowAds allows
                    // another show, and the callback group runs before the item leaves the list.
                    isShowingAd = false
                    hasShowAds = true

                    AnalyticsTracker.dispatchAdEvent(
                        activity,
                        ActionAdsName.OPEN,
                        StatusAdsResult.SHOW_DISMISS,
                        trackingScreen,
                        ActionWithAds.SHOW_ADS,
                        adsName
                    )

                    (callback as AdCallbackGroup?)?.runAllCallbacks()

                    // Remove ad from the list.
                    mListOpenAd.removeIf { adItem ->
                        adItem.adsId == mHighestPriorityAds.adsId
                    }
                }

                // An ad that failed to show is removed from mListOpenAd.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    isShowingAd = false
                    hasShowAds = true
                    Log.e(LOG_TAG, "onAdFailedToShowFullScreenContent(): ${adError.message}")

                    AnalyticsTracker.dispatchAdEvent(
                        activity,
                        ActionAdsName.OPEN,
                        StatusAdsResult.SHOW_FAIL,
                        trackingScreen,
                        ActionWithAds.SHOW_ADS,
                        adsName
                    )

                    (callback as AdCallbackGroup?)?.runAllCallbacks()
                    // Removes only this exact item, whereas dismissal removes every item that
                    // shares its adsId. After a parallel round, that includes the other ads loaded
                    // in the same round.
                    mListOpenAd.remove(mHighestPriorityAds)
                }

                override fun onAdShowedFullScreenContent() {
                    Log.d(LOG_TAG, "Ad showed fullscreen content.")
                    // The callback group does not run here. The caller continues only on
                    // dismissal, on a failed show or on timeout.
                    isShowingAd = true
                    hasShowAds = true

                    AnalyticsTracker.dispatchAdEvent(
                        activity,
                        ActionAdsName.OPEN,
                        StatusAdsResult.SHOW_SUCCESS,
                        trackingScreen,
                        ActionWithAds.SHOW_ADS,
                        adsName
                    )
                }
            }

        // The content callback is attached before show is called, so events raised during the show
        // reach it.
        mHighestPriorityAds.loadedAd?.fullScreenContentCallback = fullScreenContentCallback
        mHighestPriorityAds.loadedAd?.show(activity)

        // Report a timeout if the ad has not been shown within 5 seconds.
        Handler(Looper.getMainLooper()).postDelayed({
            // Runs only when no SDK callback arrived within 5000 ms. The timeout is then logged
            // twice, through AdTrackingRunnable and through LogUtil.logAction, and the callback
            // group runs so the caller is not left waiting.
            if (!hasShowAds) {
                val context: Context = ContextHolder.instance.appContext()
                val adsId = mHighestPriorityAds.adsId
                TaskExecutor.getInstance()?.executor?.execute(
                    AdTrackingRunnable(
                        context,
                        ActionAdsName.OPEN,
                        trackingScreen,
                        StatusAdsResult.TIME_OUT,
                        ActionWithAds.SHOW_ADS,
                        adsName,
                        adsId
                    )
                )
                val actionContext: Context = ContextHolder.instance.appContext()
                val taskExecutor = TaskExecutor.getInstance()
                if (taskExecutor != null) {
                    // LogUtil is a second import alias of AdsTracking, the same type as
                    // AnalyticsTracker.
                    LogUtil.logAction(
                        ActionAdsName.OPEN,
                        StatusAdsResult.TIME_OUT,
                        actionContext,
                        trackingScreen,
                        taskExecutor.executor
                    )
                }
                (callback as AdCallbackGroup?)?.runAllCallbacks()
            }
        }, 5000)
    }

    /**
     * Example: numHours 24 gives a limit of 86,400,000 ms. An ad loaded 23 hours ago (82,800,000
     * ms) passes and one loaded 25 hours ago does not. A loadTime in the future gives a negative
     * difference, which also passes.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long, loadTime: Long): Boolean {
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    /**
     * A single-id loader that reports only through the loadCallback field. Its checks mirror
     * fetchAdNormal, but when canRetry is true and an ad is present, or when a round is already
     * loading, it returns without any callback.
     */
    fun fetchAd(
        adsId: String,
        canRetry: Boolean = false,
        trackingScreen: String
    ) {
        val mContext = mContext.get()
        if (mContext == null) {
            loadCallback?.onAdsLoadFail(false)
            return
        }

        val adsName = if (adsId.isBlank()) {
            "unknown"
        } else {
            mAdsId = adsId
            if (adsId.startsWith("ca-app-pub")) {
                AdsName.AD_MOB.value
            } else {
                AdsName.AD_MANAGER.value
            }
        }

        val loadTime = System.currentTimeMillis()
        AnalyticsTracker.dispatchAdEvent(
            ContextHolder.instance.appContext(),
            ActionAdsName.OPEN,
            StatusAdsResult.BEFORE_LOAD,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            adsName,
            loadTime
        )

        // Do not load ad if there is an unused ad or one that is already loading.
        val isRemoveAds =
            AppPrefs.instance.getBoolean("KEY_APP_REMOVE_ADS", false) ||
                    AppPrefs.instance.getBoolean(
                        "KEY_APP_PURCHASE",
                        false
                    )
        if (isRemoveAds) {
            AnalyticsTracker.dispatchAdEvent(
                ContextHolder.instance.appContext(),
                ActionAdsName.OPEN,
                StatusAdsResult.PURCHASED,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                adsName,
                loadTime
            )
            loadCallback?.onAdsLoadFail(false)
            return
        }

        // Uses isAdAvailable() without the bid filter, so any fresh ad, including one with
        // priority 0, stops the load.
        if (isAdAvailable()) {
            if (!canRetry) {
                AnalyticsTracker.dispatchAdEvent(
                    ContextHolder.instance.appContext(),
                    ActionAdsName.OPEN,
                    StatusAdsResult.EXIST,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    adsName,
                    loadTime
                )
                loadCallback?.onAdsLoadFail(true)
            }
            return
        }

        // The blank check comes after the existence check, so a blank id with a usable ad still
        // reports EXIST.
        if (adsId.isBlank()) {
            AnalyticsTracker.dispatchAdEvent(
                ContextHolder.instance.appContext(),
                ActionAdsName.OPEN,
                StatusAdsResult.ID_ADS_BLANK,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                adsName,
                loadTime
            )
            loadCallback?.onAdsLoadFail(false)
            return
        }

        if (mIsLoadingAds) {
            return
        }

        mIsLoadingAds = true
        AnalyticsTracker.dispatchAdEvent(
            ContextHolder.instance.appContext(),
            ActionAdsName.OPEN,
            StatusAdsResult.START_LOAD,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            adsName,
            loadTime
        )

        // Create a new ad request.
        val request = AdRequest.Builder().build()
        // The id is trimmed for the request, while mAdsId keeps the untrimmed value.
        AppOpenAd.load(
            mContext,
            adsId.trim(),
            request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    // Called when an app open ad has loaded.
                    mIsLoadingAds = false
                    Log.e(LOG_TAG, "AppOpenAd on AdLoaded: ${ad.responseInfo}")

                    AnalyticsTracker.dispatchAdEvent(
                        ContextHolder.instance.appContext(),
                        ActionAdsName.OPEN,
                        StatusAdsResult.LOADED,
                        trackingScreen,
                        ActionWithAds.LOAD_ADS,
                        adsName,
                        loadTime
                    )
                    // Single-id loads always use priority 1, so a bid entry with a higher priority
                    // outranks them in showAdIfAvailable.
                    mListOpenAd.add(
                        OpenAdsLoadedItem(
                            adsId = loadTime,
                            priority = 1,
                            loadedTime = System.currentTimeMillis(),
                            loadedAd = ad
                        )
                    )
                    loadCallback?.onAdsLoaded()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Called when an app open ad has failed to load.
                    mIsLoadingAds = false
                    Log.e(LOG_TAG, "AppOpenAd on AdFailedToLoad: ${loadAdError.message}")

                    AnalyticsTracker.dispatchAdEvent(
                        ContextHolder.instance.appContext(),
                        ActionAdsName.OPEN,
                        StatusAdsResult.LOAD_FAIL,
                        trackingScreen,
                        ActionWithAds.LOAD_ADS,
                        adsName,
                        loadTime
                    )
                    loadCallback?.onAdsLoadFail(false)
                }
            })
    }

    /**
     * Performs the same single-id load as fetchAd, but reports to the given mLoadCallback and also
     * sends a status string to callbackAds. The strings are context null, vip_user, exist_ads,
     * id_ads_empty, other_ads_loading, load_success and load_fail. When an ad exists and canRetry
     * is true, it still sends exist_ads but skips mLoadCallback.
     */
    fun fetchAdNormal(
        adsId: String,
        canRetry: Boolean = false,
        trackingScreen: String,
        mLoadCallback: AdLoadCallback?,
        callbackAds: (String) -> Unit
    ) {
        val mContext = mContext.get()
        if (mContext == null) {
            mLoadCallback?.onAdsLoadFail(false)
            callbackAds.invoke("context null")
            return
        }

        val adsName = if (adsId.isBlank()) {
            "unknown"
        } else {
            mAdsId = adsId
            if (adsId.startsWith("ca-app-pub")) {
                AdsName.AD_MOB.value
            } else {
                AdsName.AD_MANAGER.value
            }
        }

        val loadTime = System.currentTimeMillis()
        AnalyticsTracker.dispatchAdEvent(
            ContextHolder.instance.appContext(),
            ActionAdsName.OPEN,
            StatusAdsResult.BEFORE_LOAD,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            adsName,
            loadTime
        )

        // Do not load ad if there is an unused ad or one that is already loading.
        val isRemoveAds =
            AppPrefs.instance.getBoolean("KEY_APP_REMOVE_ADS", false) ||
                    AppPrefs.instance.getBoolean(
                        "KEY_APP_PURCHASE",
                        false
                    )
        if (isRemoveAds) {
            AnalyticsTracker.dispatchAdEvent(
                ContextHolder.instance.appContext(),
                ActionAdsName.OPEN,
                StatusAdsResult.PURCHASED,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                adsName,
                loadTime
            )
            mLoadCallback?.onAdsLoadFail(false)
            callbackAds.invoke("vip_user")
            return
        }

        if (isAdAvailable()) {
            if (!canRetry) {
                AnalyticsTracker.dispatchAdEvent(
                    ContextHolder.instance.appContext(),
                    ActionAdsName.OPEN,
                    StatusAdsResult.EXIST,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    adsName,
                    loadTime
                )
                mLoadCallback?.onAdsLoadFail(true)
            }
            callbackAds.invoke("exist_ads")
            return
        }

        if (adsId.isBlank()) {
            AnalyticsTracker.dispatchAdEvent(
                ContextHolder.instance.appContext(),
                ActionAdsName.OPEN,
                StatusAdsResult.ID_ADS_BLANK,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                adsName,
                loadTime
            )
            mLoadCallback?.onAdsLoadFail(false)
            callbackAds.invoke("id_ads_empty")
            return
        }

        if (mIsLoadingAds) {
            mLoadCallback?.onAdsLoadFail(false)
            callbackAds.invoke("other_ads_loading")
            return
        }

        mIsLoadingAds = true
        AnalyticsTracker.dispatchAdEvent(
            ContextHolder.instance.appContext(),
            ActionAdsName.OPEN,
            StatusAdsResult.START_LOAD,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            adsName,
            loadTime
        )

        // Create a new ad request.
        val request = AdRequest.Builder().build()
        AppOpenAd.load(
            mContext,
            adsId.trim(),
            request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    // Called when an app open ad has loaded.
                    mIsLoadingAds = false
                    Log.e(LOG_TAG, "AppOpenAd on AdLoaded: ${ad.responseInfo}")

                    AnalyticsTracker.dispatchAdEvent(
                        ContextHolder.instance.appContext(),
                        ActionAdsName.OPEN,
                        StatusAdsResult.LOADED,
                        trackingScreen,
                        ActionWithAds.LOAD_ADS,
                        adsName,
                        loadTime
                    )
                    mListOpenAd.add(
                        OpenAdsLoadedItem(
                            adsId = loadTime,
                            priority = 1,
                            loadedTime = System.currentTimeMillis(),
                            loadedAd = ad
                        )
                    )
                    // In both the success and the failure path, callbackAds hears the result
                    // before mLoadCallback does.
                    callbackAds.invoke("load_success")
                    mLoadCallback?.onAdsLoaded()

                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Called when an app open ad has failed to load.
                    mIsLoadingAds = false
                    callbackAds.invoke("load_fail")
                    Log.e(LOG_TAG, "AppOpenAd on AdFailedToLoad: ${loadAdError.message}")

                    AnalyticsTracker.dispatchAdEvent(
                        ContextHolder.instance.appContext(),
                        ActionAdsName.OPEN,
                        StatusAdsResult.LOAD_FAIL,
                        trackingScreen,
                        ActionWithAds.LOAD_ADS,
                        adsName,
                        loadTime
                    )
                    mLoadCallback?.onAdsLoadFail(false)
                }
            })
    }

    /**
     * True if any item has a non-null ad loaded less than 24 hours ago. With ignoreZeroOrigin true
     * and mHasBidFirstAds set, the item must also have a priority above 0. Example: in a bid-first
     * mode with only a priority 0 item, isAdAvailable() is true but isAdAvailable(true) is false,
     * so the bid loaders still start a round. Stale items are not removed here.
     */
    fun isAdAvailable(ignoreZeroOrigin: Boolean = false): Boolean {
        return mListOpenAd.find { loadedItem ->
            loadedItem.loadedAd != null
                    && wasLoadTimeLessThanNHoursAgo(24, loadedItem.loadedTime)
                    && (!ignoreZeroOrigin || !mHasBidFirstAds || loadedItem.priority > 0)
        } != null
    }

    /**
     * Chooses a loader from the config that AdsManager.instance.fetchConfig returns, using
     * firstAdsMode and adsBid. The single-id path is taken when the mode is NORMAL or when there
     * are fewer than two bid entries. That includes a null config, which gives an empty list.
     * Example: mode PARALLEL with one entry still goes to fetchAdNormal, with mHasBidFirstAds
     * false.
     */
    fun loadFirstAds(
        adsId: String,
        ignoreWhenExistAds: Boolean = false,
        trackingScreen: String
    ) {
        // Taken before the config fetch, so the logged timing includes the time that fetch takes.
        val startLoadTime = System.currentTimeMillis()

        AdsManager.instance.fetchConfig { openAdsDetails: OpenAdsDetails? ->
            val mAdsBid: List<OpenAdsItemDetails> =
                (openAdsDetails?.adsBid ?: emptyList())

            if (openAdsDetails?.firstAdsMode == OpenAdsType.NORMAL.value
                || mAdsBid.size < 2
            ) {
                mHasBidFirstAds = false
                fetchAdNormal(
                    adsId, ignoreWhenExistAds, trackingScreen, loadCallback
                ) { msg ->
                    Log.d(LOG_TAG, "AppOpenManager loadFirstAds next msg=$msg timing=${System.currentTimeMillis() - startLoadTime}")
                }
            } else {
                when (openAdsDetails?.firstAdsMode) {
                    OpenAdsType.PARALLEL.value -> {
                        mHasBidFirstAds = true
                        fetAdsParallel(
                            adsId, trackingScreen, ignoreWhenExistAds, mAdsBid, loadCallback
                        ) { msg ->
                            Log.d(LOG_TAG, "AppOpenManager loadFirstAds parallel msg=$msg timing=${System.currentTimeMillis() - startLoadTime}")
                        }
                    }
                    OpenAdsType.SEQUENTIALLY.value -> {
                        mHasBidFirstAds = true
                        fetAdsSequent(
                            adsId, trackingScreen, ignoreWhenExistAds, mAdsBid, loadCallback
                        ) { msg ->
                            Log.d(LOG_TAG, "AppOpenManager loadFirstAds sequent msg=$msg timing=${System.currentTimeMillis() - startLoadTime}")
                        }
                    }
                    else -> {
                        // An unrecognised mode falls back to the single-id path but leaves
                        // mHasBidFirstAds as it was, unlike the first branch.
                        fetchAdNormal(
                            adsId, ignoreWhenExistAds, trackingScreen, loadCallback
                        ) { msg ->
                            Log.d(LOG_TAG, "AppOpenManager loadFirstAds next msg=$msg timing=${System.currentTimeMillis() - startLoadTime}")
                        }
                    }
                }
            }
        }
    }

    /**
     * Makes the same selection as loadFirstAds, but from inAppAdsMode and adsBidInApp. It never
     * changes mHasBidFirstAds, so the bid filter in isAdAvailable(true) keeps whatever value the
     * last loadFirstAds set. checkShowAds and loadAndShowAds call it with ignoreWhenExistAds true.
     */
    fun loadInAppAds(
        adsId: String,
        ignoreWhenExistAds: Boolean = false,
        trackingScreen: String
    ) {
        val startLoadTime = System.currentTimeMillis()

        AdsManager.instance.fetchConfig { openAdsDetails: OpenAdsDetails? ->
            val mAdsBidInApp: List<OpenAdsItemDetails> =
                (openAdsDetails?.adsBidInApp ?: emptyList())

            if (openAdsDetails?.inAppAdsMode == OpenAdsType.NORMAL.value
                || mAdsBidInApp.size < 2
            ) {
                fetchAdNormal(
                    adsId, ignoreWhenExistAds, trackingScreen, loadCallback
                ) { msg ->
                    Log.d(LOG_TAG, "AppOpenManager loadInAppAds next msg=$msg timing=${System.currentTimeMillis() - startLoadTime}")
                }
            } else {
                when (openAdsDetails?.inAppAdsMode) {
                    OpenAdsType.PARALLEL.value -> {
                        fetAdsParallel(
                            adsId, trackingScreen, ignoreWhenExistAds, mAdsBidInApp, loadCallback
                        ) { msg ->
                            Log.d(LOG_TAG, "AppOpenManager loadInAppAds parallel msg=$msg timing=${System.currentTimeMillis() - startLoadTime}")
                        }
                    }
                    OpenAdsType.SEQUENTIALLY.value -> {
                        fetAdsSequent(
                            adsId, trackingScreen, ignoreWhenExistAds, mAdsBidInApp, loadCallback
                        ) { msg ->
                            Log.d(LOG_TAG, "AppOpenManager loadInAppAds sequent msg=$msg timing=${System.currentTimeMillis() - startLoadTime}")
                        }
                    }
                    else -> {
                        fetchAdNormal(
                            adsId, ignoreWhenExistAds, trackingScreen, loadCallback
                        ) { msg ->
                            Log.d(LOG_TAG, "AppOpenManager loadInAppAds next msg=$msg timing=${System.currentTimeMillis() - startLoadTime}")
                        }
                    }
                }
            }
        }
    }

}
