/*
 * Loads, caches and shows full-screen interstitial ads from AdMob, Google Ad Manager, Facebook
 * Audience Network, IronSource and AppLovin MAX. Public load methods run shared gates (an ad on
 * screen, a load under 60 s old, missing config or id, offline or ads-free prefs, an ad already
 * cached). They then pick one private per-network loader from a FullAdsDto, a screen type or an
 * AdsName. Each loader reports a cached ad at once or starts an SDK load whose callback updates
 * per-network state, clears the loading flag and notifies iListener and AnalyticsTracker. Show
 * methods display and drop the ad, and isAdsShowing blocks loads until a close, a failure or a 60
 * s timeout.
 */
package com.meltato.sdk.common.sdk_ads.model.intertial

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.core.AdsListener
import app.core.AdsTracking as AnalyticsTracker
import app.core.AppPrefs
import app.core.Checks
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformFormatName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformName
import com.meltato.sdk.common.sdk_ads.model.dto.FullAdsDto
import com.meltato.sdk.common.sdk_ads.model.dto.ScreenAds
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.InterstitialListener
import java.lang.ref.WeakReference

/**
 * Every loader, public entry point and nested callback reads and writes the same fields: the
 * cached ad slots, the loading flag with its timestamp, and isAdsShowing. Two loads on one
 * instance therefore share the throttle and the cached ads. The nested callback classes take this
 * instance as ads so that SDK callbacks can update those fields after the load call has returned.
 */
class InterstitialAds(iListener: AdsListener) {
    /**
     * Incremented once for each dispatch to a per-network loader in the public load methods,
     * before the loader runs.
     */
    private var fullAddLoadCount = 0

    // While an ad is showing, a timeout resets the flag in case no close callback arrives
    var isAdsShowing: Boolean = false
        /**
         * Setting true cancels any pending reset and posts a new one 60 000 ms ahead on the
         * main-looper handler. Setting false cancels it. Removing before posting keeps at most one
         * pending reset, so a second show inside the window moves the deadline to 60 s after that
         * call instead of stacking resets. The initial false is written straight to the backing
         * field, so this setter never runs during construction, before mAdsLoadingHandler further
         * down exists. The setter is private: only this class and its nested callbacks change the
         * flag.
         */
        private set(value) {
            if (value) {
                mAdsLoadingHandler?.removeCallbacks(mAdsLoadingRunner)
                mAdsLoadingHandler?.postDelayed(mAdsLoadingRunner, 60000L)
            } else {
                mAdsLoadingHandler?.removeCallbacks(mAdsLoadingRunner)
            }
            field = value
        }
    private var fullAddShowCount = 0

    /**
     * Cached Ad Manager ad. FullAdsManagerLoadCallback.onAdLoaded sets it; its dismiss and
     * show-failure callbacks and showAdManagerAds clear it. While it is non-null,
     * loadFullAdsManager reports onAdLoaded without sending a new request.
     */
    var mAdManagerInterstitialAd: AdManagerInterstitialAd? = null
    /**
     * MAX ad object. loadMAXInterstitial stores it before its load completes, so non-null alone
     * does not mean an ad is ready, and readiness checks use isReady. It is cleared on load
     * failure, on hide, on display failure and in showMaxAds.
     */
    var maxInterstitialAd: MaxInterstitialAd? = null
    /**
     * Cached AdMob ad. It is assigned only in the load-success callback, so the checks here treat
     * non-null as ready. Load failure, dismissal, show failure and showAdmobAds clear it.
     */
    var objectLoadAdmob: InterstitialAd? = null
    /**
     * Facebook ad object. loadFullFan stores it as soon as it is created, before loading finishes,
     * so readiness checks use isAdLoaded. The error callback and showFanAds clear it. The ad
     * created by loadAndShowFullFAN is never placed here.
     */
    var objectLoadFb: com.facebook.ads.InterstitialAd? = null
    /**
     * Receives load, dismiss and failure results from every network path. The singletons keep the
     * listener passed at creation, and this field is a public var, so results reach whatever
     * listener it holds when a callback fires.
     */
    var iListener: AdsListener = iListener
    private var retryAttempt = 0
    /**
     * Throttle flag. Public load methods set it before dispatching. Load callbacks (success or
     * failure) and the non-dispatching branches clear it. Together with mLastTimeLoadFullAds it
     * makes a second load return early for 60 s. After that the public methods treat a still-true
     * flag as stale and clear it.
     */
    private var mIsFullADsLoading = false
    /**
     * Wall-clock milliseconds from System.currentTimeMillis() at the last load attempt. Each
     * public load method compares it with 60 000 ms.
     */
    private var mLastTimeLoadFullAds: Long = 0

    fun loadBackupAds(activity: Activity, screenAds: String) {
    }

    companion object {
        private const val LOG_TAG = "InterstitialAds"
        /**
         * Two independent lazily created instances. Each has its own cached ads, flags and
         * timeout, so loads through getInstance never throttle or block loads through
         * getInstance2.
         */
        private lateinit var instance: InterstitialAds
        private lateinit var instance2: InterstitialAds

        /**
         * Synchronized on the companion so that concurrent first calls create only one instance.
         * The listener argument is used only when the instance is created; later calls return the
         * existing object and ignore it.
         */
        @Synchronized
        fun getInstance(iListener: AdsListener): InterstitialAds {
            if (!::instance.isInitialized) {
                instance = InterstitialAds(iListener)
            }
            return instance
        }

        /**
         * Same contract as getInstance, for the second, separate instance.
         */
        @Synchronized
        fun getInstance2(iListener: AdsListener): InterstitialAds {
            if (!::instance2.isInitialized) {
                instance2 = InterstitialAds(iListener)
            }
            return instance2
        }

        /**
         * Runs from the revenue listener that loadMAXInterstitial sets, once per paid event the
         * MAX SDK reports. The same ad.revenue amount, in USD, goes first to Adjust with the
         * source tag shown, then to AnalyticsTracker three ways: a plain revenue total, a per-ad
         * record with unit, format label and network, and a paid-impression record keyed by
         * fullAdsId. For example, an event with revenue 0.002 produces one Adjust event and three
         * tracker calls, each carrying 0.002.
         */
        private fun handleMaxRevenue(activity: Activity, fullAdsId: String, ad: MaxAd) {
            val adRevenue = AdjustAdRevenue("applovin_max_sdk")
            adRevenue.setRevenue(ad.revenue, "USD")
            adRevenue.setAdRevenueNetwork(ad.networkName)
            adRevenue.setAdRevenueUnit(ad.adUnitId)
            adRevenue.setAdRevenuePlacement(ad.placement)
            Adjust.trackAdRevenue(adRevenue)

            AnalyticsTracker.REVENUE_INSTANCE.trackRevenue(ad.revenue, "USD")

            AnalyticsTracker.REVENUE_INSTANCE.trackAdRevenue(
                activity,
                "appLovin",
                ad.adUnitId,
                ad.format.label,
                ad.networkName,
                ad.revenue
            )

            val adPlatform = AdsPlatformName.AD_MAX
            val value = ad.revenue
            val currencyCode = "USD"
            val adFormat = AdsPlatformFormatName.INTERSTITIAL
            // A null networkName becomes "unknown" only for the paid-impression record. The Adjust
            // and per-ad calls above pass it unchanged.
            val network = ad.networkName ?: "unknown"
            AnalyticsTracker.REVENUE_INSTANCE.logPaidAdImpression(
                activity,
                adPlatform,
                value,
                currencyCode,
                fullAdsId,
                network,
                adFormat
            )
        }
    }


    /**
     * Created on first use by the isAdsShowing setter. Because it posts to the main looper, the
     * timeout runnable runs on the UI thread whichever thread set the flag.
     */
    private val mAdsLoadingHandler: Handler? by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Timeout body. Assigning false goes through the setter, which also removes this runnable from
     * the handler, so no second reset stays queued.
     */
    private var mAdsLoadingRunner: Runnable = object : Runnable {
        override fun run() {
            isAdsShowing = false
        }
    }

    /**
     * Picks the network name for a screen type. IN_APP_CUSTOM prefers customAppAdsName when
     * customAppId is non-blank, falling back to inAppAdsName if that custom name is null. A blank
     * or null customAppId gives inAppAdsName. For example, customAppId "c1", customAppAdsName null
     * and inAppAdsName "n1" give "n1". START gives startAdsName; IN_APP and any other type give
     * inAppAdsName. The result may be null. Its branches mirror getIdAdsWithScreenType, so a name
     * and its unit id come from the same pair of fields.
     */
    private fun getAdsNameWithScreenType(
        dto: FullAdsDto,
        screenType: ScreenAds = ScreenAds.IN_APP_CUSTOM
    ): String? {
        return when (screenType) {
            ScreenAds.IN_APP_CUSTOM -> {
                if (dto.customAppId?.isNotBlank() == true) {
                    (dto.customAppAdsName ?: dto.inAppAdsName)
                } else {
                    (dto.inAppAdsName)
                }
            }

            ScreenAds.IN_APP -> {
                (dto.inAppAdsName)
            }

            ScreenAds.START -> {
                (dto.startAdsName)
            }

            else -> {
                (dto.inAppAdsName)
            }
        }
    }

    /**
     * Chooses the unit id by the same screen-type rules as getAdsNameWithScreenType. Under
     * IN_APP_CUSTOM a non-blank customAppId is returned as is, because the check before the elvis
     * has already proved it non-null; otherwise inAppId is returned. START gives startId. If the
     * two when blocks stopped matching, a network could be loaded with another network's unit id.
     */
    private fun getIdAdsWithScreenType(
        dto: FullAdsDto,
        screenType: ScreenAds = ScreenAds.IN_APP_CUSTOM
    ): String {
        return when (screenType) {
            ScreenAds.IN_APP_CUSTOM -> {
                if (dto.customAppId?.isNotBlank() == true) {
                    (dto.customAppId ?: dto.inAppId)
                } else {
                    (dto.inAppId)
                }
            }

            ScreenAds.IN_APP -> {
                (dto.inAppId)
            }

            ScreenAds.START -> {
                (dto.startId)
            }

            else -> {
                (dto.inAppId)
            }
        }
    }

    /**
     * Returns true if any network has a ready ad. It checks IronSource readiness, a non-null AdMob
     * object, a loaded Facebook object and a ready MAX object, in that order, and stops at the
     * first hit. show runs on a hit and notShow when nothing matches. The Ad Manager slot is not
     * among these checks. Every caller in this class passes null for both lambdas and uses only
     * the Boolean.
     */
    private fun hasFullAdsExist(
        show: (() -> Unit)?,
        notShow: (() -> Unit)?
    ): Boolean {
        return if (IronSource.isInterstitialReady()) {
            show?.invoke()
            true
        } else if (objectLoadAdmob != null) {
            show?.invoke()
            true
        } else if (objectLoadFb?.isAdLoaded == true) {
            show?.invoke()
            true
        } else if (maxInterstitialAd?.isReady == true) {
            show?.invoke()
            true
        } else {
            notShow?.invoke()
            false
        }
    }

