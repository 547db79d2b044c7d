/*
 * Loads a Google Mobile Ads native ad, inflates a NativeAdView layout, fills its asset views and
 * puts it into the FrameLayout with id native_ads inside a caller-supplied parent view, hiding the
 * shimmer_view_container placeholder. initAdManager builds an AdLoader whose NativeAdLoadedHandler
 * receives two AdSource holders, this manager, the layout type, the activity, the ad unit id and
 * the parent view, the same values that onNativeAdLoaded takes. onNativeAdLoaded stores the new ad
 * in mCurrentNativeAd, and loadNativeAdsExit can later show an already loaded ad in the exit
 * layout without a new request. trackPaidAdImpression turns a paid event's micros into currency
 * units and reports them to Adjust and Firebase Analytics.
 */
package com.meltato.sdk.common.sdk_ads.model.native_ads

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import app.core.Action2
import app.core.AdLoadCallback
import app.core.AdSource
import app.core.AdsTracking as AnalyticsLogger
import app.core.AdsTracking as AnalyticsTracker
import app.core.AppPrefs
import app.core.common.ContextHolder as ApplicationContextHolder
import app.core.Checks
import ads.sdk.support.NativeAdLoadedHandler
import ads.sdk.support.OnPaidEventHandler
import app.core.StringHelper
import app.core.TaskExecutor

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustEvent
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsLayoutType
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformFormatName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformName
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.dynamic.island.notify.android.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.analytics.FirebaseAnalytics

import java.util.Locale

/**
 * Keeps two pieces of per-instance state: the screen name attached to load analytics events and
 * the most recently loaded native ad.
 */
class NativeAdsModManager {
    /**
     * Binds the layout's asset views by fixed ids and fills them from the ad. A layout that lacks
     * an id leaves that view null, and the ?. calls below then skip it, so one binder serves the
     * normal, round and exit layouts.
     */
    private fun defaultUnifiedNativeAdView(
        unifiedNativeAd: NativeAd,
        adView: NativeAdView,
        adsID: String
    ) {
        // The paid listener is attached before the view is filled, with the given ad unit id;
        // loadNativeAdsExit passes an empty id here.
        unifiedNativeAd.setOnPaidEventListener (OnPaidEventHandler(adsID, adView, unifiedNativeAd))
        adView.mediaView =
            adView.findViewById(R.id.adNative_media)

        adView.headlineView = adView.findViewById(R.id.adNative_headline)
        adView.bodyView =  adView.findViewById(R.id.adNative_body)
        adView.callToActionView =  adView.findViewById(R.id.adNative_call_to_action)
        adView.iconView =  adView.findViewById(R.id.adNative_app_icon)
        adView.priceView =  adView.findViewById(R.id.adNative_price)
        adView.starRatingView = adView.findViewById(R.id.adNative_stars)
        adView.storeView = adView.findViewById(R.id.adNative_store)
        adView.advertiserView =  adView.findViewById(R.id.adNative_advertiser)

        (adView.headlineView as? TextView)?.text = unifiedNativeAd.headline

        // INVISIBLE keeps the empty body's space in the layout so the other views do not move,
        // whereas the icon below uses GONE and collapses its space.
        if (unifiedNativeAd.body == null) {
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as? TextView)?.text = unifiedNativeAd.body
        }

