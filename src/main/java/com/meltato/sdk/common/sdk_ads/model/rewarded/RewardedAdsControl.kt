/*
 * Loads and shows rewarded ads from Google Mobile Ads (AdMob and Ad Manager requests, in rewarded
 * or rewarded interstitial format), ironSource and AppLovin MAX. A caller first runs
 * loadRewardAds, which picks the IN_APP entry from a config list and routes it to one private
 * loader by network name. When that load fails, loadBackupRewardAds makes one more attempt with a
 * backup Google unit, and its result reaches the same AdsListener through a forwarding listener.
 * Loaded ads wait in instance fields until showRewardedAds shows the first one available in a
 * fixed priority order. Revenue callbacks are forwarded to Adjust and AdsTracking by the
 * companion's helpers.
 */
package com.meltato.sdk.common.sdk_ads.model.rewarded

import android.app.Activity
import android.util.Log
import android.widget.Toast
import ads.core.internal.AdController
import app.core.AdsListener
import app.core.AdsTracking as AnalyticsLogger
import app.core.AdsTracking as AnalyticsTracker
import app.core.AppPrefs
import app.core.Checks
import app.core.TaskExecutor
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformFormatName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsType
import com.meltato.sdk.common.sdk_ads.model.dto.RewardedAdsDetails
import com.meltato.sdk.common.sdk_ads.model.dto.ScreenAds
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.RewardedVideoListener
import java.lang.ref.WeakReference

/**
 * A single shared instance, obtained through getInstance, keeps at most one cached ad per format
 * and reports outcomes to adsLoadListener. The reward lambdas below are public so the caller can
 * set them before calling showRewardedAds. Each network reports its reward through a different
 * lambda.
 */
class RewardedAdsControl(private var adsLoadListener: AdsListener) {
    /**
     * Shared by the AdMob and Ad Manager rewarded loaders, so an ad cached by either one satisfies
     * both. It is set when a load succeeds and cleared on a load failure or on dismissal. A
     * non-null value means showRewardedAds will show this ad first.
     */
    private var mRewardedAd: RewardedAd? = null
    /**
     * Shared by both rewarded interstitial loaders in the same way. It is set before the loaded
     * callback fires and cleared on load failure or dismissal.
     */
    private var mRewardedInterstitialAd: RewardedInterstitialAd? = null
    /**
     * This field is not cleared after the ad is shown. Whether a MAX ad can be shown is decided by
     * its isReady flag, both in loadRewardedMaxAds and in showRewardedAds.
     */
    private var mRewardedMaxAd: MaxRewardedAd? = null
    /**
     * This listener is created fresh on each backup attempt that passes the gates. Only loaders
     * called with isBackup = true report load success or failure through it, so their result
     * reaches adsLoadListener without starting a further backup attempt.
     */
    private var mBackupLoadAdListener: AdsListener? = null
    /**
     * Invoked from the ironSource rewarded callback with the placement it reports, which may be
     * null.
     */
    var onPlacementListener: ((Placement?) -> Unit)? = null
    /**
     * Invoked from the MAX onUserRewarded callback with the reward it reports, which may be null.
     */
    var onRewardedMaxListener: ((MaxReward?) -> Unit)? = null
    /**
     * Passed as the reward callback when a cached Google RewardedAd or RewardedInterstitialAd is
     * shown.
     */
    var onRewardedListener: ((RewardItem) -> Unit)? = null

    /**
     * True when a Google rewarded or rewarded interstitial ad is cached, or when ironSource
     * reports an available video. A MAX ad does not count here; its readiness is checked
     * separately through isReady.
     */
    private fun isRewardAdExist(): Boolean {
        return (mRewardedAd != null || mRewardedInterstitialAd != null || IronSource.isRewardedVideoAvailable())
    }