    /**
     * Same four checks, but each counts only when adsName equals that network's AdsName value, so
     * a ready ad from another network gives false. For example, adsName equal to
     * AdsName.AD_MAX.value with a MAX ad not yet ready returns false and runs notShow even while
     * an AdMob ad is cached. No branch checks AdsName.AD_MANAGER.
     */
    private fun hasFullAdsExistWithAdsName(
        show: (() -> Unit)?,
        notShow: (() -> Unit)?,
        adsName: String?
    ): Boolean {
        return if (adsName == AdsName.AD_IRON.value && IronSource.isInterstitialReady()) {
            show?.invoke()
            true
        } else if (adsName == AdsName.AD_MOB.value && objectLoadAdmob != null) {
            show?.invoke()
            true
        } else if (adsName == AdsName.AD_FAN.value && objectLoadFb?.isAdLoaded == true) {
            show?.invoke()
            true
        } else if (adsName == AdsName.AD_MAX.value && maxInterstitialAd?.isReady == true) {
            show?.invoke()
            true
        } else {
            notShow?.invoke()
            false
        }
    }

    /**
     * AdMob load callback that loadFullAdmob creates for each load. On success it stores the ad,
     * clears the loading flag, reports LOADED and attaches a full-screen callback that tracks the
     * show lifecycle. On failure it clears the slot and the flag and reports onAdFailed. tag goes
     * to iListener and reportAdAction, and extraEventTag is the tracking screen for logAdEvent.
     * highArg, nullable, is the activity for reportAdAction on load results and clicks; lowArg is
     * used for every logAdEvent and for the other reportAdAction calls.
     */
    private class FullAdmobLoadCallback(
        private val ads: InterstitialAds,
        private val tag: String,
        private val highArg: Activity?,
        private val lowArg: Activity,
        private val extraEventTag: String
    ) : InterstitialAdLoadCallback() {

        /**
         * The ad is stored and the flag cleared before iListener.onAdLoaded runs, so a listener
         * that reacts by calling showAdmobAds finds the ad in place.
         */
        override fun onAdLoaded(interstitialAd: InterstitialAd) {
            ads.objectLoadAdmob = interstitialAd
            ads.apply {
                mIsFullADsLoading = false
                AnalyticsTracker.REVENUE_INSTANCE.apply {
                    logAdEvent(
                        lowArg,
                        ActionAdsName.FULL,
                        StatusAdsResult.LOADED,
                        extraEventTag,
                        ActionWithAds.LOAD_ADS,
                        AdsName.AD_MOB.value
                    )
                    iListener.onAdLoaded(tag, AdsName.AD_MOB.value)
                    reportAdAction(
                        highArg,
                        ActionAdsName.FULL,
                        StatusAdsResult.LOADED,
                        AdsName.AD_MOB.value,
                        tag
                    )
                }
            }
            // Attached to the ad instance at load time. showAdmobAds nulls objectLoadAdmob right
            // after calling show, and these callbacks still reach this object because they live on
            // the ad, not on the field.
            interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    // Called when a click is recorded for an ad.
                    AnalyticsTracker.REVENUE_INSTANCE.apply {
                        // The click report passes an empty tag, while every other report from this
                        // callback passes tag.
                        reportAdAction(
                            highArg,
                            ActionAdsName.FULL,
                            StatusAdsResult.CLICKED,
                            AdsName.AD_MOB.value,
                            ""
                        )
                        logAdEvent(
                            lowArg,
                            ActionAdsName.FULL,
                            StatusAdsResult.CLICKED,
                            extraEventTag,
                            ActionWithAds.SHOW_ADS,
                            AdsName.AD_MOB.value
                        )
                    }
                }

                // Dismissal ends the show. Clearing isAdsShowing cancels the 60 s timeout and lets
                // the public load methods run again. Clearing the slot makes the next
                // loadFullAdmob request a fresh ad instead of reporting the spent one as cached.
                override fun onAdDismissedFullScreenContent() {
                    ads.apply {
                        isAdsShowing = false
                        objectLoadAdmob = null
                        AnalyticsTracker.REVENUE_INSTANCE.apply {
                            logAdEvent(
                                lowArg,
                                ActionAdsName.FULL,
                                StatusAdsResult.CLOSE,
                                extraEventTag,
                                ActionWithAds.SHOW_ADS,
                                AdsName.AD_MOB.value
                            )
                            iListener.onAdDismiss(tag, AdsName.AD_MOB.value)
                            reportAdAction(
                                lowArg,
                                ActionAdsName.FULL,
                                StatusAdsResult.CLOSE,
                                AdsName.AD_MOB.value,
                                tag
                            )
                        }
                    }
                }

                // For state, a failed show is handled like a dismissal (flag and slot cleared),
                // but the listener gets onAdShowFailed instead of onAdDismiss.
                override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
                    ads.apply {
                        isAdsShowing = false
                        objectLoadAdmob = null
                        AnalyticsTracker.REVENUE_INSTANCE.apply {
                            logAdEvent(
                                lowArg,
                                ActionAdsName.FULL,
                                StatusAdsResult.SHOW_FAIL,
                                extraEventTag,
                                ActionWithAds.SHOW_ADS,
                                AdsName.AD_MOB.value
                            )
                            iListener.onAdShowFailed(tag, AdsName.AD_MOB.value)
                            reportAdAction(
                                lowArg,
                                ActionAdsName.FULL,
                                StatusAdsResult.SHOW_FAIL,
                                AdsName.AD_MOB.value,
                                tag
                            )
                        }
                    }
                }

                // showAdmobAds already set the flag before calling show. Setting it again here
                // restarts the 60 s timeout from the moment the ad is actually on screen.
                override fun onAdShowedFullScreenContent() {
                    ads.apply {
                        isAdsShowing = true
                        AnalyticsTracker.REVENUE_INSTANCE.apply {
                            reportAdAction(
                                lowArg,
                                ActionAdsName.FULL,
                                StatusAdsResult.SHOWED,
                                AdsName.AD_MOB.value,
                                tag
                            )
                            logAdEvent(
                                lowArg,
                                ActionAdsName.FULL,
                                StatusAdsResult.SHOWED,
                                extraEventTag,
                                ActionWithAds.SHOW_ADS,
                                AdsName.AD_MOB.value
                            )
                        }
                    }
                }