        if (unifiedNativeAd.callToAction == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as? TextView)?.text = unifiedNativeAd.callToAction
        }
        if (unifiedNativeAd.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as? ImageView)?.setImageDrawable(unifiedNativeAd.icon?.drawable)
            adView.iconView?.visibility = View.VISIBLE
        }

        if (unifiedNativeAd.price == null) {
            adView.priceView?.visibility = View.INVISIBLE
        } else {
            adView.priceView?.visibility = View.VISIBLE
            (adView.priceView as? TextView)?.text = unifiedNativeAd.price
        }
        if (unifiedNativeAd.store == null) {
            adView.storeView?.visibility = View.GONE
        } else {
            adView.storeView?.visibility = View.GONE
            (adView.storeView as? TextView)?.text = unifiedNativeAd.store
        }
        if (unifiedNativeAd.starRating == null) {
            adView.starRatingView?.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as? RatingBar)?.rating =
                unifiedNativeAd.starRating?.toFloat() ?: 5f
            adView.starRatingView?.visibility = View.VISIBLE
        }
        if (unifiedNativeAd.advertiser == null) {
            adView.advertiserView?.visibility = View.GONE
        } else {
            (adView.advertiserView as? TextView)?.text = unifiedNativeAd.advertiser
            adView.advertiserView?.visibility = View.GONE
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(unifiedNativeAd)

        // Set after setNativeAd so that a click is confirmed only through the call-to-action view
        // that was bound above.
        adView.clickConfirmingView = adView.callToActionView
        val mediaContent: MediaContent? = unifiedNativeAd.mediaContent
        val vc = mediaContent?.videoController
        // The empty callbacks object is registered only when the media content actually has video;
        // ads without a video controller skip this step.
        if (vc != null && vc.hasVideoContent()) {
            vc.videoLifecycleCallbacks =
                object : VideoController.VideoLifecycleCallbacks() {}
        }
    }

    /**
     * Passed as the screen name in every NATIVE LOADED or LOAD_FAIL event; set it before calling
     * initAdManager, because the listener reads it when the event fires.
     */
    var screen: String = ""
    /**
     * Written by onNativeAdLoaded on each load, so it holds the latest ad and can be passed to
     * loadNativeAdsExit.
     */
    var mCurrentNativeAd: NativeAd? = null

    /**
     * Returns at once, without calling the callback, when the device is offline, either
     * ads-removal preference is true, or adsID is empty; a caller waiting on the callback then
     * gets neither onAdsLoaded nor onAdsLoadFail.
     */
    fun initAdManager(
        activity: Activity,
        parentView: ViewGroup,
        adsID: String,
        layoutType: AdsLayoutType = AdsLayoutType.NORMAL_LAYOUT,
        callback: AdLoadCallback? = null
    ) {
        if (!Checks.isNetworkConnected(activity) || AppPrefs.getInstance().getBoolean("KEY_APP_REMOVE_ADS", false)
            || AppPrefs.getInstance().getBoolean("KEY_APP_PURCHASE", false) || StringHelper.isEmpty(adsID)
        ) {
            return
        }
        // Fresh holders for each request, shared with the handler so that a later ad delivered to
        // the same holder destroys the one stored before it.
        val mNativeAd: AdSource<Any?> = AdSource()
        val adView: AdSource<NativeAdView?> = AdSource()
        val builder =
            AdLoader.Builder(activity, adsID)
        builder.forNativeAd(NativeAdLoadedHandler(mNativeAd, this, adView, layoutType, activity, adsID, parentView))
        // Video assets start muted; these options are attached to the loader before build().
        val videoOptions =
            VideoOptions.Builder()
                .setStartMuted(true)
                .build()

        val adOptions =
            NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()

        builder.withNativeAdOptions(adOptions)
        val adLoader =
            builder.withAdListener(
                object : AdListener() {
                    override fun onAdClicked() {
                        super.onAdClicked()
                    }

                    override fun onAdClosed() {
                        // Called when the user is about to return to the app after tapping on an ad.
                        super.onAdClosed()
                    }

                    // Reports failure to the callback with false, then logs LOAD_FAIL only if a
                    // TaskExecutor instance exists; with no instance the failure goes unlogged.
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        // Called when an ad request failed.
                        callback?.onAdsLoadFail(false)
                        val error = StringBuilder("Native Ad Manager onAdFailedToLoad,").append(loadAdError.message).append(" \n")
                            .append(loadAdError)
                        TaskExecutor.getInstance()?.let {
                            AnalyticsLogger.logAdEvent(
                                ActionAdsName.NATIVE,
                                StatusAdsResult.LOAD_FAIL,
                                activity,
                                screen,
                                it.createExecutor()
                            )
                        }
                        error.toString()
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                    }

                    // Notifies the callback, hides the shimmer placeholder if the parent view has
                    // one, and logs LOADED under the current screen name.
                    override fun onAdLoaded() {
                        // Called when an ad finishes loading.
                        super.onAdLoaded()
                        callback?.onAdsLoaded()
                        parentView.findViewById<FrameLayout>(R.id.shimmer_view_container)?.visibility = View.GONE
                        TaskExecutor.getInstance()?.let {
                            AnalyticsLogger.logAdEvent(
                                ActionAdsName.NATIVE,
                                StatusAdsResult.LOADED,
                                activity,
                                screen,
                                it.createExecutor()
                            )
                        }
                    }

                    override fun onAdOpened() {
                        super.onAdOpened()
                    }
                })
                .build()

        // Start the ad request.
        adLoader.loadAd(
            AdManagerAdRequest.Builder().build()
        )
    }

    /**
     * Shows an already loaded ad in the exit layout. yes is invoked only when there is no ad or
     * when ads are blocked by network or preferences; when the ad is shown, or when inflation
     * fails, yes is not called here.
     */
    fun loadNativeAdsExit(
        activity: Activity,
        parentView: ViewGroup,
        unifiedNativeAd: NativeAd? = null,
        yes: Action2? = null
    ) {
        if (unifiedNativeAd == null) {
            yes?.invoke()
            return
        }
        if (!Checks.isNetworkConnected(activity) || AppPrefs.getInstance().getBoolean("KEY_APP_REMOVE_ADS", false)
            || AppPrefs.getInstance().getBoolean("KEY_APP_PURCHASE", false)
        ) {
            yes?.invoke()
            return
        }
        val adView =
            LayoutInflater.from(activity).inflate(R.layout.ad_mob_unified_exit, null, false) as? NativeAdView
        if (adView != null) {
            // An empty ad unit id means trackPaidAdImpression would skip its Firebase event for
            // impressions from this view.
            defaultUnifiedNativeAdView(unifiedNativeAd, adView, "")
            // The !! throws if the parent view has no native_ads FrameLayout; removeAllViews keeps
            // only one ad view in the container.
            parentView.findViewById<FrameLayout>(R.id.native_ads)!!.apply {
                removeAllViews()
                addView(adView)

            }

            parentView.findViewById<FrameLayout>(R.id.shimmer_view_container)?.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Handles a delivered ad. Any earlier ad in mNativeAd is destroyed before the new one
         * replaces it, and the cast assumes that holder only ever contains a NativeAd.
         * NORMAL_LAYOUT inflates ad_mob_unified, and every other layout type inflates
         * ad_mob_unified_round.
         */
        fun onNativeAdLoaded(
            mNativeAd: AdSource<Any?>,
            templateMedium: NativeAdsModManager,
            adView: AdSource<NativeAdView?>,
            layoutType: AdsLayoutType,
            activity: Activity,
            adsID: String,
            parentView: ViewGroup,
            unifiedNativeAd: NativeAd
        ) {
            mNativeAd.value?.let { (it as NativeAd).destroy() }
            mNativeAd.value = unifiedNativeAd
            templateMedium.mCurrentNativeAd = unifiedNativeAd
            adView.value =
                if (layoutType == AdsLayoutType.NORMAL_LAYOUT) {
                    LayoutInflater.from(activity).inflate(R.layout.ad_mob_unified, null, false) as? NativeAdView
                } else {
                    LayoutInflater.from(activity).inflate(R.layout.ad_mob_unified_round, null, false) as? NativeAdView
                }

            // If the inflated root is not a NativeAdView, the cast yields null: the ad is still
            // stored in both holders and in mCurrentNativeAd but is never shown.
            adView.value?.let {
                templateMedium.defaultUnifiedNativeAdView(unifiedNativeAd, it, adsID)
                parentView.findViewById<FrameLayout>(R.id.native_ads)!!.apply {
                    removeAllViews()
                    addView(adView.value as View)
                }
            }

        }

        /**
         * Converts micros to units by dividing by 1,000,000, so 15000 micros becomes 0.015 in the
         * ad's currency; the same value goes to Adjust ad revenue, the Firebase event and the
         * Adjust event.
         */
        fun trackPaidAdImpression(adUnitId: String, adView: NativeAdView, nativeAd: NativeAd, adValue: AdValue) {
            val adjustAdRevenue =
                AdjustAdRevenue("admob_sdk")
            adjustAdRevenue.setRevenue(adValue.valueMicros / 1000000.0, adValue.currencyCode)
            // The Firebase paid_ad_impression event is sent only for a non-empty unit id. It falls
            // back to the application context when the view has none, and any exception while
            // logging is caught and dropped.
            if (!StringHelper.isEmpty(adUnitId)) {
                val context: Context? = adView.context
                val responseInfo: ResponseInfo? = nativeAd.getResponseInfo()
                val mediation =
                    responseInfo?.mediationAdapterClassName ?: "unknown"
                try {
                    val firebaseAnalytics =
                        FirebaseAnalytics.getInstance(context ?: ApplicationContextHolder.instance.appContext())
                    val bundle = Bundle()
                    bundle.putString("ad_platform", AdsPlatformName.AD_MANAGER.value)
                    bundle.putString("currency", adValue.currencyCode)
                    bundle.putDouble("value", adValue.valueMicros / 1000000.0)
                    bundle.putString("ad_unit_name", adUnitId)
                    bundle.putString("ad_source", mediation)
                    bundle.putString("ad_format", AdsPlatformFormatName.NATIVE.value)
                    firebaseAnalytics.logEvent("paid_ad_impression", bundle)
                } catch (e: Exception) {
                }
            }
            // Adjust ad revenue is tracked for every call, whether or not the Firebase event was
            // sent.
            Adjust.trackAdRevenue(adjustAdRevenue)
            val currencyCode = adValue.currencyCode
            val adjustEvent = AdjustEvent("YOUR_ADJUST_EVENT_TOKEN")
            val revenue = adValue.valueMicros / 1000000.0
            // The currency check ignores case. Three USD impressions of 0.01 accumulate to 0.01,
            // then 0.02, neither above 0.022. The third brings the total to 0.03, which is
            // reported as one event and resets the total to 0.
            if (currencyCode.lowercase(Locale.ROOT) == "USD".lowercase(Locale.ROOT)) {
                // USD revenue is accumulated and only reported once it passes the threshold
                AnalyticsTracker.accumulatedRevenue += revenue
                if (AnalyticsTracker.accumulatedRevenue > 0.022) {
                    adjustEvent.setRevenue(AnalyticsTracker.accumulatedRevenue, currencyCode)
                    Adjust.trackEvent(adjustEvent)
                    AnalyticsTracker.accumulatedRevenue = 0.0
                }
            } else {
                // Other currencies are never accumulated: each impression sends its own event with
                // its own revenue.
                adjustEvent.setRevenue(revenue, currencyCode)
                Adjust.trackEvent(adjustEvent)
            }
        }
    }
}