    /**
     * Loads a Google rewarded ad with an AdManagerAdRequest. The isBackup flag decides who hears
     * the load result: with true, mBackupLoadAdListener receives success or failure; with false,
     * adsLoadListener receives success, and a failure starts loadBackupRewardAds. Dismiss and
     * show-failure events go to adsLoadListener in both cases.
     */
    private fun loadRewardAdsManager(activity: Activity, screen: String, idAds: String, isBackup: Boolean = false) {
        val weakReference = WeakReference(activity)
        val localActivity = weakReference.get()
        // With no activity, no request is sent and failure is reported to the listener that
        // matches isBackup.
        if (localActivity == null) {
            if (isBackup) {
                mBackupLoadAdListener?.onAdFailed(screen, AdsName.AD_MANAGER.value)
            } else {
                adsLoadListener.onAdFailed(screen, AdsName.AD_MANAGER.value)
            }
            return
        }
        // Any ad already cached in mRewardedAd, whichever loader stored it, is reported as loaded
        // instead of requesting a second one.
        if (mRewardedAd != null) {
            if (isBackup) {
                mBackupLoadAdListener?.onAdLoaded(screen, AdsName.AD_MANAGER.value)
            } else {
                adsLoadListener.onAdLoaded(screen, AdsName.AD_MANAGER.value)
            }
            return
        }
        val adRequest = AdManagerAdRequest.Builder().build()
        RewardedAd.load(
            localActivity,
            idAds,
            adRequest,
            object : RewardedAdLoadCallback() {
                // The chain stops here for backup loads: a backup failure only notifies
                // mBackupLoadAdListener. A primary failure hands over to loadBackupRewardAds,
                // which reports to adsLoadListener itself, so the primary failure is not reported
                // directly.
                override fun onAdFailedToLoad(p0: LoadAdError) {
                    mRewardedAd = null
                    if (isBackup) {
                        mBackupLoadAdListener?.onAdFailed(screen, AdsName.AD_MANAGER.value)
                    } else {
                        loadBackupRewardAds(activity, screen)
                    }
                    val actionName = ActionAdsName.REWARDED
                    val statusResult = StatusAdsResult.LOAD_FAIL
                    val type = AdsName.AD_MANAGER.value

                    AnalyticsLogger.checkNotNullArgs(
                        actionName, "actionName",
                        statusResult, "statusResult",
                        type, "type",
                        screen, "screen"
                    )

                    // TaskExecutor.getInstance() may return null; in that case the analytics event
                    // is skipped and nothing else changes.
                    TaskExecutor.getInstance()?.let { taskExecutor ->
                        AnalyticsLogger.logAdEvent(
                            actionName,
                            statusResult,
                            localActivity,
                            screen,
                            taskExecutor.createExecutor()
                        )
                    }
                }

                // Logs LOADED, notifies the listener chosen by isBackup, then caches the ad and
                // attaches the paid and full-screen callbacks. The listener is notified before
                // mRewardedAd is assigned.
                override fun onAdLoaded(p0: RewardedAd) {
                    val actionName = ActionAdsName.REWARDED
                    val statusResult = StatusAdsResult.LOADED
                    val type = AdsName.AD_MANAGER.value

                    AnalyticsLogger.checkNotNullArgs(
                        actionName, "actionName",
                        statusResult, "statusResult",
                        type, "type",
                        screen, "screen"
                    )

                    TaskExecutor.getInstance()?.let { taskExecutor ->
                        AnalyticsLogger.logAdEvent(
                            actionName,
                            statusResult,
                            localActivity,
                            screen,
                            taskExecutor.createExecutor()
                        )
                    }
                    if (isBackup) {
                        mBackupLoadAdListener?.onAdLoaded(screen, AdsName.AD_MANAGER.value)
                    } else {
                        adsLoadListener.onAdLoaded(screen, AdsName.AD_MANAGER.value)
                    }
                    mRewardedAd = p0
                    // Each paid event sends the ad and its AdValue to trackManagerRevenue, which
                    // reports the amount to Adjust and AdsTracking.
                    p0.setOnPaidEventListener { adValue ->
                        trackManagerRevenue(activity, p0, adValue)
                    }
                    mRewardedAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            // Clearing the cache on dismissal means the next loadRewardAds call
                            // finds no cached ad and requests a new one.
                            override fun onAdDismissedFullScreenContent() {
                                mRewardedAd = null
                                adsLoadListener.onAdDismiss(screen, AdsName.AD_MANAGER.value)

                                val actionName = ActionAdsName.REWARDED
                                val statusResult = StatusAdsResult.CLOSE
                                val type = AdsName.AD_MANAGER.value

                                AnalyticsLogger.checkNotNullArgs(
                                    actionName, "actionName",
                                    statusResult, "statusResult",
                                    type, "type",
                                    screen, "screen"
                                )

                                TaskExecutor.getInstance()?.let { taskExecutor ->
                                    AnalyticsLogger.logAdEvent(
                                        actionName,
                                        statusResult,
                                        localActivity,
                                        screen,
                                        taskExecutor.createExecutor()
                                    )
                                }
                            }

                            // The cached ad is left in place after a show failure. The failure is
                            // logged as SHOW_FAIL and then reported through onAdShowFailed.
                            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                                val actionName = ActionAdsName.REWARDED
                                val statusResult = StatusAdsResult.SHOW_FAIL
                                val type = AdsName.AD_MANAGER.value

                                AnalyticsLogger.checkNotNullArgs(
                                    actionName, "actionName",
                                    statusResult, "statusResult",
                                    type, "type",
                                    screen, "screen"
                                )

                                TaskExecutor.getInstance()?.let { taskExecutor ->
                                    AnalyticsLogger.logAdEvent(
                                        actionName,
                                        statusResult,
                                        localActivity,
                                        screen,
                                        taskExecutor.createExecutor()
                                    )
                                }

                                adsLoadListener.onAdShowFailed(screen, AdsName.AD_MANAGER.value)
                            }

                            override fun onAdShowedFullScreenContent() {
                                val actionName = ActionAdsName.REWARDED
                                val statusResult = StatusAdsResult.SHOWED
                                val type = AdsName.AD_MANAGER.value

                                AnalyticsLogger.checkNotNullArgs(
                                    actionName, "actionName",
                                    statusResult, "statusResult",
                                    type, "type",
                                    screen, "screen"
                                )

                                TaskExecutor.getInstance()?.let { taskExecutor ->
                                    AnalyticsLogger.logAdEvent(
                                        actionName,
                                        statusResult,
                                        localActivity,
                                        screen,
                                        taskExecutor.createExecutor()
                                    )
                                }
                            }
                        }
                }
            }
        )
    }

    /**
     * Follows the same flow as loadRewardAdsManager, but sends a plain AdRequest, labels events
     * AD_MOB, logs load results to Logcat and reports revenue through trackModRevenue. Because
     * both loaders share mRewardedAd, whichever finishes last decides the cached ad.
     */
    private fun loadRewardAdsMod(activity: Activity, screen: String, idAds: String, isBackup: Boolean = false) {
        val weakReference = WeakReference(activity)
        val localActivity = weakReference.get()
        if (localActivity == null) {
            if (isBackup) {
                mBackupLoadAdListener?.onAdFailed(screen, AdsName.AD_MOB.value)
            } else {
                adsLoadListener.onAdFailed(screen, AdsName.AD_MOB.value)
            }
            return
        }
        // An ad cached by the Ad Manager loader also satisfies this check and is reported here
        // with the AD_MOB label.
        if (mRewardedAd != null) {
            if (isBackup) {
                mBackupLoadAdListener?.onAdLoaded(screen, AdsName.AD_MOB.value)
            } else {
                adsLoadListener.onAdLoaded(screen, AdsName.AD_MOB.value)
            }
            return
        }
        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(
            localActivity,
            idAds,
            adRequest,
            object : RewardedAdLoadCallback() {
                // The error message goes to Logcat before the cache is cleared. After that, the
                // same backup-or-report split as the Ad Manager loader applies.
                override fun onAdFailedToLoad(p0: LoadAdError) {
                    Log.e(LOG_TAG, "onAdFailedToLoad: ${p0.message}")
                    mRewardedAd = null
                    if (isBackup) {
                        mBackupLoadAdListener?.onAdFailed(screen, AdsName.AD_MOB.value)
                    } else {
                        loadBackupRewardAds(activity, screen)
                    }
                    val actionName = ActionAdsName.REWARDED
                    val statusResult = StatusAdsResult.LOAD_FAIL
                    val type = AdsName.AD_MOB.value

                    AnalyticsLogger.checkNotNullArgs(
                        actionName, "actionName",
                        statusResult, "statusResult",
                        type, "type",
                        screen, "screen"
                    )

                    TaskExecutor.getInstance()?.let { taskExecutor ->
                        AnalyticsLogger.logAdEvent(
                            actionName,
                            statusResult,
                            localActivity,
                            screen,
                            taskExecutor.createExecutor()
                        )
                    }
                }

                override fun onAdLoaded(p0: RewardedAd) {
                    Log.e(LOG_TAG, "onAdLoaded:")
                    val actionName = ActionAdsName.REWARDED
                    val statusResult = StatusAdsResult.LOADED
                    val type = AdsName.AD_MOB.value

                    AnalyticsLogger.checkNotNullArgs(
                        actionName, "actionName",
                        statusResult, "statusResult",
                        type, "type",
                        screen, "screen"
                    )

                    TaskExecutor.getInstance()?.let { taskExecutor ->
                        AnalyticsLogger.logAdEvent(
                            actionName,
                            statusResult,
                            localActivity,
                            screen,
                            taskExecutor.createExecutor()
                        )
                    }
                    if (isBackup) {
                        mBackupLoadAdListener?.onAdLoaded(screen, AdsName.AD_MOB.value)
                    } else {
                        adsLoadListener.onAdLoaded(screen, AdsName.AD_MOB.value)
                    }
                    // The paid listener is attached through the field after assignment. The lambda
                    // still passes p0, the same object, on to trackModRevenue.
                    mRewardedAd = p0
                    mRewardedAd?.setOnPaidEventListener { adValue ->
                        trackModRevenue(activity, p0, adValue)
                    }
                    mRewardedAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                mRewardedAd = null
                                adsLoadListener.onAdDismiss(screen, AdsName.AD_MOB.value)

                                val actionName = ActionAdsName.REWARDED
                                val statusResult = StatusAdsResult.CLOSE
                                val type = AdsName.AD_MOB.value

                                AnalyticsLogger.checkNotNullArgs(
                                    actionName, "actionName",
                                    statusResult, "statusResult",
                                    type, "type",
                                    screen, "screen"
                                )

                                TaskExecutor.getInstance()?.let { taskExecutor ->
                                    AnalyticsLogger.logAdEvent(
                                        actionName,
                                        statusResult,
                                        localActivity,
                                        screen,
                                        taskExecutor.createExecutor()
                                    )
                                }
                            }

                            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                                val actionName = ActionAdsName.REWARDED
                                val statusResult = StatusAdsResult.SHOW_FAIL
                                val type = AdsName.AD_MOB.value
                                AnalyticsLogger.checkNotNullArgs(
                                    actionName, "actionName",
                                    statusResult, "statusResult",
                                    type, "type",
                                    screen, "screen"
                                )

                                TaskExecutor.getInstance()?.let { taskExecutor ->
                                    AnalyticsLogger.logAdEvent(
                                        actionName,
                                        statusResult,
                                        localActivity,
                                        screen,
                                        taskExecutor.createExecutor()
                                    )
                                }

                                adsLoadListener.onAdShowFailed(screen, AdsName.AD_MOB.value)
                            }

                            override fun onAdShowedFullScreenContent() {
                                val actionName = ActionAdsName.REWARDED
                                val statusResult = StatusAdsResult.SHOWED
                                val type = AdsName.AD_MOB.value

                                AnalyticsLogger.checkNotNullArgs(
                                    actionName, "actionName",
                                    statusResult, "statusResult",
                                    type, "type",
                                    screen, "screen"
                                )

                                TaskExecutor.getInstance()?.let { taskExecutor ->
                                    AnalyticsLogger.logAdEvent(
                                        actionName,
                                        statusResult,
                                        localActivity,
                                        screen,
                                        taskExecutor.createExecutor()
                                    )
                                }
                            }
                        }
                }
            }
        )
    }

    /**
     * Loads a Google rewarded interstitial ad with a plain AdRequest. This loader has no backup
     * mode: it always reports to adsLoadListener, and every load failure starts
     * loadBackupRewardAds.
     */
    private fun loadRewardedInterstitialAds(activity: Activity, screen: String, idAds: String) {
        val weakReference = WeakReference(activity)
        val localActivity = weakReference.get()
        if (localActivity == null) {
            adsLoadListener.onAdFailed(screen, AdsName.AD_MOB.value)
            return
        }
        if (mRewardedInterstitialAd != null) {
            adsLoadListener.onAdLoaded(screen, AdsName.AD_MOB.value)
            return
        }

        val adRequest = AdRequest.Builder().build()
        RewardedInterstitialAd.load(
            localActivity,
            idAds,
            adRequest,
            object: RewardedInterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(p0: LoadAdError) {
                    mRewardedInterstitialAd = null
                    loadBackupRewardAds(activity, screen)
                    val actionName = ActionAdsName.REWARDED_INTERSTITIAL
                    val statusResult = StatusAdsResult.LOAD_FAIL
                    val type = AdsName.AD_MOB.value

                    AnalyticsLogger.checkNotNullArgs(
                        actionName, "actionName",
                        statusResult, "statusResult",
                        type, "type",
                        screen, "screen"
                    )

                    TaskExecutor.getInstance()?.let { taskExecutor ->
                        AnalyticsLogger.logAdEvent(
                            actionName,
                            statusResult,
                            localActivity,
                            screen,
                            taskExecutor.createExecutor()
                        )
                    }
                }

                // The ad is stored before the listener is told, so a show call made from inside
                // onAdLoaded already finds it in mRewardedInterstitialAd.
                override fun onAdLoaded(p0: RewardedInterstitialAd) {
                    mRewardedInterstitialAd = p0
                    val actionName = ActionAdsName.REWARDED_INTERSTITIAL
                    val statusResult = StatusAdsResult.LOADED
                    val type = AdsName.AD_MOB.value

                    AnalyticsLogger.checkNotNullArgs(
                        actionName, "actionName",
                        statusResult, "statusResult",
                        type, "type",
                        screen, "screen"
                    )

                    TaskExecutor.getInstance()?.let { taskExecutor ->
                        AnalyticsLogger.logAdEvent(
                            actionName,
                            statusResult,
                            localActivity,
                            screen,
                            taskExecutor.createExecutor()
                        )
                    }
                    adsLoadListener.onAdLoaded(screen, AdsName.AD_MOB.value)
                    mRewardedInterstitialAd?.setOnPaidEventListener { adValue ->
                        trackInterstitialRevenue(activity, p0, adValue)
                    }
                    mRewardedInterstitialAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            // Clearing on dismissal lets the next load request a fresh rewarded
                            // interstitial ad. The dismiss event uses the AD_MOB label.
                            override fun onAdDismissedFullScreenContent() {
                                mRewardedInterstitialAd = null
                                adsLoadListener.onAdDismiss(screen, AdsName.AD_MOB.value)

                                val actionName = ActionAdsName.REWARDED_INTERSTITIAL
                                val statusResult = StatusAdsResult.CLOSE
                                val type = AdsName.AD_MOB.value

                                AnalyticsLogger.checkNotNullArgs(
                                    actionName, "actionName",
                                    statusResult, "statusResult",
                                    type, "type",
                                    screen, "screen"
                                )

                                TaskExecutor.getInstance()?.let { taskExecutor ->
                                    AnalyticsLogger.logAdEvent(
                                        actionName,
                                        statusResult,
                                        localActivity,
                                        screen,
                                        taskExecutor.createExecutor()
                                    )
                                }
                            }

                            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                                val actionName = ActionAdsName.REWARDED_INTERSTITIAL
                                val statusResult = StatusAdsResult.SHOW_FAIL
                                val type = AdsName.AD_MOB.value
                                AnalyticsLogger.checkNotNullArgs(
                                    actionName, "actionName",
                                    statusResult, "statusResult",
                                    type, "type",
                                    screen, "screen"
                                )

                                TaskExecutor.getInstance()?.let { taskExecutor ->
                                    AnalyticsLogger.logAdEvent(
                                        actionName,
                                        statusResult,
                                        localActivity,
                                        screen,
                                        taskExecutor.createExecutor()
                                    )
                                }

                                adsLoadListener.onAdShowFailed(screen, AdsName.AD_MOB.value)
                            }

                            override fun onAdShowedFullScreenContent() {
                                val actionName = ActionAdsName.REWARDED_INTERSTITIAL
                                val statusResult = StatusAdsResult.SHOWED
                                val type = AdsName.AD_MOB.value

                                AnalyticsLogger.checkNotNullArgs(
                                    actionName, "actionName",
                                    statusResult, "statusResult",
                                    type, "type",
                                    screen, "screen"
                                )

                                TaskExecutor.getInstance()?.let { taskExecutor ->
                                    AnalyticsLogger.logAdEvent(
                                        actionName,
                                        statusResult,
                                        localActivity,
                                        screen,
                                        taskExecutor.createExecutor()
                                    )
                                }
                            }
                        }
                }
            }
        )
    }

    /**
     * Same as loadRewardedInterstitialAds, but builds an AdManagerAdRequest, labels events
     * AD_MANAGER and sends revenue to trackInterstitialManagerRevenue. It shares
     * mRewardedInterstitialAd with the AdMob variant.
     */
    private fun loadRewardedInterstitialAdsManager(activity: Activity, screen: String, idAds: String) {
        val weakReference = WeakReference(activity)
        val localActivity = weakReference.get()
        if (localActivity == null) {
            adsLoadListener.onAdFailed(screen, AdsName.AD_MANAGER.value)
            return
        }
        if (mRewardedInterstitialAd != null) {
            adsLoadListener.onAdLoaded(screen, AdsName.AD_MANAGER.value)
            return
        }

        val adRequest = AdManagerAdRequest.Builder().build()
        RewardedInterstitialAd.load(
            localActivity,
            idAds,
            adRequest,
            object: RewardedInterstitialAdLoadCallback() {
                // A load failure clears the cache and starts loadBackupRewardAds. The backup flow
                // then reports the final result to adsLoadListener.
                override fun onAdFailedToLoad(p0: LoadAdError) {
                    mRewardedInterstitialAd = null
                    loadBackupRewardAds(activity, screen)
                    val actionName = ActionAdsName.REWARDED_INTERSTITIAL
                    val statusResult = StatusAdsResult.LOAD_FAIL
                    val type = AdsName.AD_MANAGER.value

                    AnalyticsLogger.checkNotNullArgs(
                        actionName, "actionName",
                        statusResult, "statusResult",
                        type, "type",
                        screen, "screen"
                    )

                    TaskExecutor.getInstance()?.let { taskExecutor ->
                        AnalyticsLogger.logAdEvent(
                            actionName,
                            statusResult,
                            localActivity,
                            screen,
                            taskExecutor.createExecutor()
                        )
                    }
                }

                override fun onAdLoaded(p0: RewardedInterstitialAd) {
                    mRewardedInterstitialAd = p0
                    val actionName = ActionAdsName.REWARDED_INTERSTITIAL
                    val statusResult = StatusAdsResult.LOADED
                    val type = AdsName.AD_MANAGER.value

                    AnalyticsLogger.checkNotNullArgs(
                        actionName, "actionName",
                        statusResult, "statusResult",
                        type, "type",
                        screen, "screen"
                    )

                    TaskExecutor.getInstance()?.let { taskExecutor ->
                        AnalyticsLogger.logAdEvent(
                            actionName,
                            statusResult,
                            localActivity,
                            screen,
                            taskExecutor.createExecutor()
                        )
                    }
                    adsLoadListener.onAdLoaded(screen, AdsName.AD_MANAGER.value)
                    mRewardedInterstitialAd?.setOnPaidEventListener { adValue ->
                        trackInterstitialManagerRevenue(activity, p0, adValue)
                    }
                    mRewardedInterstitialAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                mRewardedInterstitialAd = null
                                adsLoadListener.onAdDismiss(screen, AdsName.AD_MANAGER.value)

                                val actionName = ActionAdsName.REWARDED_INTERSTITIAL
                                val statusResult = StatusAdsResult.CLOSE
                                val type = AdsName.AD_MANAGER.value

                                AnalyticsLogger.checkNotNullArgs(
                                    actionName, "actionName",
                                    statusResult, "statusResult",
                                    type, "type",
                                    screen, "screen"
                                )

                                TaskExecutor.getInstance()?.let { taskExecutor ->
                                    AnalyticsLogger.logAdEvent(
                                        actionName,
                                        statusResult,
                                        localActivity,
                                        screen,
                                        taskExecutor.createExecutor()
                                    )
                                }
                            }

                            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                                val actionName = ActionAdsName.REWARDED_INTERSTITIAL
                                val statusResult = StatusAdsResult.SHOW_FAIL
                                val type = AdsName.AD_MANAGER.value
                                AnalyticsLogger.checkNotNullArgs(
                                    actionName, "actionName",
                                    statusResult, "statusResult",
                                    type, "type",
                                    screen, "screen"
                                )

                                TaskExecutor.getInstance()?.let { taskExecutor ->
                                    AnalyticsLogger.logAdEvent(
                                        actionName,
                                        statusResult,
                                        localActivity,
                                        screen,
                                        taskExecutor.createExecutor()
                                    )
                                }

                                adsLoadListener.onAdShowFailed(screen, AdsName.AD_MANAGER.value)
                            }

                            override fun onAdShowedFullScreenContent() {
                                val actionName = ActionAdsName.REWARDED_INTERSTITIAL
                                val statusResult = StatusAdsResult.SHOWED
                                val type = AdsName.AD_MANAGER.value

                                AnalyticsLogger.checkNotNullArgs(
                                    actionName, "actionName",
                                    statusResult, "statusResult",
                                    type, "type",
                                    screen, "screen"
                                )

                                TaskExecutor.getInstance()?.let { taskExecutor ->
                                    AnalyticsLogger.logAdEvent(
                                        actionName,
                                        statusResult,
                                        localActivity,
                                        screen,
                                        taskExecutor.createExecutor()
                                    )
                                }
                            }
                        }
                }
            }
        )
    }

    /**
     * Starts ironSource rewarded video loading by calling init with idAds and registering a global
     * listener. No ad object is stored. Availability is read from
     * IronSource.isRewardedVideoAvailable(), and loaded status arrives through
     * onRewardedVideoAvailabilityChanged rather than a load callback.
     */
    private fun loadRewardedIronAds(activity: Activity, screen: String, idAds: String) {
        val weakReference = WeakReference(activity)
        val localActivity = weakReference.get()
        if (localActivity == null) {
            adsLoadListener.onAdFailed(screen, AdsName.AD_IRON.value)
            return
        }
        // An available video is reported as loaded right away, and init and listener registration
        // are skipped.
        if (IronSource.isRewardedVideoAvailable()) {
            adsLoadListener.onAdLoaded(screen, AdsName.AD_IRON.value)
            return
        }
        Log.e("TAGGGG", "loadRewardedIronAds: " )
        // idAds is passed as the key for IronSource.init, limited to the REWARDED_VIDEO ad unit.
        IronSource.init(activity, idAds, IronSource.AD_UNIT.REWARDED_VIDEO)
        IronSource.shouldTrackNetworkState(localActivity, true)
        // setRewardedVideoListener keeps one listener at a time. This call replaces any earlier
        // one, so callbacks from now on are tagged with the screen from this call.
        IronSource.setRewardedVideoListener(object : RewardedVideoListener {
            override fun onRewardedVideoAdOpened() {
                val actionName = ActionAdsName.REWARDED
                val statusResult = StatusAdsResult.SHOWED
                val type = AdsName.AD_IRON.value

                AnalyticsLogger.checkNotNullArgs(
                    actionName, "actionName",
                    statusResult, "statusResult",
                    type, "type",
                    screen, "screen"
                )

                TaskExecutor.getInstance()?.let { taskExecutor ->
                    AnalyticsLogger.logAdEvent(
                        actionName,
                        statusResult,
                        localActivity,
                        screen,
                        taskExecutor.createExecutor()
                    )
                }
            }

            override fun onRewardedVideoAdClosed() {
                adsLoadListener.onAdDismiss(screen, AdsName.AD_IRON.value)

                val actionName = ActionAdsName.REWARDED
                val statusResult = StatusAdsResult.CLOSE
                val type = AdsName.AD_IRON.value

                AnalyticsLogger.checkNotNullArgs(
                    actionName, "actionName",
                    statusResult, "statusResult",
                    type, "type",
                    screen, "screen"
                )

                TaskExecutor.getInstance()?.let { taskExecutor ->
                    AnalyticsLogger.logAdEvent(
                        actionName,
                        statusResult,
                        localActivity,
                        screen,
                        taskExecutor.createExecutor()
                    )
                }
            }

            // The reward goes to onPlacementListener first, then the REWARDED event is logged.
            // This is the only reward path for ironSource; showRewardedAds passes no reward lambda
            // to it.
            override fun onRewardedVideoAdRewarded(placement: Placement?) {
                onPlacementListener?.invoke(placement)

                val actionName = ActionAdsName.REWARDED
                val statusResult = StatusAdsResult.REWARDED
                val type = AdsName.AD_IRON.value

                AnalyticsLogger.checkNotNullArgs(
                    actionName, "actionName",
                    statusResult, "statusResult",
                    type, "type",
                    screen, "screen"
                )

                TaskExecutor.getInstance()?.let { taskExecutor ->
                    AnalyticsLogger.logAdEvent(
                        actionName,
                        statusResult,
                        localActivity,
                        screen,
                        taskExecutor.createExecutor()
                    )
                }
            }

            override fun onRewardedVideoAdShowFailed(error: IronSourceError?) {
                val actionName = ActionAdsName.REWARDED
                val statusResult = StatusAdsResult.SHOW_FAIL
                val type = AdsName.AD_IRON.value

                AnalyticsLogger.checkNotNullArgs(
                    actionName, "actionName",
                    statusResult, "statusResult",
                    type, "type",
                    screen, "screen"
                )

                TaskExecutor.getInstance()?.let { taskExecutor ->
                    AnalyticsLogger.logAdEvent(
                        actionName,
                        statusResult,
                        localActivity,
                        screen,
                        taskExecutor.createExecutor()
                    )
                }

                adsLoadListener.onAdShowFailed(screen, AdsName.AD_IRON.value)
            }

            override fun onRewardedVideoAdClicked(placement: Placement?) {
                val actionName = ActionAdsName.REWARDED
                val statusResult = StatusAdsResult.CLICKED
                val type = AdsName.AD_IRON.value

                AnalyticsLogger.checkNotNullArgs(
                    actionName, "actionName",
                    statusResult, "statusResult",
                    type, "type",
                    screen, "screen"
                )

                TaskExecutor.getInstance()?.let { taskExecutor ->
                    AnalyticsLogger.logAdEvent(
                        actionName,
                        statusResult,
                        localActivity,
                        screen,
                        taskExecutor.createExecutor()
                    )
                }
            }

            // The video start and end callbacks are left empty; opening, closing and rewards are
            // handled by the other callbacks.
            override fun onRewardedVideoAdEnded() {

            }
            override fun onRewardedVideoAdStarted() {

            }
            // Only a change to available is acted on: it reports onAdLoaded and logs LOADED. A
            // change to unavailable is ignored. This callback can fire more than once, so the
            // listener may hear onAdLoaded several times for one load call.
            override fun onRewardedVideoAvailabilityChanged(available: Boolean) {
                if (available) {
                    adsLoadListener.onAdLoaded(screen, AdsName.AD_IRON.value)

                    val actionName = ActionAdsName.REWARDED
                    val statusResult = StatusAdsResult.LOADED
                    val type = AdsName.AD_IRON.value

                    AnalyticsLogger.checkNotNullArgs(
                        actionName, "actionName",
                        statusResult, "statusResult",
                        type, "type",
                        screen, "screen"
                    )

                    TaskExecutor.getInstance()?.let { taskExecutor ->
                        AnalyticsLogger.logAdEvent(
                            actionName,
                            statusResult,
                            localActivity,
                            screen,
                            taskExecutor.createExecutor()
                        )
                    }
                }
            }
        })
    }

    /**
     * Loads an AppLovin MAX rewarded ad for the unit idAds. The instance stays in mRewardedMaxAd
     * after showing, and a later call reuses it only while isReady is true. Load failures start
     * loadBackupRewardAds.
     */
    private fun loadRewardedMaxAds(activity: Activity, screen: String, idAds: String) {
        val weakReference = WeakReference(activity)
        val localActivity = weakReference.get()
        if (localActivity == null) {
            adsLoadListener.onAdFailed(screen, AdsName.AD_MAX.value)
            return
        }
        // Both conditions must hold to skip the load. A non-null instance that is not ready, such
        // as one already shown, goes on to the reload below.
        if (mRewardedMaxAd != null && mRewardedMaxAd?.isReady == true) {
            adsLoadListener.onAdLoaded(screen, AdsName.AD_MAX.value)
            return
        }

        Log.e("TAGGGG", "loadRewardedMaxAds: " )
        // The instance for this unit id is fetched and stored in the field. The listener and
        // revenue listener are then set again on every call, tagged with this screen.
        mRewardedMaxAd = MaxRewardedAd.getInstance(idAds, activity)
        // Each MAX revenue event passes the requested unit id and the ad to trackMaxRevenue.
        mRewardedMaxAd?.setRevenueListener { ad ->
            trackMaxRevenue(activity, idAds, ad)
        }
        mRewardedMaxAd?.setListener(object : MaxRewardedAdListener {
            // The reward goes to onRewardedMaxListener, then the REWARDED event is logged.
            // showRewardedAds passes no reward lambda to MAX.
            override fun onUserRewarded(ad: MaxAd?, reward: MaxReward?) {
                onRewardedMaxListener?.invoke(reward)

                val actionName = ActionAdsName.REWARDED
                val statusResult = StatusAdsResult.REWARDED
                val type = AdsName.AD_MAX.value

                AnalyticsLogger.checkNotNullArgs(
                    actionName, "actionName",
                    statusResult, "statusResult",
                    type, "type",
                    screen, "screen"
                )

                TaskExecutor.getInstance()?.let { taskExecutor ->
                    AnalyticsLogger.logAdEvent(
                        actionName,
                        statusResult,
                        localActivity,
                        screen,
                        taskExecutor.createExecutor()
                    )
                }
            }

            override fun onRewardedVideoStarted(ad: MaxAd?) {

            }

            override fun onRewardedVideoCompleted(ad: MaxAd?) {

            }

            override fun onAdLoaded(ad: MaxAd?) {
                adsLoadListener.onAdLoaded(screen, AdsName.AD_MAX.value)

                val actionName = ActionAdsName.REWARDED
                val statusResult = StatusAdsResult.LOADED
                val type = AdsName.AD_MAX.value

                AnalyticsLogger.checkNotNullArgs(
                    actionName, "actionName",
                    statusResult, "statusResult",
                    type, "type",
                    screen, "screen"
                )

                TaskExecutor.getInstance()?.let { taskExecutor ->
                    AnalyticsLogger.logAdEvent(
                        actionName,
                        statusResult,
                        localActivity,
                        screen,
                        taskExecutor.createExecutor()
                    )
                }
            }

            override fun onAdDisplayed(ad: MaxAd?) {
                val actionName = ActionAdsName.REWARDED
                val statusResult = StatusAdsResult.SHOWED
                val type = AdsName.AD_MAX.value

                AnalyticsLogger.checkNotNullArgs(
                    actionName, "actionName",
                    statusResult, "statusResult",
                    type, "type",
                    screen, "screen"
                )

                TaskExecutor.getInstance()?.let { taskExecutor ->
                    AnalyticsLogger.logAdEvent(
                        actionName,
                        statusResult,
                        localActivity,
                        screen,
                        taskExecutor.createExecutor()
                    )
                }
            }

            override fun onAdClicked(ad: MaxAd?) {
                val actionName = ActionAdsName.REWARDED
                val statusResult = StatusAdsResult.CLICKED
                val type = AdsName.AD_MAX.value

                AnalyticsLogger.checkNotNullArgs(
                    actionName, "actionName",
                    statusResult, "statusResult",
                    type, "type",
                    screen, "screen"
                )

                TaskExecutor.getInstance()?.let { taskExecutor ->
                    AnalyticsLogger.logAdEvent(
                        actionName,
                        statusResult,
                        localActivity,
                        screen,
                        taskExecutor.createExecutor()
                    )
                }
            }

            // Hiding reports a dismiss and logs CLOSE but leaves mRewardedMaxAd set. Its isReady
            // flag then decides whether the next load reuses it or reloads.
            override fun onAdHidden(ad: MaxAd?) {
                adsLoadListener.onAdDismiss(screen, AdsName.AD_MAX.value)

                val actionName = ActionAdsName.REWARDED
                val statusResult = StatusAdsResult.CLOSE
                val type = AdsName.AD_MAX.value

                AnalyticsLogger.checkNotNullArgs(
                    actionName, "actionName",
                    statusResult, "statusResult",
                    type, "type",
                    screen, "screen"
                )

                TaskExecutor.getInstance()?.let { taskExecutor ->
                    AnalyticsLogger.logAdEvent(
                        actionName,
                        statusResult,
                        localActivity,
                        screen,
                        taskExecutor.createExecutor()
                    )
                }
            }
            // A failure starts the backup flow instead of calling onAdFailed directly. The backup
            // flow ends with a single report to adsLoadListener.
            override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
                loadBackupRewardAds(activity, screen)

                val actionName = ActionAdsName.REWARDED
                val statusResult = StatusAdsResult.LOAD_FAIL
                val type = AdsName.AD_MAX.value

                AnalyticsLogger.checkNotNullArgs(
                    actionName, "actionName",
                    statusResult, "statusResult",
                    type, "type",
                    screen, "screen"
                )

                TaskExecutor.getInstance()?.let { taskExecutor ->
                    AnalyticsLogger.logAdEvent(
                        actionName,
                        statusResult,
                        localActivity,
                        screen,
                        taskExecutor.createExecutor()
                    )
                }
            }
            // A display failure is logged as SHOW_FAIL and reported through onAdShowFailed; the
            // instance is not replaced.
            override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
                val actionName = ActionAdsName.REWARDED
                val statusResult = StatusAdsResult.SHOW_FAIL
                val type = AdsName.AD_MAX.value

                AnalyticsLogger.checkNotNullArgs(
                    actionName, "actionName",
                    statusResult, "statusResult",
                    type, "type",
                    screen, "screen"
                )

                TaskExecutor.getInstance()?.let { taskExecutor ->
                    AnalyticsLogger.logAdEvent(
                        actionName,
                        statusResult,
                        localActivity,
                        screen,
                        taskExecutor.createExecutor()
                    )
                }

                adsLoadListener.onAdShowFailed(screen, AdsName.AD_MAX.value)
            }
        })
        // loadAd runs last, after both listeners are set, so load and revenue callbacks reach
        // them.
        mRewardedMaxAd?.loadAd()
    }

    // ------------------- LOAD -----------------------------
    fun loadBackupRewardAds(activity: Activity, screen: String) {
        // Makes one fallback attempt with a Google rewarded unit. It is called by the primary
        // loaders on failure, from the else branch of loadRewardAds, and may be called directly.
        // Its final result always reaches adsLoadListener with the AD_MOB label, whichever network
        // actually served the ad.
        val weakReference = WeakReference(activity)
        val localActivity = weakReference.get()
        if (localActivity == null) {
            adsLoadListener.onAdFailed(screen, AdsName.AD_MOB.value)
            return
        }
        // If a Google ad is cached or an ironSource video is available, success is reported
        // without loading a backup.
        if (isRewardAdExist()) {
            adsLoadListener.onAdLoaded(screen, AdsName.AD_MOB.value)
            return
        }
        val adController = AdController.getInstance()
        // Prefer the configured other-reward unit when it has an id, else the default backup unit
        var backupAdsObj = adController.otherAds?.otherReward?.idAds.takeIf {
            !it.isNullOrBlank()
        }?.let {
            adController.otherAds?.otherReward
        } ?: adController.backupAds
        // Tracing the selection above: if otherReward.idAds is null or blank, backupAds supplies
        // both name and id. If it is non-blank, the whole otherReward object is used. Fields from
        // the two sources are never mixed.
        val adsName = backupAdsObj.adsName
        val idAds = backupAdsObj.idAds
        // A blank name or id in the chosen object ends the attempt with onAdFailed before any gate
        // or request.
        if (adsName.isBlank() || idAds.isBlank()) {
            adsLoadListener.onAdFailed(screen, AdsName.AD_MOB.value)
            return
        }

        // Backup loads run only when Checks.canRequestAds allows it and neither the
        // KEY_APP_REMOVE_ADS nor the KEY_APP_PURCHASE preference is true; otherwise the attempt
        // fails.
        if (Checks.canRequestAds(activity)
            && !AppPrefs.getInstance().getBoolean("KEY_APP_REMOVE_ADS", false)
            && !AppPrefs.getInstance().getBoolean("KEY_APP_PURCHASE", false)
        ) {
            // This forwarder drops the param and typeAds values it receives. It replaces them with
            // this call's screen and the AD_MOB label, so the caller sees one uniform result for
            // the backup attempt.
            mBackupLoadAdListener = object : AdsListener() {
                override fun onAdLoaded(param: String, typeAds: String) {
                    adsLoadListener.onAdLoaded(screen, AdsName.AD_MOB.value)
                }

                override fun onAdFailed(param: String, typeAds: String) {
                    adsLoadListener.onAdFailed(screen, AdsName.AD_MOB.value)
                }

                override fun onAdDismiss(param: String, typeAds: String) {
                    adsLoadListener.onAdDismiss(screen, AdsName.AD_MOB.value)
                }

                override fun onAdShowFailed(param: String, typeAds: String) {
                    adsLoadListener.onAdShowFailed(screen, AdsName.AD_MOB.value)
                }
            }
            // Only AD_MOB and AD_MANAGER names are loaded as backups, and both use the rewarded
            // format with isBackup = true. Any other name fails at once, so a backup never falls
            // back again.
            when (adsName) {
                AdsName.AD_MOB.value -> {
                    loadRewardAdsMod(
                        activity,
                        screen,
                        backupAdsObj.idAds,
                        isBackup = true
                    )
                }

                AdsName.AD_MANAGER.value -> {
                    loadRewardAdsManager(
                        activity,
                        screen,
                        backupAdsObj.idAds,
                        isBackup = true
                    )
                }

                else -> {
                    adsLoadListener.onAdFailed(screen, AdsName.AD_MOB.value)
                }
            }
        } else {
            adsLoadListener.onAdFailed(screen, AdsName.AD_MOB.value)
        }
    }

    /**
     * Entry point for loading. It skips the load when an ad is already available, selects the
     * first IN_APP entry, applies the consent and purchase gates, then hands over to the loader
     * for that entry's network and format. Success and failure arrive later through
     * adsLoadListener.
     */
    fun loadRewardAds(activity: Activity, screen: String, rewardedAdsList: ArrayList<RewardedAdsDetails>) {
        val weakReference = WeakReference(activity)
        val localActivity = weakReference.get()
        if (localActivity == null) {
            adsLoadListener.onAdFailed(screen, AdsName.AD_MOB.value)
            return
        }
        if (isRewardAdExist()) {
            adsLoadListener.onAdLoaded(screen, AdsName.AD_MOB.value)
            return
        }
        // Selection depends on screenName, not on the screen argument; screen is used only to tag
        // callbacks and analytics. For example, given entries [SPLASH/AD_MOB, IN_APP/AD_MAX], the
        // second entry is chosen and the MAX loader runs.
        val firstRewardedAds = rewardedAdsList.firstOrNull {
            it.screenName == ScreenAds.IN_APP.value
        }

        if (rewardedAdsList.isEmpty() || firstRewardedAds == null) {
            adsLoadListener.onAdFailed(screen, AdsName.AD_MOB.value)
            return
        }
        // Uses the same gate as the backup flow. If ads are blocked by consent or by either
        // purchase preference, failure is reported and no loader runs.
        if (Checks.canRequestAds(activity)
            && !AppPrefs.getInstance().getBoolean("KEY_APP_REMOVE_ADS", false)
            && !AppPrefs.getInstance().getBoolean("KEY_APP_PURCHASE", false)
        ) {
            val otherAdsName = firstRewardedAds.adsName
            Log.e(LOG_TAG, "otherAdsName = ${otherAdsName}")
            // The name is matched against AdsName values. For AdMob and Ad Manager, adsType also
            // picks rewarded interstitial or rewarded. An unknown name goes straight to
            // loadBackupRewardAds.
            when (otherAdsName) {
                AdsName.AD_MOB.value -> {
                    if (firstRewardedAds.adsType == AdsType.REWARD_INTERSTITIAL_AD.value) {
                        loadRewardedInterstitialAds(
                            activity,
                            screen,
                            firstRewardedAds.idAds
                        )
                    } else {
                        loadRewardAdsMod(
                            activity,
                            screen,
                            firstRewardedAds.idAds
                        )
                    }
                }

                AdsName.AD_IRON.value -> {
                    loadRewardedIronAds(
                        activity,
                        screen,
                        firstRewardedAds.idAds
                    )
                }

                AdsName.AD_MANAGER.value -> {
                    if (firstRewardedAds.adsType == AdsType.REWARD_INTERSTITIAL_AD.value) {
                        loadRewardedInterstitialAdsManager(
                            activity,
                            screen,
                            firstRewardedAds.idAds
                        )
                    } else {
                        loadRewardAdsManager(
                            activity,
                            screen,
                            firstRewardedAds.idAds
                        )
                    }
                }

                AdsName.AD_MAX.value -> {
                    loadRewardedMaxAds(
                        activity,
                        screen,
                        firstRewardedAds.idAds
                    )
                }

                else -> {
                    loadBackupRewardAds(activity, screen)
                }
            }
        } else {
            adsLoadListener.onAdFailed(screen, AdsName.AD_MOB.value)
        }
    }

    // ------------------- SHOW -----------------------------
    fun showRewardedAds(activity: Activity, screen: String, placementName: String) {
        // Shows whichever cached ad is available. Rewards arrive through onRewardedListener for
        // Google ads, onRewardedMaxListener for MAX and onPlacementListener for ironSource.
        // Dismissal and show failure arrive through adsLoadListener.
        val weakReference = WeakReference(activity)
        val localActivity = weakReference.get()
        if (localActivity == null) {
            adsLoadListener.onAdShowFailed(screen, AdsName.AD_MOB.value)
            return
        }
        // The preferences object may be null; the null-safe comparison with true then lets the
        // show go ahead.
        if (AppPrefs.getInstance().getPreferences()?.getBoolean("KEY_APP_REMOVE_ADS", false) == true
            || AppPrefs.getInstance().getPreferences()?.getBoolean("KEY_APP_PURCHASE", false) == true
        ) {
            adsLoadListener.onAdShowFailed(screen, AdsName.AD_MOB.value)
            return
        }
        // The order is fixed: a Google rewarded ad, then a rewarded interstitial ad, then a ready
        // MAX ad, then an ironSource video. Only the first match is shown, and placementName is
        // used only by ironSource.
        if (mRewardedAd != null) {
            mRewardedAd?.show(localActivity) {
                onRewardedListener?.invoke(it)
            }
        } else if (mRewardedInterstitialAd != null) {
            mRewardedInterstitialAd?.show(localActivity) {
                onRewardedListener?.invoke(it)
            }
        } else if (mRewardedMaxAd?.isReady == true){
            mRewardedMaxAd?.showAd()
        } else if (IronSource.isRewardedVideoAvailable()) {
            IronSource.showRewardedVideo(placementName)
        } else {
            // When nothing can be shown, a short toast is displayed and onAdShowFailed is reported
            // with the AD_MOB label.
            Toast.makeText(activity,
                "Ad is not available, please wait and try again", Toast.LENGTH_SHORT).show()
            adsLoadListener.onAdShowFailed(screen, AdsName.AD_MOB.value)
        }
    }

    /**
     * Holds the singleton and the revenue helpers. The helpers are private and reached only
     * through the paid and revenue callbacks set by the loaders.
     */
    companion object {

        private const val LOG_TAG = "RewardedManager"

        /**
         * Stays null until the first getInstance call, then holds the same object for the life of
         * the process.
         */
        private var instance: RewardedAdsControl? = null

        /**
         * Only the first call's listener is kept. Later calls return the existing instance and
         * ignore their argument. Synchronization stops two threads from creating two instances.
         */
        @Synchronized
        fun getInstance(adsLoadListener: AdsListener): RewardedAdsControl {
            if (instance == null) {
                instance = RewardedAdsControl(adsLoadListener)
            }
            return instance!!
        }

        /**
         * Sends one paid event to Adjust, to trackRevenueMicros in micros, and to
         * logPaidAdImpression in currency units. The adapter class name falls back to "unknown"
         * when it is null.
         */
        private fun trackManagerRevenue(activity: Activity, rewardedAd: RewardedAd, adValue: AdValue) {
            val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
            // valueMicros is in millionths of the currency unit. For example, 2500 micros divides
            // to 0.0025, which is passed to Adjust together with the currency code.
            val revenue = adValue.valueMicros.toDouble() / 1000000
            adjustAdRevenue.setRevenue(revenue, adValue.currencyCode)
            Adjust.trackAdRevenue(adjustAdRevenue)

            AnalyticsTracker.trackRevenueMicros(
                adValue.valueMicros,
                adValue.currencyCode
            )
            // The same micros-to-units conversion is repeated here. The impression is tagged
            // AD_MOB and REWARDED_VIDEO with the ad's own unit id.
            AnalyticsTracker.logPaidAdImpression(
                activity,
                AdsPlatformName.AD_MOB,
                adValue.valueMicros.toDouble() / 1000000,
                adValue.currencyCode,
                rewardedAd.adUnitId,
                rewardedAd.responseInfo.mediationAdapterClassName ?: "unknown",
                AdsPlatformFormatName.REWARDED_VIDEO
            )
        }

        /**
         * Does the same as trackManagerRevenue for ads loaded with a plain AdRequest; the Adjust
         * source and platform tags are identical.
         */
        private fun trackModRevenue(activity: Activity, rewardedAd: RewardedAd, adValue: AdValue) {
            val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
            val revenue = adValue.valueMicros.toDouble() / 1000000
            adjustAdRevenue.setRevenue(revenue, adValue.currencyCode)
            Adjust.trackAdRevenue(adjustAdRevenue)

            AnalyticsTracker.trackRevenueMicros(
                adValue.valueMicros,
                adValue.currencyCode
            )
            AnalyticsTracker.logPaidAdImpression(
                activity,
                AdsPlatformName.AD_MOB,
                adValue.valueMicros.toDouble() / 1000000,
                adValue.currencyCode,
                rewardedAd.adUnitId,
                rewardedAd.responseInfo.mediationAdapterClassName ?: "unknown",
                AdsPlatformFormatName.REWARDED_VIDEO
            )
        }

        /**
         * Converts a rewarded interstitial paid event in the same way. For example, 15000 micros
         * becomes 0.015, and the format tag is still REWARDED_VIDEO.
         */
        private fun trackInterstitialRevenue(activity: Activity, ad: RewardedInterstitialAd, adValue: AdValue) {
            val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
            val revenue = adValue.valueMicros.toDouble() / 1000000
            adjustAdRevenue.setRevenue(revenue, adValue.currencyCode)
            Adjust.trackAdRevenue(adjustAdRevenue)

            AnalyticsTracker.trackRevenueMicros(
                adValue.valueMicros,
                adValue.currencyCode
            )
            AnalyticsTracker.logPaidAdImpression(
                activity,
                AdsPlatformName.AD_MOB,
                adValue.valueMicros.toDouble() / 1000000,
                adValue.currencyCode,
                ad.adUnitId,
                ad.responseInfo.mediationAdapterClassName ?: "unknown",
                AdsPlatformFormatName.REWARDED_VIDEO
            )
        }

        /**
         * Produces the same three reports as trackInterstitialRevenue, in a different order: the
         * impression is logged first, then Adjust, then the micros total.
         */
        private fun trackInterstitialManagerRevenue(activity: Activity, ad: RewardedInterstitialAd, adValue: AdValue) {
            val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
            val revenue = adValue.valueMicros.toDouble() / 1000000
            adjustAdRevenue.setRevenue(revenue, adValue.currencyCode)
            AnalyticsTracker.logPaidAdImpression(
                activity,
                AdsPlatformName.AD_MOB,
                adValue.valueMicros.toDouble() / 1000000,
                adValue.currencyCode,
                ad.adUnitId,
                ad.responseInfo.mediationAdapterClassName ?: "unknown",
                AdsPlatformFormatName.REWARDED_VIDEO
            )
            Adjust.trackAdRevenue(adjustAdRevenue)
            AnalyticsTracker.trackRevenueMicros(
                adValue.valueMicros,
                adValue.currencyCode
            )
        }

        /**
         * Reports a MAX revenue event. The revenue is sent to Adjust with network, unit and
         * placement details, then to trackRevenue, logAdImpression and logPaidAdImpression. The
         * paid impression uses the requested idAds rather than ad.adUnitId.
         */
        private fun trackMaxRevenue(activity: Activity, idAds:String, ad: MaxAd) {
            val revenue = ad.revenue
            val adjustAdRevenue = AdjustAdRevenue("applovin_max_sdk")
            // ad.revenue is already a decimal amount, so unlike the Google helpers no micros
            // division is applied. The currency is fixed to USD here and in the AdsTracking calls
            // below.
            adjustAdRevenue.setRevenue(revenue, "USD")
            adjustAdRevenue.setAdRevenueNetwork(ad.networkName)
            adjustAdRevenue.setAdRevenueUnit(ad.adUnitId)
            adjustAdRevenue.setAdRevenuePlacement(ad.placement)
            Adjust.trackAdRevenue(adjustAdRevenue)

            AnalyticsTracker.trackRevenue(
                revenue, "USD"
            )
            // Logs the impression under the label "appLovin" with the format label, network name
            // and revenue taken from the MaxAd.
            AnalyticsTracker.logAdImpression(activity, "appLovin",
                ad.adUnitId, ad.format.label, ad.networkName, ad.revenue)
            AnalyticsTracker.logPaidAdImpression(activity, AdsPlatformName.AD_MAX,
                ad.revenue, "USD", idAds,
                ad.networkName ?: "unknown", AdsPlatformFormatName.REWARDED_VIDEO)
        }
    }
}