                override fun onAdImpression() {
                    // Called when an impression is recorded for an ad.
                    AnalyticsTracker.REVENUE_INSTANCE.apply {
                        reportAdAction(
                            lowArg,
                            ActionAdsName.FULL,
                            StatusAdsResult.IMPRESSION,
                            AdsName.AD_MOB.value,
                            tag
                        )
                        logAdEvent(
                            lowArg,
                            ActionAdsName.FULL,
                            StatusAdsResult.IMPRESSION,
                            extraEventTag,
                            ActionWithAds.SHOW_ADS,
                            AdsName.AD_MOB.value
                        )
                    }
                }
            }
        }

        /**
         * Nothing is cached after a failure. Clearing mIsFullADsLoading means the next public load
         * call is not turned away by the 60 s throttle.
         */
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            ads.apply {
                objectLoadAdmob = null
                mIsFullADsLoading = false
                AnalyticsTracker.REVENUE_INSTANCE.apply {
                    logAdEvent(
                        lowArg,
                        ActionAdsName.FULL,
                        StatusAdsResult.LOAD_FAIL,
                        extraEventTag,
                        ActionWithAds.LOAD_ADS,
                        AdsName.AD_MOB.value
                    )
                    iListener.onAdFailed(tag, AdsName.AD_MOB.value)
                    reportAdAction(
                        highArg,
                        ActionAdsName.FULL,
                        StatusAdsResult.LOAD_FAIL,
                        AdsName.AD_MOB.value,
                        tag
                    )
                }
            }
        }
    }

    /**
     * Google Ad Manager version of FullAdmobLoadCallback, created by loadFullAdsManager for each
     * load. It holds a Context instead of activities and uses it for every log and report. It has
     * no click or impression overrides, and it sends no reportAdAction on load success or on
     * dismissal.
     */
    private class FullAdsManagerLoadCallback(
        private val ads: InterstitialAds,
        private val highArg: Context,
        private val tag: String,
        private val extraEventTag: String
    ) : AdManagerInterstitialAdLoadCallback() {
        /**
         * The ad is stored and the flag cleared before iListener.onAdLoaded, so the listener can
         * call showAdManagerAds at once.
         */
        override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
            ads.apply {
                mAdManagerInterstitialAd = interstitialAd
                mIsFullADsLoading = false
                iListener.onAdLoaded(tag, AdsName.AD_MANAGER.value)
                AnalyticsTracker.REVENUE_INSTANCE.logAdEvent(
                    highArg,
                    ActionAdsName.FULL,
                    StatusAdsResult.LOADED,
                    extraEventTag,
                    ActionWithAds.LOAD_ADS,
                    AdsName.AD_MANAGER.value
                )
            }
            // Attached before any show, so the lifecycle events below still arrive after
            // showAdManagerAds has cleared the field.
            interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                // Clearing the flag cancels the timeout. Clearing the slot makes the next
                // loadFullAdsManager send a new request instead of reporting this spent ad.
                override fun onAdDismissedFullScreenContent() {
                    ads.apply {
                        isAdsShowing = false
                        mAdManagerInterstitialAd = null
                        iListener.onAdDismiss(tag, AdsName.AD_MANAGER.value)
                        AnalyticsTracker.REVENUE_INSTANCE.logAdEvent(
                            highArg,
                            ActionAdsName.FULL,
                            StatusAdsResult.CLOSE,
                            extraEventTag,
                            ActionWithAds.SHOW_ADS,
                            AdsName.AD_MANAGER.value
                        )
                    }
                }

                // A failed show clears the same state as a dismissal, then reports onAdShowFailed.
                override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
                    ads.apply {
                        isAdsShowing = false
                        mAdManagerInterstitialAd = null
                        AnalyticsTracker.REVENUE_INSTANCE.apply {
                            logAdEvent(
                                highArg,
                                ActionAdsName.FULL,
                                StatusAdsResult.SHOW_FAIL,
                                extraEventTag,
                                ActionWithAds.SHOW_ADS,
                                AdsName.AD_MANAGER.value
                            )
                            iListener.onAdShowFailed(tag, AdsName.AD_MANAGER.value)
                            reportAdAction(
                                highArg,
                                ActionAdsName.FULL,
                                StatusAdsResult.SHOW_FAIL,
                                AdsName.AD_MANAGER.value,
                                tag
                            )
                        }
                    }
                }

                // Restarts the 60 s timeout from the moment the ad is displayed; showAdManagerAds
                // already armed it once.
                override fun onAdShowedFullScreenContent() {
                    ads.apply {
                        isAdsShowing = true
                        AnalyticsTracker.REVENUE_INSTANCE.apply {
                            logAdEvent(
                                highArg,
                                ActionAdsName.FULL,
                                StatusAdsResult.SHOWED,
                                extraEventTag,
                                ActionWithAds.SHOW_ADS,
                                AdsName.AD_MANAGER.value
                            )
                            reportAdAction(
                                highArg,
                                ActionAdsName.FULL,
                                StatusAdsResult.SHOWED,
                                AdsName.AD_MANAGER.value,
                                tag
                            )
                        }
                    }
                }
            }
        }

        /**
         * Here the listener is told before the slot and the flag are cleared, the opposite order
         * to the AdMob callback. A listener that at once calls a public load method still sees
         * mIsFullADsLoading true, and within 60 s of the last attempt gets ADS_LOAD_FAST.
         */
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            ads.apply {
                iListener.onAdFailed(tag, AdsName.AD_MANAGER.value)
                mAdManagerInterstitialAd = null
                mIsFullADsLoading = false
                AnalyticsTracker.REVENUE_INSTANCE.apply {
                    logAdEvent(
                        highArg,
                        ActionAdsName.FULL,
                        StatusAdsResult.LOAD_FAIL,
                        extraEventTag,
                        ActionWithAds.LOAD_ADS,
                        AdsName.AD_MANAGER.value
                    )
                    reportAdAction(
                        highArg,
                        ActionAdsName.FULL,
                        StatusAdsResult.LOAD_FAIL,
                        AdsName.AD_MANAGER.value,
                        tag
                    )
                }
            }
        }
    }

    /**
     * Loads a Google Ad Manager interstitial for tag unless an ad is on screen. A cached
     * mAdManagerInterstitialAd is reported through iListener.onAdLoaded without a request.
     * Otherwise AdManagerInterstitialAd.load starts with a new FullAdsManagerLoadCallback, which
     * fills the slot later. The id is trimmed, and a null id is passed as an empty string. An
     * exception while starting the load is logged, printed and reported as onAdFailed, with the
     * message added to the tag for reportAdAction.
     */
    private fun loadFullAdsManager(
        context: Context,
        tag: String,
        idAds: String?,
        trackingScreen: String
    ) {
        try {
            AnalyticsTracker.REVENUE_INSTANCE.logAdEvent(
                context,
                ActionAdsName.FULL,
                StatusAdsResult.BEFORE_LOAD,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                AdsName.AD_MANAGER.value
            )
            // This return sends nothing to iListener and leaves mIsFullADsLoading as the caller
            // set it.
            if (isAdsShowing) {
                AnalyticsTracker.REVENUE_INSTANCE.apply {
                    reportAdAction(
                        context,
                        ActionAdsName.FULL,
                        StatusAdsResult.ADS_SHOWING,
                        AdsName.AD_MANAGER.value,
                        tag
                    )
                    logAdEvent(
                        context,
                        ActionAdsName.FULL,
                        StatusAdsResult.ADS_SHOWING,
                        trackingScreen,
                        ActionWithAds.LOAD_ADS,
                        AdsName.AD_MANAGER.value
                    )
                }
                return
            }

            // The cached ad short-circuits the request. The listener gets onAdLoaded
            // synchronously, before this method returns, and mIsFullADsLoading is cleared first.
            mAdManagerInterstitialAd?.let {
                mIsFullADsLoading = false
                iListener.onAdLoaded(tag, AdsName.AD_MANAGER.value)
                AnalyticsTracker.REVENUE_INSTANCE.apply {
                    logAdEvent(
                        context,
                        ActionAdsName.FULL,
                        StatusAdsResult.EXIST,
                        trackingScreen,
                        ActionWithAds.LOAD_ADS,
                        AdsName.AD_MANAGER.value
                    )
                }
            } ?: run {
                AnalyticsTracker.REVENUE_INSTANCE.apply {
                    logAdEvent(
                        context,
                        ActionAdsName.FULL,
                        StatusAdsResult.START_LOAD,
                        trackingScreen,
                        ActionWithAds.LOAD_ADS,
                        AdsName.AD_MANAGER.value
                    )
                }
                val adRequest = AdManagerAdRequest.Builder().build()
                // Loads asynchronously. mIsFullADsLoading stays set until
                // FullAdsManagerLoadCallback clears it in onAdLoaded or onAdFailedToLoad.
                AdManagerInterstitialAd.load(
                    context,
                    idAds?.trim() ?: "",
                    adRequest, FullAdsManagerLoadCallback(
                        this,
                        context,
                        tag,
                        trackingScreen
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AnalyticsTracker.REVENUE_INSTANCE.apply {
                logAdEvent(
                    context,
                    ActionAdsName.FULL,
                    StatusAdsResult.EXCEPTION,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    AdsName.AD_MANAGER.value
                )
                iListener.onAdFailed(tag, AdsName.AD_MANAGER.value)
                reportAdAction(
                    context,
                    ActionAdsName.FULL,
                    StatusAdsResult.EXCEPTION,
                    AdsName.AD_MANAGER.value,
                    "$tag: ${e.message}"
                )
            }
        }
    }

    /**
     * MAX listener set on the MaxInterstitialAd that loadMAXInterstitial creates. activity is used
     * for logAdEvent and the nullable activityRef for reportAdAction. The ad object is already
     * stored in maxInterstitialAd, so load success only clears the flag and reports. Hide, load
     * failure and display failure clear the slot.
     */
    private class FullMaxAdLoadCallback(
        private val ads: InterstitialAds,
        private val tag: String,
        private val activityRef: Activity?,
        private val activity: Activity,
        private val trackingScreen: String
    ) : MaxAdListener {
        override fun onAdLoaded(ad: MaxAd) {
            ads.apply {
                mIsFullADsLoading = false
                AnalyticsTracker.REVENUE_INSTANCE.apply {
                    logAdEvent(
                        activity,
                        ActionAdsName.FULL,
                        StatusAdsResult.LOADED,
                        trackingScreen,
                        ActionWithAds.LOAD_ADS,
                        AdsName.AD_MAX.value
                    )
                    iListener.onAdLoaded(tag, AdsName.AD_MAX.value)
                    reportAdAction(
                        activityRef,
                        ActionAdsName.FULL,
                        StatusAdsResult.LOADED,
                        AdsName.AD_MAX.value,
                        tag
                    )
                }
            }
        }

        override fun onAdDisplayed(ad: MaxAd) {
        }

        /**
         * Hiding ends the show: resetting the flag cancels the timeout. iListener.onAdDismiss runs
         * before the slot is cleared here, although showMaxAds has normally cleared it already.
         */
        override fun onAdHidden(ad: MaxAd) {
            ads.apply {
                isAdsShowing = false
                iListener.onAdDismiss(tag, AdsName.AD_MAX.value)
                maxInterstitialAd = null
                AnalyticsTracker.REVENUE_INSTANCE.apply {
                    logAdEvent(
                        activity,
                        ActionAdsName.FULL,
                        StatusAdsResult.CLOSE,
                        trackingScreen,
                        ActionWithAds.SHOW_ADS,
                        AdsName.AD_MAX.value
                    )
                    reportAdAction(
                        activityRef,
                        ActionAdsName.FULL,
                        StatusAdsResult.CLOSE,
                        AdsName.AD_MAX.value,
                        tag
                    )
                }
            }
        }

        /**
         * A click changes no state; it is only logged and reported.
         */
        override fun onAdClicked(ad: MaxAd) {
            AnalyticsTracker.REVENUE_INSTANCE.apply {
                logAdEvent(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.CLICKED,
                    trackingScreen,
                    ActionWithAds.SHOW_ADS,
                    AdsName.AD_MAX.value
                )
                reportAdAction(
                    activityRef,
                    ActionAdsName.FULL,
                    StatusAdsResult.CLICKED,
                    AdsName.AD_MAX.value,
                    tag
                )
            }
        }

        /**
         * Dropping the failed object matters. Otherwise the next loadMAXInterstitial would find a
         * non-null, not-ready object and answer ADS_NOT_VALID with onAdFailed instead of trying
         * again.
         */
        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            ads.apply {
                maxInterstitialAd = null
                iListener.onAdFailed(tag, AdsName.AD_MAX.value)
                mIsFullADsLoading = false
                AnalyticsTracker.REVENUE_INSTANCE.apply {
                    logAdEvent(
                        activity,
                        ActionAdsName.FULL,
                        StatusAdsResult.LOAD_FAIL,
                        trackingScreen,
                        ActionWithAds.LOAD_ADS,
                        AdsName.AD_MAX.value
                    )
                    reportAdAction(
                        activityRef,
                        ActionAdsName.FULL,
                        StatusAdsResult.LOAD_FAIL,
                        AdsName.AD_MAX.value,
                        tag
                    )
                }
            }
        }

        /**
         * A failed display clears the flag and the object, then reports onAdShowFailed, so the
         * next load builds a new MAX object.
         */
        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            ads.apply {
                isAdsShowing = false
                maxInterstitialAd = null
                iListener.onAdShowFailed(tag, AdsName.AD_MAX.value)
                AnalyticsTracker.REVENUE_INSTANCE.apply {
                    logAdEvent(
                        activity,
                        ActionAdsName.FULL,
                        StatusAdsResult.SHOW_FAIL,
                        trackingScreen,
                        ActionWithAds.SHOW_ADS,
                        AdsName.AD_MAX.value
                    )
                    reportAdAction(
                        activityRef,
                        ActionAdsName.FULL,
                        StatusAdsResult.SHOW_FAIL,
                        AdsName.AD_MAX.value,
                        tag
                    )
                }
            }
        }
    }

    /**
     * Loads an AdMob interstitial for tag. After logging BEFORE_LOAD it leaves with onAdFailed if
     * activityRef is null, and leaves without notifying the listener while an ad is showing. A
     * cached objectLoadAdmob is reported through onAdLoaded at once. Otherwise InterstitialAd.load
     * runs with a new FullAdmobLoadCallback that gets activityRef as highArg and activity as
     * lowArg. The id is trimmed. Exceptions while starting are logged, reported with the message
     * added to tag, and printed.
     */
    private fun loadFullAdmob(
        activity: Activity,
        tag: String,
        idAds: String,
        trackingScreen: String
    ) {
        val activityRef = WeakReference(activity).get()

        AnalyticsTracker.REVENUE_INSTANCE.apply {
            logAdEvent(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.BEFORE_LOAD,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                AdsName.AD_MOB.value
            )
        }
        // This branch clears mIsFullADsLoading so the caller's throttle does not hold back the
        // next attempt, then reports onAdFailed.
        if (activityRef == null) {
            mIsFullADsLoading = false
            AnalyticsTracker.REVENUE_INSTANCE.apply {
                logAdEvent(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.ACTIVITY_DESTROY,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    AdsName.AD_MOB.value
                )
                iListener.onAdFailed(tag, AdsName.AD_MOB.value)
            }
            return
        }
        try {
            // While an ad is showing, reportAdAction records EXIST but the event log records
            // ADS_SHOWING.
            if (isAdsShowing) {
                AnalyticsTracker.REVENUE_INSTANCE.apply {
                    reportAdAction(
                        activity,
                        ActionAdsName.FULL,
                        StatusAdsResult.EXIST,
                        AdsName.AD_MOB.value,
                        tag
                    )
                    logAdEvent(
                        activity,
                        ActionAdsName.FULL,
                        StatusAdsResult.ADS_SHOWING,
                        trackingScreen,
                        ActionWithAds.LOAD_ADS,
                        AdsName.AD_MOB.value
                    )
                }
                return
            }

            // A cached AdMob ad is kept, not replaced. The throttle flag is cleared and the
            // listener hears onAdLoaded before this method returns.
            objectLoadAdmob?.let {
                AnalyticsTracker.REVENUE_INSTANCE.apply {
                    mIsFullADsLoading = false
                    logAdEvent(
                        activity,
                        ActionAdsName.FULL,
                        StatusAdsResult.EXIST,
                        trackingScreen,
                        ActionWithAds.LOAD_ADS,
                        AdsName.AD_MOB.value
                    )
                    iListener.onAdLoaded(tag, AdsName.AD_MOB.value)
                }
            } ?: run {
                AnalyticsTracker.REVENUE_INSTANCE.apply {
                    logAdEvent(
                        activity,
                        ActionAdsName.FULL,
                        StatusAdsResult.START_LOAD,
                        trackingScreen,
                        ActionWithAds.LOAD_ADS,
                        AdsName.AD_MOB.value
                    )
                }

                val adRequest = AdRequest.Builder().build()
                // Asynchronous. FullAdmobLoadCallback stores the result and clears
                // mIsFullADsLoading when the SDK answers.
                InterstitialAd.load(
                    activityRef,
                    idAds.trim(),
                    adRequest,
                    FullAdmobLoadCallback(
                        this,
                        tag,
                        activityRef,
                        activity,
                        trackingScreen
                    )
                )
            }
        } catch (e: Exception) {
            AnalyticsTracker.REVENUE_INSTANCE.apply {
                logAdEvent(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.EXCEPTION,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    AdsName.AD_MOB.value
                )
                iListener.onAdFailed(tag, AdsName.AD_MOB.value)
                reportAdAction(
                    activityRef,
                    ActionAdsName.FULL,
                    StatusAdsResult.EXCEPTION,
                    AdsName.AD_MOB.value,
                    "$tag: ${e.message}"
                )
            }
            e.printStackTrace()
        }
    }

    /**
     * Loads a Facebook Audience Network interstitial for tag. With objectLoadFb null, it creates
     * the ad, stores it at once and loads it with an inline listener that handles the whole
     * lifecycle. With the slot filled, it reports onAdLoaded if isAdLoaded is true, and otherwise
     * only logs ADS_NOT_VALID; nothing reaches iListener and the throttle flag is not touched.
     * Exceptions are reported through onAdFailed and both tracker calls.
     */
    private fun loadFullFan(
        activity: Activity,
        tag: String,
        idAds: String?,
        trackingScreen: String
    ) {
        val activityRef = WeakReference(activity).get()

        AnalyticsTracker.REVENUE_INSTANCE.apply {
            logAdEvent(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.BEFORE_LOAD,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                AdsName.AD_FAN.value
            )
        }
        // This null branch reports onAdFailed but does not clear mIsFullADsLoading, so the
        // throttle holds until a later call finds the flag older than 60 s.
        if (activityRef == null) {
            AnalyticsTracker.REVENUE_INSTANCE.apply {
                logAdEvent(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.ACTIVITY_DESTROY,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    AdsName.AD_FAN.value
                )
            }
            iListener.onAdFailed(tag, AdsName.AD_FAN.value)
            return
        }
        try {
            // Same as the other loaders: reportAdAction gets EXIST and the event log gets
            // ADS_SHOWING, and mIsFullADsLoading is left as set.
            if (isAdsShowing) {
                AnalyticsTracker.REVENUE_INSTANCE.apply {
                    reportAdAction(
                        activity,
                        ActionAdsName.FULL,
                        StatusAdsResult.EXIST,
                        AdsName.AD_FAN.value,
                        tag
                    )
                    logAdEvent(
                        activity,
                        ActionAdsName.FULL,
                        StatusAdsResult.ADS_SHOWING,
                        trackingScreen,
                        ActionWithAds.LOAD_ADS,
                        AdsName.AD_FAN.value
                    )
                }
                return
            }

            if (objectLoadFb == null) {
                AnalyticsTracker.REVENUE_INSTANCE.apply {
                    logAdEvent(
                        activity,
                        ActionAdsName.FULL,
                        StatusAdsResult.START_LOAD,
                        trackingScreen,
                        ActionWithAds.LOAD_ADS,
                        AdsName.AD_FAN.value
                    )
                }

                // Storing the object before loadAd means a second loadFullFan goes to the else
                // branch instead of starting another load, and hasFullAdsExist looks at isAdLoaded
                // rather than the bare reference.
                val interstitialAdFB = com.facebook.ads.InterstitialAd(activityRef, idAds?.trim())
                objectLoadFb = interstitialAdFB
                val fanLoadCallback = object : InterstitialAdListener {
                    // The display turns the flag on and restarts the 60 s timeout; showFanAds
                    // already turned it on before show.
                    override fun onInterstitialDisplayed(ad: Ad) {
                        isAdsShowing = true
                        AnalyticsTracker.REVENUE_INSTANCE.apply {
                            reportAdAction(
                                activityRef,
                                ActionAdsName.FULL,
                                StatusAdsResult.SHOWED,
                                AdsName.AD_FAN.value,
                                tag
                            )
                            logAdEvent(
                                activity,
                                ActionAdsName.FULL,
                                StatusAdsResult.SHOWED,
                                trackingScreen,
                                ActionWithAds.SHOW_ADS,
                                AdsName.AD_FAN.value
                            )
                        }
                    }

                    // Dismissal clears the flag and cancels the timeout. objectLoadFb is not
                    // touched here because showFanAds has already dropped it.
                    override fun onInterstitialDismissed(ad: Ad) {
                        isAdsShowing = false
                        AnalyticsTracker.REVENUE_INSTANCE.apply {
                            logAdEvent(
                                activity,
                                ActionAdsName.FULL,
                                StatusAdsResult.CLOSE,
                                trackingScreen,
                                ActionWithAds.SHOW_ADS,
                                AdsName.AD_FAN.value
                            )
                            iListener.onAdDismiss(tag, AdsName.AD_FAN.value)
                            reportAdAction(
                                activityRef,
                                ActionAdsName.FULL,
                                StatusAdsResult.CLOSE,
                                AdsName.AD_FAN.value,
                                tag
                            )
                        }
                    }

                    // Any error drops objectLoadFb, so the next loadFullFan creates a new ad
                    // instead of landing in the ADS_NOT_VALID branch. The status logged is
                    // LOAD_FAIL whatever stage failed. State is reset before loadBackupAds runs,
                    // and iListener.onAdFailed comes last.
                    override fun onError(ad: Ad, adError: AdError) {
                        isAdsShowing = false
                        AnalyticsTracker.REVENUE_INSTANCE.apply {
                            reportAdAction(
                                activityRef,
                                ActionAdsName.FULL,
                                StatusAdsResult.LOAD_FAIL,
                                AdsName.AD_FAN.value,
                                tag
                            )
                            logAdEvent(
                                activity,
                                ActionAdsName.FULL,
                                StatusAdsResult.LOAD_FAIL,
                                trackingScreen,
                                ActionWithAds.LOAD_ADS,
                                AdsName.AD_FAN.value
                            )
                        }
                        objectLoadFb = null
                        mIsFullADsLoading = false
                        loadBackupAds(activityRef, tag)
                        iListener.onAdFailed(tag, AdsName.AD_FAN.value)
                    }

                    // objectLoadFb already holds this ad, so success only clears the throttle and
                    // reports LOADED.
                    override fun onAdLoaded(ad: Ad) {
                        mIsFullADsLoading = false
                        AnalyticsTracker.REVENUE_INSTANCE.apply {
                            logAdEvent(
                                activity,
                                ActionAdsName.FULL,
                                StatusAdsResult.LOADED,
                                trackingScreen,
                                ActionWithAds.LOAD_ADS,
                                AdsName.AD_FAN.value
                            )
                            iListener.onAdLoaded(tag, AdsName.AD_FAN.value)
                            reportAdAction(
                                activityRef,
                                ActionAdsName.FULL,
                                StatusAdsResult.LOADED,
                                AdsName.AD_FAN.value,
                                tag
                            )
                        }
                    }

                    override fun onAdClicked(ad: Ad) {
                        AnalyticsTracker.REVENUE_INSTANCE.apply {
                            reportAdAction(
                                activityRef,
                                ActionAdsName.FULL,
                                StatusAdsResult.CLICKED,
                                AdsName.AD_FAN.value,
                                tag
                            )
                            logAdEvent(
                                activity,
                                ActionAdsName.FULL,
                                StatusAdsResult.CLICKED,
                                trackingScreen,
                                ActionWithAds.SHOW_ADS,
                                AdsName.AD_FAN.value
                            )
                        }
                    }

                    // The impression report uses activity, while the other reportAdAction calls in
                    // this listener use activityRef.
                    override fun onLoggingImpression(ad: Ad) {
                        AnalyticsTracker.REVENUE_INSTANCE.apply {
                            reportAdAction(
                                activity,
                                ActionAdsName.FULL,
                                StatusAdsResult.IMPRESSION,
                                AdsName.AD_FAN.value,
                                tag
                            )
                            logAdEvent(
                                activity,
                                ActionAdsName.FULL,
                                StatusAdsResult.IMPRESSION,
                                trackingScreen,
                                ActionWithAds.SHOW_ADS,
                                AdsName.AD_FAN.value
                            )
                        }
                    }
                }
                // These calls use ?., so if buildLoadAdConfig returned null, loadAd would receive
                // null.
                val interstitialAdConfig =
                    interstitialAdFB.buildLoadAdConfig()?.withAdListener(fanLoadCallback)?.build()
                // Asynchronous; fanLoadCallback reports the result through onAdLoaded or onError.
                interstitialAdFB.loadAd(interstitialAdConfig)
            } else {
                // Reached when an earlier call already created the Facebook ad. Only a loaded ad
                // produces a listener call; an ad not yet loaded logs ADS_NOT_VALID and returns.
                objectLoadFb?.let {
                    if (it.isAdLoaded) {
                        AnalyticsTracker.REVENUE_INSTANCE.apply {
                            mIsFullADsLoading = false
                            logAdEvent(
                                activity,
                                ActionAdsName.FULL,
                                StatusAdsResult.EXIST,
                                trackingScreen,
                                ActionWithAds.LOAD_ADS,
                                AdsName.AD_FAN.value
                            )
                            iListener.onAdLoaded(tag, AdsName.AD_FAN.value)
                        }
                    } else {
                        AnalyticsTracker.REVENUE_INSTANCE.apply {
                            logAdEvent(
                                activity,
                                ActionAdsName.FULL,
                                StatusAdsResult.ADS_NOT_VALID,
                                trackingScreen,
                                ActionWithAds.LOAD_ADS,
                                AdsName.AD_FAN.value
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            iListener.onAdFailed(tag, AdsName.AD_FAN.value)

            AnalyticsTracker.REVENUE_INSTANCE.apply {
                logAdEvent(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.EXCEPTION,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    AdsName.AD_FAN.value
                )
            }
            e.printStackTrace()
            AnalyticsTracker.REVENUE_INSTANCE.apply {
                reportAdAction(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.EXCEPTION,
                    AdsName.AD_FAN.value,
                    "$tag: ${e.message}"
                )
            }
        }
    }

    /**
     * Loads an IronSource interstitial. The SDK keeps the ad itself, so readiness comes from
     * IronSource.isInterstitialReady() rather than from a field here. A ready ad is reported at
     * once. Otherwise the SDK is initialised with the trimmed id, a new interstitial listener is
     * installed and loadInterstitial starts the load. Each call that gets this far replaces the
     * SDK-wide listener, so callbacks carry the tag and activity of the latest load.
     */
    private fun loadFullIron(
        activity: Activity,
        tag: String,
        idAds: String?,
        trackingScreen: String
    ) {
        val activityRef = WeakReference(activity).get()

        AnalyticsTracker.REVENUE_INSTANCE.apply {
            logAdEvent(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.BEFORE_LOAD,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                AdsName.AD_IRON.value
            )
        }
        // On a null activity this path calls onAdDismiss, not onAdFailed, and leaves
        // mIsFullADsLoading unchanged.
        if (activityRef == null) {
            AnalyticsTracker.REVENUE_INSTANCE.apply {
                logAdEvent(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.ACTIVITY_DESTROY,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    AdsName.AD_IRON.value
                )
            }
            iListener.onAdDismiss(tag, AdsName.AD_IRON.value)
            return
        }
        try {
            if (isAdsShowing) {
                AnalyticsTracker.REVENUE_INSTANCE.apply {
                    reportAdAction(
                        activity,
                        ActionAdsName.FULL,
                        StatusAdsResult.ADS_SHOWING,
                        AdsName.AD_IRON.value,
                        tag
                    )
                    logAdEvent(
                        activity,
                        ActionAdsName.FULL,
                        StatusAdsResult.ADS_SHOWING,
                        trackingScreen,
                        ActionWithAds.LOAD_ADS,
                        AdsName.AD_IRON.value
                    )
                }
                return
            }

            // A ready ad returns before init. The listener from the previous load stays installed
            // and reports a later show under that earlier load's tag and tracking screen.
            if (IronSource.isInterstitialReady()) {
                AnalyticsTracker.REVENUE_INSTANCE.apply {
                    mIsFullADsLoading = false
                    logAdEvent(
                        activity,
                        ActionAdsName.FULL,
                        StatusAdsResult.EXIST,
                        trackingScreen,
                        ActionWithAds.LOAD_ADS,
                        AdsName.AD_IRON.value
                    )
                    iListener.onAdLoaded(tag, AdsName.AD_IRON.value)
                }
                return
            }

            AnalyticsTracker.REVENUE_INSTANCE.apply {
                logAdEvent(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.START_LOAD,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    AdsName.AD_IRON.value
                )
            }
            // init runs on every load that reaches this point. setInterstitialListener comes
            // before loadInterstitial so that this load's ready or failed callback goes to the new
            // listener.
            IronSource.init(activityRef, idAds?.trim(), IronSource.AD_UNIT.INTERSTITIAL)
            IronSource.setInterstitialListener(object : InterstitialListener {
                // The flag is set after logging. showIronAds set it already, so this restarts the
                // 60 s timeout from the confirmed show.
                override fun onInterstitialAdShowSucceeded() {
                    AnalyticsTracker.REVENUE_INSTANCE.apply {
                        reportAdAction(
                            activityRef,
                            ActionAdsName.FULL,
                            StatusAdsResult.SHOWED,
                            AdsName.AD_IRON.value,
                            tag
                        )
                        logAdEvent(
                            activity,
                            ActionAdsName.FULL,
                            StatusAdsResult.SHOWED,
                            trackingScreen,
                            ActionWithAds.SHOW_ADS,
                            AdsName.AD_IRON.value
                        )
                    }
                    isAdsShowing = true
                }

                override fun onInterstitialAdClicked() {
                    AnalyticsTracker.REVENUE_INSTANCE.apply {
                        reportAdAction(
                            activityRef,
                            ActionAdsName.FULL,
                            StatusAdsResult.CLICKED,
                            AdsName.AD_IRON.value,
                            tag
                        )
                        logAdEvent(
                            activity,
                            ActionAdsName.FULL,
                            StatusAdsResult.CLICKED,
                            trackingScreen,
                            ActionWithAds.SHOW_ADS,
                            AdsName.AD_IRON.value
                        )
                    }
                }

                override fun onInterstitialAdOpened() {
                }

                // A close clears the flag, which cancels the timeout, then reports onAdDismiss.
                // There is no slot to clear because IronSource tracks the ad.
                override fun onInterstitialAdClosed() {
                    AnalyticsTracker.REVENUE_INSTANCE.apply {
                        reportAdAction(
                            activityRef,
                            ActionAdsName.FULL,
                            StatusAdsResult.CLOSE,
                            AdsName.AD_IRON.value,
                            tag
                        )
                        logAdEvent(
                            activity,
                            ActionAdsName.FULL,
                            StatusAdsResult.CLOSE,
                            trackingScreen,
                            ActionWithAds.SHOW_ADS,
                            AdsName.AD_IRON.value
                        )
                    }
                    isAdsShowing = false
                    iListener.onAdDismiss(tag, AdsName.AD_IRON.value)
                }

                // A show failure resets the flag and reports onAdShowFailed. Readiness stays
                // whatever IronSource reports.
                override fun onInterstitialAdShowFailed(ironSourceError: IronSourceError) {
                    AnalyticsTracker.REVENUE_INSTANCE.apply {
                        reportAdAction(
                            activityRef,
                            ActionAdsName.FULL,
                            StatusAdsResult.SHOW_FAIL,
                            AdsName.AD_IRON.value,
                            tag
                        )
                        logAdEvent(
                            activity,
                            ActionAdsName.FULL,
                            StatusAdsResult.SHOW_FAIL,
                            trackingScreen,
                            ActionWithAds.SHOW_ADS,
                            AdsName.AD_IRON.value
                        )
                    }
                    isAdsShowing = false
                    iListener.onAdShowFailed(tag, AdsName.AD_IRON.value)
                }

                // Readiness is held by the SDK, so success only clears the throttle, reports and
                // notifies iListener last.
                override fun onInterstitialAdReady() {
                    mIsFullADsLoading = false
                    AnalyticsTracker.REVENUE_INSTANCE.apply {
                        reportAdAction(
                            activityRef,
                            ActionAdsName.FULL,
                            StatusAdsResult.LOADED,
                            AdsName.AD_IRON.value,
                            tag
                        )
                        logAdEvent(
                            activity,
                            ActionAdsName.FULL,
                            StatusAdsResult.LOADED,
                            trackingScreen,
                            ActionWithAds.LOAD_ADS,
                            AdsName.AD_IRON.value
                        )
                    }
                    iListener.onAdLoaded(tag, AdsName.AD_IRON.value)
                }

                // Nothing is cached in this class for IronSource, so a failure only clears the
                // throttle, runs loadBackupAds and reports onAdFailed.
                override fun onInterstitialAdLoadFailed(ironSourceError: IronSourceError) {
                    AnalyticsTracker.REVENUE_INSTANCE.apply {
                        reportAdAction(
                            activityRef,
                            ActionAdsName.FULL,
                            StatusAdsResult.LOAD_FAIL,
                            AdsName.AD_IRON.value,
                            tag
                        )
                        logAdEvent(
                            activity,
                            ActionAdsName.FULL,
                            StatusAdsResult.LOAD_FAIL,
                            trackingScreen,
                            ActionWithAds.LOAD_ADS,
                            AdsName.AD_IRON.value
                        )
                    }
                    mIsFullADsLoading = false
                    loadBackupAds(activityRef, tag)
                    iListener.onAdFailed(tag, AdsName.AD_IRON.value)
                }
            })
            // Starts the load; onInterstitialAdReady or onInterstitialAdLoadFailed of the listener
            // just installed delivers the result.
            IronSource.loadInterstitial()
        } catch (e: Exception) {
            AnalyticsTracker.REVENUE_INSTANCE.apply {
                logAdEvent(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.EXCEPTION,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    AdsName.AD_IRON.value
                )
            }
            iListener.onAdFailed(tag, AdsName.AD_IRON.value)
            e.printStackTrace()
            AnalyticsTracker.REVENUE_INSTANCE.apply {
                reportAdAction(
                    activityRef,
                    ActionAdsName.FULL,
                    StatusAdsResult.EXCEPTION,
                    AdsName.AD_IRON.value,
                    "$tag: ${e.message}"
                )
            }
        }
    }

    /**
     * Loads an AppLovin MAX interstitial. With no MAX object it builds one for idAds (not trimmed,
     * unlike the other loaders), stores it, attaches the revenue listener and a
     * FullMaxAdLoadCallback, and calls loadAd. With an existing object it reports onAdLoaded if
     * isReady is true; otherwise it logs ADS_NOT_VALID and reports onAdFailed without a new load.
     * That object stays until a failure, a hide or showMaxAds clears it.
     */
    private fun loadMAXInterstitial(
        activity: Activity,
        tag: String,
        idAds: String,
        trackingScreen: String
    ) {
        val activityRef = WeakReference(activity).get()

        AnalyticsTracker.REVENUE_INSTANCE.apply {
            logAdEvent(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.BEFORE_LOAD,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                AdsName.AD_MAX.value
            )
        }
        // This branch clears mIsFullADsLoading before reporting onAdFailed, so the throttle does
        // not block the caller's retry.
        if (activityRef == null) {
            mIsFullADsLoading = false
            AnalyticsTracker.REVENUE_INSTANCE.apply {
                logAdEvent(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.ACTIVITY_DESTROY,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    AdsName.AD_MAX.value
                )
            }
            iListener.onAdFailed(tag, AdsName.AD_MAX.value)
            return
        }
        try {
            // reportAdAction gets EXIST and the event log gets ADS_SHOWING; no listener call and
            // no flag change.
            if (isAdsShowing) {
                AnalyticsTracker.REVENUE_INSTANCE.apply {
                    reportAdAction(
                        activity,
                        ActionAdsName.FULL,
                        StatusAdsResult.EXIST,
                        AdsName.AD_MAX.value,
                        tag
                    )
                    logAdEvent(
                        activity,
                        ActionAdsName.FULL,
                        StatusAdsResult.ADS_SHOWING,
                        trackingScreen,
                        ActionWithAds.LOAD_ADS,
                        AdsName.AD_MAX.value
                    )
                }
                return
            }
            if (maxInterstitialAd == null) {
                AnalyticsTracker.REVENUE_INSTANCE.apply {
                    logAdEvent(
                        activity,
                        ActionAdsName.FULL,
                        StatusAdsResult.START_LOAD,
                        trackingScreen,
                        ActionWithAds.LOAD_ADS,
                        AdsName.AD_MAX.value
                    )
                }

                // also stores the object in maxInterstitialAd before the listener is set, so the
                // calls below work on the same instance. The revenue lambda captures activity and
                // idAds, so each paid event is booked under the id this object was created with.
                MaxInterstitialAd(idAds, activityRef).also { maxInterstitialAd = it }
                    .setRevenueListener { ad -> handleMaxRevenue(activity, idAds, ad) }
                maxInterstitialAd?.setListener(
                    FullMaxAdLoadCallback(
                        this,
                        tag,
                        activityRef,
                        activity,
                        trackingScreen
                    )
                )
                // loadAd returns at once, and FullMaxAdLoadCallback receives the result.
                maxInterstitialAd?.loadAd()
            } else {
                maxInterstitialAd?.let {
                    // The EXIST event here is logged with action SHOW_ADS, while the other loaders
                    // log EXIST under LOAD_ADS.
                    if (it.isReady) {
                        AnalyticsTracker.REVENUE_INSTANCE.apply {
                            mIsFullADsLoading = false
                            iListener.onAdLoaded(tag, AdsName.AD_MAX.value)
                            logAdEvent(
                                activity,
                                ActionAdsName.FULL,
                                StatusAdsResult.EXIST,
                                trackingScreen,
                                ActionWithAds.SHOW_ADS,
                                AdsName.AD_MAX.value
                            )
                        }
                    } else {
                        // A created but not ready object gives onAdFailed and no new request. A
                        // fresh load happens only after a callback or showMaxAds has cleared the
                        // slot.
                        AnalyticsTracker.REVENUE_INSTANCE.apply {
                            logAdEvent(
                                activity,
                                ActionAdsName.FULL,
                                StatusAdsResult.ADS_NOT_VALID,
                                trackingScreen,
                                ActionWithAds.LOAD_ADS,
                                AdsName.AD_MAX.value
                            )
                            iListener.onAdFailed(tag, AdsName.AD_MAX.value)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AnalyticsTracker.REVENUE_INSTANCE.apply {
                logAdEvent(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.EXCEPTION,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    AdsName.AD_MAX.value
                )
                iListener.onAdFailed(tag, AdsName.AD_MAX.value)
            }
            AnalyticsTracker.REVENUE_INSTANCE.apply {
                reportAdAction(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.EXCEPTION,
                    AdsName.AD_MAX.value,
                    "$tag: ${e.message}"
                )
            }
        }
    }

    /**
     * Loads a Facebook interstitial and shows it as soon as it loads. The ad lives only in this
     * listener's closure, never in objectLoadFb, so the cached-ad checks never see it. This method
     * ignores isAdsShowing and the 60 s throttle and logs nothing to the tracker. iListener gets
     * onAdLoaded just before show, and later onAdDismiss or onAdFailed. An exception while
     * starting is only printed; nothing reaches iListener.
     */
    fun loadAndShowFullFAN(activity: Activity, param: String, idAds: String) {
        try {
            val interstitialAdFB = com.facebook.ads.InterstitialAd(activity, idAds)
            val fANLoadCallback = object : InterstitialAdListener {
                // An error clears both flags, which cancels any pending timeout and lifts the
                // throttle, then reports onAdFailed under param.
                override fun onError(ad: Ad, adError: AdError) {
                    isAdsShowing = false
                    mIsFullADsLoading = false
                    iListener.onAdFailed(param, AdsName.AD_FAN.value)
                }

                // show is called right after onAdLoaded is reported. isAdsShowing turns true only
                // when the SDK reports the display.
                override fun onAdLoaded(ad: Ad) {
                    mIsFullADsLoading = false
                    iListener.onAdLoaded(param, AdsName.AD_FAN.value)
                    interstitialAdFB.show()
                }

                override fun onAdClicked(ad: Ad) {
                }

                override fun onLoggingImpression(ad: Ad) {
                }

                override fun onInterstitialDisplayed(ad: Ad) {
                    isAdsShowing = true
                }

                // Dismissal clears the flag and cancels the timeout before reporting onAdDismiss.
                override fun onInterstitialDismissed(ad: Ad) {
                    isAdsShowing = false
                    iListener.onAdDismiss(param, AdsName.AD_FAN.value)
                }
            }

            val interstitialAdConfig =
                interstitialAdFB.buildLoadAdConfig().withAdListener(fANLoadCallback).build()
            interstitialAdFB.loadAd(interstitialAdConfig)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Entry point for screen-based in-app loads. The gates run in order: an ad showing; a load
     * started within 60 s while mIsFullADsLoading is set; a null dto; offline, or either ads-free
     * flag in AppPrefs; no fullAdsDetails entry whose screenName equals screenAds; a ready ad from
     * any checked network; enableAds off. Only when all pass does it dispatch by dto.inAppAdsName
     * with dto.inAppId. Names matching none of the four compared values go to AdMob. Results
     * arrive later through iListener.
     */
    fun loadFullAds(
        activity: Activity,
        screenAds: String,
        dto: FullAdsDto?,
        screenType: ScreenAds = ScreenAds.IN_APP,
        trackingScreen: String
    ) {
        AnalyticsTracker.REVENUE_INSTANCE.apply {
            logAdEvent(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.BEFORE_LOAD,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                "before_load_ads_name"
            )
        }

        // While an ad is on screen nothing is loaded, and the flag and timestamp are left
        // unchanged.
        if (isAdsShowing) {
            AnalyticsTracker.REVENUE_INSTANCE.apply {
                logAdEvent(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.ADS_SHOWING,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_ads_name"
                )
            }
            return
        }
        // Throttle. With a load marked at t = 0, a call at t = 30 000 ms returns with
        // ADS_LOAD_FAST. A call at t = 61 000 ms takes the else branch, which clears the stale
        // flag and continues. The test uses <=, so a call at exactly 60 000 ms is still turned
        // away.
        if (mIsFullADsLoading && System.currentTimeMillis() - mLastTimeLoadFullAds <= 60000L) {
            AnalyticsTracker.REVENUE_INSTANCE.apply {
                logAdEvent(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.ADS_LOAD_FAST,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_ads_name"
                )
            }
            return
        } else {
            mIsFullADsLoading = false
        }
        // Without a config, any ready ad counts as success and nothing more happens. Otherwise
        // loadBackupAds runs for IN_APP, and the load is marked as started, which throttles later
        // calls for 60 s unless a network callback clears the flag.
        if (dto == null) {
            if (hasFullAdsExist(null, null)) {
                mIsFullADsLoading = false
                AnalyticsTracker.REVENUE_INSTANCE.apply {
                    logAdEvent(
                        activity,
                        ActionAdsName.FULL,
                        StatusAdsResult.EXIST,
                        trackingScreen,
                        ActionWithAds.LOAD_ADS,
                        "before_load_ads_name"
                    )
                }
                return
            }
            AnalyticsTracker.REVENUE_INSTANCE.apply {
                logAdEvent(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.OBJECT_ADS_EMPTY,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_ads_name"
                )
            }
            loadBackupAds(activity, ScreenAds.IN_APP.value)
            mIsFullADsLoading = true
            mLastTimeLoadFullAds = System.currentTimeMillis()
            return
        }

        AnalyticsTracker.REVENUE_INSTANCE.apply {
            logAdEvent(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.START_LOAD,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                "before_load_ads_name"
            )
        }

        // The load is marked before the try block, so every branch that does not dispatch must
        // clear mIsFullADsLoading itself, and each one below does, the catch included. A
        // dispatched load leaves it set until the network callback or an early branch in the
        // loader clears it.
        mLastTimeLoadFullAds = System.currentTimeMillis()
        mIsFullADsLoading = true
        try {
            // Ads are skipped when offline or when either AppPrefs flag is true; both flags count
            // as false when absent.
            if (Checks.isNetworkAvailable(activity) &&
                !AppPrefs.instance.getBoolean("KEY_APP_REMOVE_ADS", false) &&
                !AppPrefs.instance.getBoolean("KEY_APP_PURCHASE", false)
            ) {
                // Only the first detail whose screenName equals screenAds is used.
                val fullAdsDetail = dto.fullAdsDetails.firstOrNull { it.screenName == screenAds }
                if (fullAdsDetail != null) {
                    // A ready ad from any network stops this load, even when that network is not
                    // the one inAppAdsName names.
                    if (hasFullAdsExist(null, null)) {
                        mIsFullADsLoading = false
                        AnalyticsTracker.REVENUE_INSTANCE.apply {
                            logAdEvent(
                                activity,
                                ActionAdsName.FULL,
                                StatusAdsResult.EXIST,
                                trackingScreen,
                                ActionWithAds.LOAD_ADS,
                                "before_load_ads_name"
                            )
                        }
                        return
                    } else {
                        if (fullAdsDetail.enableAds) {
                            // The network comes from the dto's in-app name for every screen; the
                            // matched detail only decides enableAds.
                            val adsName = dto.inAppAdsName
                            if (adsName == AdsName.AD_MAX.value) {
                                fullAddLoadCount++
                                loadMAXInterstitial(
                                    activity,
                                    screenAds,
                                    dto.inAppId,
                                    trackingScreen
                                )
                            } else if (adsName == AdsName.AD_FAN.value) {
                                fullAddLoadCount++
                                loadFullFan(
                                    activity,
                                    screenAds, dto.inAppId,
                                    trackingScreen
                                )
                            } else if (adsName == AdsName.AD_IRON.value) {
                                fullAddLoadCount++
                                loadFullIron(activity, screenAds, dto.inAppId, trackingScreen)
                            } else if (adsName == AdsName.AD_MANAGER.value) {
                                fullAddLoadCount++
                                loadFullAdsManager(activity, screenAds, dto.inAppId, trackingScreen)
                            } else {
                                // Any name that equals none of the four compared values lands here
                                // and loads AdMob with inAppId.
                                fullAddLoadCount++
                                loadFullAdmob(activity, screenAds, dto.inAppId, trackingScreen)
                            }
                        } else {
                            // With ads disabled for this screen, the flag is cleared so later
                            // calls are not throttled.
                            AnalyticsTracker.REVENUE_INSTANCE.apply {
                                logAdEvent(
                                    activity,
                                    ActionAdsName.FULL,
                                    StatusAdsResult.OBJECT_ADS_DISABLE,
                                    trackingScreen,
                                    ActionWithAds.LOAD_ADS,
                                    "before_load_ads_name"
                                )
                            }
                            mIsFullADsLoading = false
                        }
                    }
                } else {
                    AnalyticsTracker.REVENUE_INSTANCE.apply {
                        logAdEvent(
                            activity,
                            ActionAdsName.FULL,
                            StatusAdsResult.OBJECT_ADS_EMPTY,
                            trackingScreen,
                            ActionWithAds.LOAD_ADS,
                            "before_load_ads_name"
                        )
                    }
                    mIsFullADsLoading = false
                }
            } else {
                AnalyticsTracker.REVENUE_INSTANCE.apply {
                    logAdEvent(
                        activity,
                        ActionAdsName.FULL,
                        StatusAdsResult.NO_INTERNET_OR_PURCHASED,
                        trackingScreen,
                        ActionWithAds.LOAD_ADS,
                        "before_load_ads_name"
                    )
                }
                mIsFullADsLoading = false
            }
        } catch (e: Exception) {
            // The catch clears the flag, so a failure while dispatching does not hold back later
            // calls for 60 s.
            AnalyticsTracker.REVENUE_INSTANCE.apply {
                logAdEvent(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.EXCEPTION,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_ads_name"
                )
            }
            mIsFullADsLoading = false
            e.message
        }
    }

    /**
     * Version of loadFullAds that resolves both the network name and the unit id from screenType
     * (default IN_APP_CUSTOM) through getAdsNameWithScreenType and getIdAdsWithScreenType. It
     * skips the fullAdsDetails lookup and the enableAds check. Only a ready ad of the chosen
     * network counts as existing, so a cached ad from another network does not stop this load. No
     * START_LOAD event is logged before dispatch.
     */
    fun loadFullAdsCustom(
        activity: Activity,
        screenAds: String,
        dto: FullAdsDto?,
        screenType: ScreenAds = ScreenAds.IN_APP_CUSTOM,
        trackingScreen: String
    ) {
        AnalyticsTracker.REVENUE_INSTANCE.apply {
            logAdEvent(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.BEFORE_LOAD,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                "before_load_custom_ads_name"
            )
        }
        if (isAdsShowing) {
            AnalyticsTracker.REVENUE_INSTANCE.apply {
                logAdEvent(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.ADS_SHOWING,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_custom_ads_name"
                )
            }
            return
        }
        if (mIsFullADsLoading && System.currentTimeMillis() - mLastTimeLoadFullAds <= 60000L) {
            AnalyticsTracker.REVENUE_INSTANCE.apply {
                logAdEvent(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.ADS_LOAD_FAST,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_custom_ads_name"
                )
            }
            return
        } else {
            mIsFullADsLoading = false
        }
        // Same null-config handling as loadFullAds: a ready ad from any network counts as success,
        // otherwise it runs the IN_APP backup and sets the throttle.
        if (dto == null) {
            if (hasFullAdsExist(null, null)) {
                mIsFullADsLoading = false
                AnalyticsTracker.REVENUE_INSTANCE.apply {
                    logAdEvent(
                        activity,
                        ActionAdsName.FULL,
                        StatusAdsResult.EXIST,
                        trackingScreen,
                        ActionWithAds.LOAD_ADS,
                        "before_load_custom_ads_name"
                    )
                }
                return
            }
            AnalyticsTracker.REVENUE_INSTANCE.apply {
                logAdEvent(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.OBJECT_ADS_EMPTY,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_custom_ads_name"
                )
            }
            loadBackupAds(activity, ScreenAds.IN_APP.value)
            mIsFullADsLoading = true
            mLastTimeLoadFullAds = System.currentTimeMillis()
            return
        }
        mLastTimeLoadFullAds = System.currentTimeMillis()
        mIsFullADsLoading = true
        try {
            // Same offline and ads-free test as loadFullAds; failing it clears the flag below.
            if (Checks.isNetworkAvailable(activity) &&
                !AppPrefs.instance.getBoolean("KEY_APP_REMOVE_ADS", false) &&
                !AppPrefs.instance.getBoolean("KEY_APP_PURCHASE", false)
            ) {
                // For example, with IN_APP_CUSTOM, a non-blank customAppId and customAppAdsName
                // equal to the MAX name, only maxInterstitialAd?.isReady decides here, and a
                // cached AdMob ad is ignored.
                if (hasFullAdsExistWithAdsName(null, null, getAdsNameWithScreenType(dto, screenType))) {
                    mIsFullADsLoading = false
                    AnalyticsTracker.REVENUE_INSTANCE.apply {
                        logAdEvent(
                            activity,
                            ActionAdsName.FULL,
                            StatusAdsResult.EXIST,
                            trackingScreen,
                            ActionWithAds.LOAD_ADS,
                            "before_load_custom_ads_name"
                        )
                    }
                    return
                } else {
                    // The name is worked out again, and because this method does not change dto in
                    // between, it matches the value just checked.
                    val adsName = getAdsNameWithScreenType(dto, screenType)
                    if (adsName == AdsName.AD_MAX.value) {
                        fullAddLoadCount++
                        loadMAXInterstitial(
                            activity,
                            screenAds,
                            getIdAdsWithScreenType(dto, screenType),
                            trackingScreen
                        )
                    } else if (adsName == AdsName.AD_FAN.value) {
                        fullAddLoadCount++
                        loadFullFan(
                            activity,
                            screenAds,
                            getIdAdsWithScreenType(dto, screenType),
                            trackingScreen
                        )
                    } else if (adsName == AdsName.AD_IRON.value) {
                        fullAddLoadCount++
                        loadFullIron(
                            activity,
                            screenAds,
                            getIdAdsWithScreenType(dto, screenType),
                            trackingScreen
                        )
                    } else if (adsName == AdsName.AD_MANAGER.value) {
                        fullAddLoadCount++
                        loadFullAdsManager(
                            activity,
                            screenAds,
                            getIdAdsWithScreenType(dto, screenType),
                            trackingScreen
                        )
                    } else {
                        // Names matching none of the four compared values load AdMob with the id
                        // chosen for the same screen type.
                        fullAddLoadCount++
                        loadFullAdmob(
                            activity,
                            screenAds,
                            getIdAdsWithScreenType(dto, screenType),
                            trackingScreen
                        )
                    }
                }
            } else {
                AnalyticsTracker.REVENUE_INSTANCE.apply {
                    logAdEvent(
                        activity,
                        ActionAdsName.FULL,
                        StatusAdsResult.NO_INTERNET_OR_PURCHASED,
                        trackingScreen,
                        ActionWithAds.LOAD_ADS,
                        "before_load_custom_ads_name"
                    )
                }
                mIsFullADsLoading = false
            }
        } catch (e: Exception) {
            AnalyticsTracker.REVENUE_INSTANCE.apply {
                logAdEvent(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.EXCEPTION,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_custom_ads_name"
                )
            }
            mIsFullADsLoading = false
            e.message
        }
    }

    /**
     * Loads from an explicit unit id and AdsName instead of a dto. A blank id is handled like a
     * missing dto: a ready ad counts as success, otherwise loadBackupAds runs and the throttle is
     * set. There is no per-screen detail or enableAds check, and a ready ad from any network
     * blocks the load. Dispatch is by enum constant: AD_MOB and any constant not listed take the
     * else branch.
     */
    fun loadFullAdsWithId(
        activity: Activity,
        screenAds: String,
        fullAdsId: String,
        inAppAdsName: AdsName,
        trackingScreen: String
    ) {
        AnalyticsTracker.REVENUE_INSTANCE.apply {
            logAdEvent(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.BEFORE_LOAD,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                "before_load_with_id_ads_name"
            )
        }
        if (isAdsShowing) {
            AnalyticsTracker.REVENUE_INSTANCE.apply {
                logAdEvent(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.ADS_SHOWING,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_with_id_ads_name"
                )
            }
            return
        }
        if (mIsFullADsLoading && System.currentTimeMillis() - mLastTimeLoadFullAds <= 60000L) {
            AnalyticsTracker.REVENUE_INSTANCE.apply {
                logAdEvent(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.ADS_LOAD_FAST,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_with_id_ads_name"
                )
            }
            return
        } else {
            mIsFullADsLoading = false
        }
        // isBlank also catches ids made only of spaces, which the per-network loaders would
        // otherwise trim or pass through.
        if (fullAdsId.isBlank()) {
            if (hasFullAdsExist(null, null)) {
                mIsFullADsLoading = false
                AnalyticsTracker.REVENUE_INSTANCE.apply {
                    logAdEvent(
                        activity,
                        ActionAdsName.FULL,
                        StatusAdsResult.EXIST,
                        trackingScreen,
                        ActionWithAds.LOAD_ADS,
                        "before_load_with_id_ads_name"
                    )
                }
                return
            }
            AnalyticsTracker.REVENUE_INSTANCE.apply {
                logAdEvent(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.OBJECT_ADS_EMPTY,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_with_id_ads_name"
                )
            }
            loadBackupAds(activity, ScreenAds.IN_APP.value)
            mIsFullADsLoading = true
            mLastTimeLoadFullAds = System.currentTimeMillis()
            return
        }
        AnalyticsTracker.REVENUE_INSTANCE.apply {
            logAdEvent(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.START_LOAD,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                "before_load_with_id_ads_name"
            )
        }
        mLastTimeLoadFullAds = System.currentTimeMillis()
        mIsFullADsLoading = true
        try {
            if (Checks.isNetworkAvailable(activity) &&
                !AppPrefs.instance.getBoolean("KEY_APP_REMOVE_ADS", false) &&
                !AppPrefs.instance.getBoolean("KEY_APP_PURCHASE", false)
            ) {
                if (hasFullAdsExist(null, null)) {
                    mIsFullADsLoading = false
                    AnalyticsTracker.REVENUE_INSTANCE.apply {
                        logAdEvent(
                            activity,
                            ActionAdsName.FULL,
                            StatusAdsResult.EXIST,
                            trackingScreen,
                            ActionWithAds.LOAD_ADS,
                            "before_load_with_id_ads_name"
                        )
                    }
                    return
                } else {
                    // The else branch logs OBJECT_ADS_EMPTY before loading AdMob, so that event
                    // also appears on ordinary AdMob loads through this method.
                    when (inAppAdsName) {
                        AdsName.AD_FAN -> {
                            fullAddLoadCount++
                            loadFullFan(activity, screenAds, fullAdsId, trackingScreen)
                        }

                        AdsName.AD_MAX -> {
                            fullAddLoadCount++
                            loadMAXInterstitial(activity, screenAds, fullAdsId, trackingScreen)
                        }

                        AdsName.AD_IRON -> {
                            fullAddLoadCount++
                            loadFullIron(activity, screenAds, fullAdsId, trackingScreen)
                        }

                        AdsName.AD_MANAGER -> {
                            fullAddLoadCount++
                            loadFullAdsManager(activity, screenAds, fullAdsId, trackingScreen)
                        }

                        else -> {
                            fullAddLoadCount++
                            AnalyticsTracker.REVENUE_INSTANCE.apply {
                                logAdEvent(
                                    activity,
                                    ActionAdsName.FULL,
                                    StatusAdsResult.OBJECT_ADS_EMPTY,
                                    trackingScreen,
                                    ActionWithAds.LOAD_ADS,
                                    "before_load_with_id_ads_name"
                                )
                            }
                            loadFullAdmob(activity, screenAds, fullAdsId, trackingScreen)
                        }
                    }
                }
            } else {
                // Offline or ads-free is logged here as OBJECT_ADS_DISABLE, whereas the other
                // entry points log NO_INTERNET_OR_PURCHASED.
                AnalyticsTracker.REVENUE_INSTANCE.apply {
                    logAdEvent(
                        activity,
                        ActionAdsName.FULL,
                        StatusAdsResult.OBJECT_ADS_DISABLE,
                        trackingScreen,
                        ActionWithAds.LOAD_ADS,
                        "before_load_with_id_ads_name"
                    )
                }
                mIsFullADsLoading = false
            }
        } catch (e: Exception) {
            AnalyticsTracker.REVENUE_INSTANCE.apply {
                logAdEvent(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.EXCEPTION,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_with_id_ads_name"
                )
            }
            mIsFullADsLoading = false
            e.message
        }
    }

    /**
     * Start-screen load that also answers the caller through onShow and onNotShow. onShow runs
     * only when some checked network already has a ready ad. onNotShow runs for every gate that
     * stops the load: an ad showing, the throttle, a missing dto, offline or ads-free, no detail
     * for screen.value, enableAds off, or an exception. When a load is dispatched neither lambda
     * runs, and the outcome comes only through iListener. The network and id come from
     * dto.startAdsName and dto.startId.
     */
    fun loadFullFirstAds(
        activity: Activity,
        screen: ScreenAds,
        dto: FullAdsDto?,
        onShow: (() -> Unit)?,
        onNotShow: (() -> Unit)?,
        trackingScreen: String
    ) {
        AnalyticsTracker.REVENUE_INSTANCE.apply {
            logAdEvent(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.BEFORE_LOAD,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                "before_load_first_ads_name"
            )
        }
        if (isAdsShowing) {
            AnalyticsTracker.REVENUE_INSTANCE.apply {
                logAdEvent(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.ADS_SHOWING,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_first_ads_name"
                )
            }
            onNotShow?.invoke()
            return
        }
        // Here onNotShow runs before the ADS_LOAD_FAST event is logged, while the showing branch
        // above logs first.
        if (mIsFullADsLoading && System.currentTimeMillis() - mLastTimeLoadFullAds <= 60000L) {
            onNotShow?.invoke()
            AnalyticsTracker.REVENUE_INSTANCE.apply {
                logAdEvent(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.ADS_LOAD_FAST,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_first_ads_name"
                )
            }
            return
        } else {
            mIsFullADsLoading = false
        }
        // A null dto sends a ready ad to onShow. Otherwise loadBackupAds runs with the START
        // screen value, the throttle is set and onNotShow runs.
        if (dto == null) {
            if (hasFullAdsExist(null, null)) {
                AnalyticsTracker.REVENUE_INSTANCE.apply {
                    logAdEvent(
                        activity,
                        ActionAdsName.FULL,
                        StatusAdsResult.EXIST,
                        trackingScreen,
                        ActionWithAds.LOAD_ADS,
                        "before_load_first_ads_name"
                    )
                }
                mIsFullADsLoading = false
                onShow?.invoke()
                return
            }
            AnalyticsTracker.REVENUE_INSTANCE.apply {
                logAdEvent(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.OBJECT_ADS_EMPTY,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_first_ads_name"
                )
            }
            loadBackupAds(activity, ScreenAds.START.value)
            mIsFullADsLoading = true
            mLastTimeLoadFullAds = System.currentTimeMillis()
            onNotShow?.invoke()
            return
        }
        mLastTimeLoadFullAds = System.currentTimeMillis()
        mIsFullADsLoading = true
        try {
            // The inverse of the offline and ads-free test used by the other entry points, written
            // as an early return.
            if (!Checks.isNetworkAvailable(activity) ||
                AppPrefs.instance.getBoolean("KEY_APP_REMOVE_ADS", false) ||
                AppPrefs.instance.getBoolean("KEY_APP_PURCHASE", false)
            ) {
                AnalyticsTracker.REVENUE_INSTANCE.apply {
                    logAdEvent(
                        activity,
                        ActionAdsName.FULL,
                        StatusAdsResult.NO_INTERNET_OR_PURCHASED,
                        trackingScreen,
                        ActionWithAds.LOAD_ADS,
                        "before_load_first_ads_name"
                    )
                }
                onNotShow?.invoke()
                mIsFullADsLoading = false
                return
            }

            // The detail is matched on screen.value, the enum's string, rather than on a
            // caller-supplied screen name.
            val fullAdsDetail = dto.fullAdsDetails.firstOrNull { it.screenName == screen.value }
            if (fullAdsDetail != null) {
                if (hasFullAdsExist(null, null)) {
                    mIsFullADsLoading = false
                    AnalyticsTracker.REVENUE_INSTANCE.apply {
                        logAdEvent(
                            activity,
                            ActionAdsName.FULL,
                            StatusAdsResult.EXIST,
                            trackingScreen,
                            ActionWithAds.LOAD_ADS,
                            "before_load_first_ads_name"
                        )
                    }
                    onShow?.invoke()
                    return
                } else {
                    // START_LOAD is logged before the enableAds check, so it also appears when the
                    // detail turns out to be disabled.
                    AnalyticsTracker.REVENUE_INSTANCE.apply {
                        logAdEvent(
                            activity,
                            ActionAdsName.FULL,
                            StatusAdsResult.START_LOAD,
                            trackingScreen,
                            ActionWithAds.LOAD_ADS,
                            "before_load_first_ads_name"
                        )
                    }
                    if (fullAdsDetail.enableAds) {
                        val adsName = dto.startAdsName
                        if (adsName == AdsName.AD_MAX.value) {
                            fullAddLoadCount++
                            loadMAXInterstitial(
                                activity, screen.value, dto.startId, trackingScreen
                            )
                        } else if (adsName == AdsName.AD_FAN.value) {
                            fullAddLoadCount++
                            loadFullFan(
                                activity, screen.value, dto.startId, trackingScreen
                            )
                        } else if (adsName == AdsName.AD_IRON.value) {
                            fullAddLoadCount++
                            loadFullIron(
                                activity, screen.value, dto.startId, trackingScreen
                            )
                        } else if (adsName == AdsName.AD_MANAGER.value) {
                            fullAddLoadCount++
                            loadFullAdsManager(
                                activity, screen.value, dto.startId, trackingScreen
                            )
                        } else {
                            fullAddLoadCount++
                            AnalyticsTracker.REVENUE_INSTANCE.apply {
                                logAdEvent(
                                    activity,
                                    ActionAdsName.FULL,
                                    StatusAdsResult.OBJECT_ADS_EMPTY,
                                    trackingScreen,
                                    ActionWithAds.LOAD_ADS,
                                    "before_load_first_ads_name"
                                )
                            }
                            loadFullAdmob(
                                activity, screen.value, dto.startId, trackingScreen
                            )
                        }
                    } else {
                        AnalyticsTracker.REVENUE_INSTANCE.apply {
                            logAdEvent(
                                activity,
                                ActionAdsName.FULL,
                                StatusAdsResult.OBJECT_ADS_DISABLE,
                                trackingScreen,
                                ActionWithAds.LOAD_ADS,
                                "before_load_first_ads_name"
                            )
                        }
                        onNotShow?.invoke()
                        mIsFullADsLoading = false
                    }
                }
            } else {
                AnalyticsTracker.REVENUE_INSTANCE.apply {
                    logAdEvent(
                        activity,
                        ActionAdsName.FULL,
                        StatusAdsResult.OBJECT_ADS_EMPTY,
                        trackingScreen,
                        ActionWithAds.LOAD_ADS,
                        "before_load_first_ads_name"
                    )
                }
                onNotShow?.invoke()
                mIsFullADsLoading = false
            }
        } catch (e: Exception) {
            // onNotShow runs before the failure is logged and before the flag is cleared.
            onNotShow?.invoke()
            AnalyticsTracker.REVENUE_INSTANCE.apply {
                logAdEvent(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.EXCEPTION,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_first_ads_name"
                )
            }
            mIsFullADsLoading = false
            e.message
        }
    }

    /**
     * Shows the cached MAX ad and drops the reference. isAdsShowing is set first, which arms the
     * 60 s timeout and blocks public loads from here on. If no MAX object is cached, the ?. call
     * shows nothing but the flag stays true until the timeout. Callers check readiness first, for
     * example after iListener.onAdLoaded for the MAX name. The FullMaxAdLoadCallback on the object
     * still receives hide and display-failure events.
     */
    fun showMaxAds() {
        isAdsShowing = true
        maxInterstitialAd?.showAd()
        maxInterstitialAd = null
    }

    /**
     * Shows the cached Facebook ad and drops the reference, so the next loadFullFan creates a new
     * ad. The listener attached in loadFullFan stays on the ad object, so display and dismissal
     * still update isAdsShowing. With nothing cached, the flag stays true until the 60 s timeout.
     */
    fun showFanAds() {
        isAdsShowing = true
        objectLoadFb?.show()
        objectLoadFb = null
    }

    /**
     * Needs the activity to present over. The FullScreenContentCallback attached at load time
     * stays on the ad object, so show, dismiss and failure events still reach this instance after
     * the field is cleared.
     */
    fun showAdmobAds(activity: Activity) {
        isAdsShowing = true
        objectLoadAdmob?.show(activity)
        objectLoadAdmob = null
    }

    /**
     * Same pattern as showAdmobAds for the Ad Manager slot; FullAdsManagerLoadCallback's
     * full-screen callback still receives the show events.
     */
    fun showAdManagerAds(activity: Activity) {
        isAdsShowing = true
        mAdManagerInterstitialAd?.show(activity)
        mAdManagerInterstitialAd = null
    }

    /**
     * IronSource holds the ad, so there is no field to clear. Readiness is read from
     * IronSource.isInterstitialReady(), and the show events go to the listener installed by the
     * most recent loadFullIron that reached init.
     */
    fun showIronAds() {
        isAdsShowing = true
        IronSource.showInterstitial()
    }

}
