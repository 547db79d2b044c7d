/*
 * Loads an AppLovin MAX ad in MREC format into a parent layout's native_ads container and reports
 * what happens to it. initAds returns early when there is no network or either purchase flag is
 * set. Otherwise it builds a 250dp-high MaxAdView and swaps it into the container. It then
 * attaches a revenue listener that feeds Adjust and analytics, and a lifecycle listener that hides
 * the shimmer placeholder on load and logs each event tagged with the screen field.
 * showNativeAdExit instead reuses a view already held in AdsManager's shared state, or runs the
 * failure action.
 */
package com.meltato.sdk.common.sdk_ads.model.native_ads

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.core.Action2
import app.core.AdLoadCallback
import app.core.AdsEventLogger
import app.core.AdsManager
import app.core.AnalyticsLogger
import app.core.AnalyticsTracker
import app.core.AppPrefs
import app.core.Checks
import app.core.IdGenerator
import app.core.StringBuilderFactory
import app.core.StringHelper
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformFormatName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformName
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.dynamic.island.notify.android.R

class NativeMAX {
    /**
     * Read by the listener callbacks when each event fires, not when initAds is called, so
     * assigning a new value later changes the screen name on later logs.
     */
    var screen = ""

    fun initAds(
        activity: Activity,
        parentView: ViewGroup,
        adsID: String,
        callBackLoadAds: AdLoadCallback? = null
    ) {
        // These early returns call neither callback method, so a caller waiting on callBackLoadAds
        // hears nothing when there is no network or a purchase flag is set.
        if (!Checks.isNetworkAvailable(activity)) return
        if (AppPrefs.instance.prefs().getBoolean("KEY_APP_REMOVE_ADS", false)) return
        if (AppPrefs.instance.prefs().getBoolean("KEY_APP_PURCHASE", false)) return

        // An empty ID also returns before any view is created, again without notifying
        // callBackLoadAds.
        if (StringHelper.isEmpty(adsID)) {
            StringBuilderFactory.create("Native ")
                .append(AdsName.AD_MAX.getValue())
                .append(" id native null")
                .toString()
            return
        }

        val view = MaxAdView(adsID, MaxAdFormat.MREC, activity)
        view.id = IdGenerator.generateId()

        // Converts 250 dp to pixels for the device's density, so at density 2.0 the view is about
        // 500 px tall while filling the container's width.
        val heightPx = AppLovinSdkUtils.dpToPx(activity, 250)
        view.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx)

        // The parent must contain a FrameLayout with this ID, because the result is used without a
        // null check.
        val adContainer = parentView.findViewById<FrameLayout>(R.id.native_ads)
        view.gravity = Gravity.CENTER
        // Clearing first keeps only one ad view in the container when initAds runs again on the
        // same parent.
        adContainer.removeAllViews()
        adContainer.addView(view)

        // Reports each paid impression to Adjust and the app's analytics
        view.setRevenueListener { ad ->
            val adjustAdRevenue = AdjustAdRevenue("applovin_max_sdk")
            adjustAdRevenue.setRevenue(ad.revenue, "USD")
            adjustAdRevenue.setAdRevenueNetwork(ad.networkName)
            adjustAdRevenue.setAdRevenueUnit(ad.adUnitId)
            adjustAdRevenue.setAdRevenuePlacement(ad.placement)
            Adjust.trackAdRevenue(adjustAdRevenue)
            val tracker = AnalyticsTracker.REVENUE_INSTANCE
            tracker.trackRevenue(ad.revenue, "USD")
            val format = ad.format.label
            tracker.logAdImpression(
                activity,
                "appLovin",
                ad.adUnitId,
                format,
                ad.networkName,
                ad.revenue
            )
            // A missing network name is logged as "unknown" for the paid-impression event.
            val networkName = ad.networkName ?: "unknown"
            tracker.logPaidAdImpression(
                activity,
                AdsPlatformName.AD_MAX,
                ad.revenue,
                "USD",
                adsID,
                networkName,
                AdsPlatformFormatName.NATIVE
            )
        }

        view.setListener(object : MaxAdViewAdListener {
            override fun onAdExpanded(ad: MaxAd?) {}

            override fun onAdCollapsed(ad: MaxAd?) {}

            // The caller is notified before the shimmer is hidden. The shimmer lookup uses a safe
            // call, so a layout without one still works.
            override fun onAdLoaded(ads: MaxAd?) {
                callBackLoadAds?.onAdsLoaded()

                parentView.findViewById<FrameLayout>(R.id.shimmer_view_container)?.visibility = View.GONE

                // Lifecycle events are logged only while an analytics logger is current, and are
                // otherwise dropped.
                val logger = AnalyticsLogger.instance.current()
                if (logger != null) {
                    AdsEventLogger.logEvent(ActionAdsName.NATIVE, StatusAdsResult.LOADED, activity, screen, logger.config())
                }
            }

            override fun onAdDisplayed(ad: MaxAd?) {
                val logger = AnalyticsLogger.instance.current()
                if (logger != null) {
                    AdsEventLogger.logEvent(ActionAdsName.NATIVE, StatusAdsResult.SHOWED, activity, screen, logger.config())
                }
            }

            override fun onAdHidden(ad: MaxAd?) {
                val logger = AnalyticsLogger.instance.current()
                if (logger != null) {
                    AdsEventLogger.logEvent(ActionAdsName.NATIVE, StatusAdsResult.CLOSE, activity, screen, logger.config())
                }
            }

            override fun onAdClicked(ad: MaxAd?) {
                val logger = AnalyticsLogger.instance.current()
                if (logger != null) {
                    AdsEventLogger.logEvent(ActionAdsName.NATIVE, StatusAdsResult.CLICKED, activity, screen, logger.config())
                }
            }

            override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
                // Load failure reports false to the callback, then logs LOAD_FAIL.
                callBackLoadAds?.onAdsLoadFail(false)
                val logger = AnalyticsLogger.instance.current()
                if (logger != null) {
                    AdsEventLogger.logEvent(ActionAdsName.NATIVE, StatusAdsResult.LOAD_FAIL, activity, screen, logger.config())
                }
                StringBuilderFactory.create("Native Ads mod onAdFailedToLoad,")
                    .append(error?.message)
                    .append(" \n")
                    .append(error)
                    .toString()
            }

            override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {}
        })

        // Loading starts only after both listeners are attached, so the first revenue and load
        // events reach them.
        view.loadAd()
    }

    fun showNativeAdExit(parentView: ViewGroup, adsFailed: Action2?) {
        val manager = AdsManager.instance
        // Both the ready flag and a non-null stored view are needed. If either is missing, only
        // adsFailed runs and the container is left unchanged.
        if (manager.state().isReady && manager.state().nativeView != null) {
            parentView.findViewById<FrameLayout>(R.id.shimmer_view_container)?.visibility = View.GONE
            val adContainer = parentView.findViewById<FrameLayout>(R.id.native_ads)
            adContainer.removeAllViews()
            // Android's addView throws if the stored view still has another parent, so it must not
            // be attached anywhere else when this runs.
            adContainer.addView(manager.state().nativeView)
        } else {
            adsFailed?.invoke()
        }
    }
}
