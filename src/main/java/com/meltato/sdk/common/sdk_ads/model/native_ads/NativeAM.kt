/*
 * Loads AdMob native ads, fills an inflated NativeAdView with the ad's assets, and places it in
 * the host's FrameLayout with id native_ads. initAdMob does everything in one call: it checks
 * eligibility, builds an AdLoader, picks a layout by layoutType when an ad arrives, fills it
 * through defaultUnifiedNativeAdView and swaps it into the container. The exit-app flow takes two
 * calls. initAdMobExitApp preloads and stores the filled view and a loaded flag in the shared
 * AdController singleton, and showNativeAdExit later attaches that view or runs a fallback
 * callback. Each filled ad reports paid events to Adjust and the tracker, and each load result is
 * logged under the screen field or "exit".
 */
package com.meltato.sdk.common.sdk_ads.model.native_ads

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import app.core.common.AdController
import app.core.AdLoadCallback
import app.core.common.AdsRegistry
import app.core.AdsTracking as AnalyticsLogger
import app.core.AdsTracking as AnalyticsTracker
import app.core.AppPrefs
import app.core.common.NetworkUtils
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsLayoutType
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformFormatName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformName
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.dynamic.island.notify.android.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAM {

    /**
     * The listener callbacks read this when they fire, not when the load starts. Changing it after
     * initAdMob but before the ad loads changes the screen name that gets logged.
     */
    var screen: String = ""

    fun initAdMob(
        activity: Activity,
        parentView: ViewGroup,
        adsID: String,
        layoutType: AdsLayoutType = AdsLayoutType.NORMAL_LAYOUT,
        adLoadCallback: AdLoadCallback? = null
    ) {
        // All four checks must pass. No network, a blank ID, or either preference set to true ends
        // the call silently, without notifying adLoadCallback.
        val canShow: Boolean =
            NetworkUtils.isNetworkAvailable(activity)
                    && !AppPrefs.getInstance().getBoolean("KEY_APP_REMOVE_ADS", false)
                    && !AppPrefs.getInstance().getBoolean("KEY_APP_PURCHASE", false)
                    && !adsID.isBlank()

        if (!canShow) {
            return
        }

        // The forNativeAd lambda captures these locals, so they last across deliveries from this
        // one loader. Separate calls of initAdMob do not share them.
        var mNativeAd: NativeAd? = null
        var adView: NativeAdView? = null

        val adLoader: AdLoader.Builder = AdLoader.Builder(activity, adsID)
        adLoader.forNativeAd { unifiedNativeAd ->
            // Release the previously loaded ad before keeping the new one
            mNativeAd?.destroy()
            mNativeAd = unifiedNativeAd
            // NORMAL_LAYOUT uses ad_mob_unified, CUSTOM_LAYOUT uses ad_mob_native_custom_mini, and
            // any other value uses ad_mob_unified_round. The safe cast gives null when the
            // inflated root is not a NativeAdView. In that case the lambda returns before anything
            // is filled or attached.
            adView = if (layoutType == AdsLayoutType.NORMAL_LAYOUT) {
                LayoutInflater.from(activity).inflate(R.layout.ad_mob_unified, null, false) as? NativeAdView
            } else if (layoutType == AdsLayoutType.CUSTOM_LAYOUT) {
                LayoutInflater.from(activity)
                    .inflate(R.layout.ad_mob_native_custom_mini, null, false) as? NativeAdView
            } else {
                LayoutInflater.from(activity).inflate(R.layout.ad_mob_unified_round, null, false) as? NativeAdView
            }
            val mNativeAdView2: NativeAdView? = adView
            if (mNativeAdView2 != null) {
                defaultUnifiedNativeAdView(unifiedNativeAd, mNativeAdView2, adsID)
            } else return@forNativeAd

            // parentView must contain a FrameLayout with id native_ads. Clearing it first means a
            // newer ad replaces the old view instead of stacking beside it.
            val fAdsNativeLarge = parentView.findViewById<FrameLayout>(R.id.native_ads)!!
            fAdsNativeLarge.removeAllViews()
            fAdsNativeLarge.addView(adView)
        }
        // Video creatives start muted. The options apply to every ad this loader delivers.
        val videoOptions: VideoOptions = VideoOptions.Builder().setStartMuted(true).build()
        val adOptions: NativeAdOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
        adLoader.withNativeAdOptions(adOptions)

        val adListener: AdListener = object : AdListener() {
            override fun onAdClicked() {
                super.onAdClicked()
            }
            override fun onAdClosed() {
                super.onAdClosed()
            }
            // The caller receives onAdsLoadFail(false). The analytics event is logged only when
            // AdsRegistry.getInstance() returns non-null, and its executor is passed to the
            // logger.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                adLoadCallback?.onAdsLoadFail(false)
                AdsRegistry.getInstance()?.let {
                    AnalyticsLogger.logAdEvent(
                        ActionAdsName.NATIVE,
                        StatusAdsResult.LOAD_FAIL,
                        activity,
                        screen,
                        it.executor(),
                    )
                }
            }

            override fun onAdImpression() {
                super.onAdImpression()
            }
            // The caller is notified first. Then the placeholder shimmer container is hidden if
            // the host layout has one, and the null-safe lookup skips it otherwise.
            override fun onAdLoaded() {
                super.onAdLoaded()
                adLoadCallback?.onAdsLoaded()

                parentView.findViewById<FrameLayout>(R.id.shimmer_view_container)?.visibility = View.GONE

                AdsRegistry.getInstance()?.let {
                    AnalyticsLogger.logAdEvent(
                        ActionAdsName.NATIVE,
                        StatusAdsResult.LOADED,
                        activity,
                        screen,
                        it.executor(),
                    )
                }
            }

            override fun onAdOpened() {
                super.onAdOpened()
            }
        }
        adLoader.withAdListener(adListener)
        val adLoadNative: AdLoader = adLoader.build()
        adLoadNative.loadAd(AdRequest.Builder().build())


    }

    fun initAdMobExitApp(
        activity: Activity,
        adsID: String,
        adLoadCallback: AdLoadCallback? = null
    ) {
        var mNativeAd: NativeAd? = null
        val adController = AdController.getInstance()
        // The flag is reset before the eligibility check. A call that returns early therefore
        // still leaves showNativeAdExit taking its fallback path until a new ad loads.
        adController.exitAdLoaded = false

        // Unlike initAdMob, this reads through getPreferences(). If that returns null, the `!=
        // true` comparisons treat the user as not having purchased or removed ads.
        val canShow: Boolean =
            (NetworkUtils.isNetworkAvailable(activity)
                    && AppPrefs.getInstance().getPreferences()?.getBoolean("KEY_APP_REMOVE_ADS", false) != true
                    && AppPrefs.getInstance().getPreferences()?.getBoolean("KEY_APP_PURCHASE", false) != true)

        if (!canShow || adsID.isBlank()) {
            return
        }

        val adLoader: AdLoader.Builder = AdLoader.Builder(activity, adsID)
        adLoader.forNativeAd { nativeAd ->
            mNativeAd?.destroy()
            mNativeAd = nativeAd

            // The exit ad view is kept in AdController until showNativeAdExit attaches it
            AdController.getInstance().exitAdView = activity.layoutInflater
                .inflate(R.layout.ad_mob_unified_exit, null) as NativeAdView

            AdController.getInstance().exitAdView?.let { defaultUnifiedNativeAdView(nativeAd, it, adsID) }
        }
        val videoOptions: VideoOptions = VideoOptions.Builder().setStartMuted(true).build()
        // The exit layout asks for the AdChoices icon in the top-right corner and for multiple
        // images, along with muted video.
        val adOptions: NativeAdOptions =
            NativeAdOptions.Builder()
                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                .setRequestMultipleImages(true)
                .setVideoOptions(videoOptions)
                .build()
        adLoader.withNativeAdOptions(adOptions)

        val adListener: AdListener = object : AdListener() {
            override fun onAdClicked() {
                super.onAdClicked()
            }
            override fun onAdClosed() {
                super.onAdClosed()
            }
            // A failure only logs the event. exitAdLoaded stays false from the reset above, so
            // showNativeAdExit falls back to its callback.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                AdsRegistry.getInstance()?.let {
                    AnalyticsLogger.logAdEvent(
                        ActionAdsName.NATIVE,
                        StatusAdsResult.LOAD_FAIL,
                        activity,
                        "exit",
                        it.executor()
                    )
                }
            }

            override fun onAdImpression() {
                super.onAdImpression()
            }
            override fun onAdLoaded() {
                super.onAdLoaded()
                // showNativeAdExit shows the ad only when this flag is true and exitAdView is
                // non-null.
                AdController.getInstance().exitAdLoaded = true
                AdsRegistry.getInstance()?.let {
                    AnalyticsLogger.logAdEvent(
                        ActionAdsName.NATIVE,
                        StatusAdsResult.LOADED,
                        activity,
                        "exit",
                        it.executor()
                    )
                }
            }

            override fun onAdOpened() {
                super.onAdOpened()
            }
        }
        adLoader.withAdListener(adListener)
        val adLoadNative: AdLoader = adLoader.build()
        adLoadNative.loadAd(AdRequest.Builder().build())

    }

    /**
     * The stored view is shown only if both AdController fields are set. Otherwise the callback
     * runs so the caller can continue without an ad. Like initAdMob, this needs a native_ads
     * FrameLayout inside parentView.
     */
    fun showNativeAdExit(parentView: ViewGroup, callback: (() -> Unit)?) {
        val adController = AdController.getInstance()
        if (adController.exitAdLoaded && adController.exitAdView != null) {
            parentView.findViewById<FrameLayout>(R.id.shimmer_view_container)?.visibility = View.GONE
            val fAdsNativeLarge = parentView.findViewById<FrameLayout>(R.id.native_ads)!!
            fAdsNativeLarge.removeAllViews()
            fAdsNativeLarge.addView(adController.exitAdView)
        } else {
            callback?.invoke()
        }
    }

    private fun defaultUnifiedNativeAdView(
        unifiedNativeAd: NativeAd,
        adView: NativeAdView,
        adsID: String
    ) {

        // valueMicros counts millionths of the currency unit, so 2,500,000 micros becomes 2.5.
        // That converted amount goes to AdjustAdRevenue and logPaidAdImpression, while
        // trackRevenueMicros receives the raw micros. When response info is missing, the adapter
        // name falls back to "unknown".
        unifiedNativeAd.setOnPaidEventListener { value ->
            val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
            adjustAdRevenue.setRevenue(
                value.valueMicros / 1000000.0, value.currencyCode
            )
            AnalyticsTracker.logPaidAdImpression(
                adView.context,
                AdsPlatformName.AD_MOB,
                value.valueMicros / 1000000.0,
                value.currencyCode,
                adsID,
                unifiedNativeAd.responseInfo?.mediationAdapterClassName ?: "unknown",
                AdsPlatformFormatName.NATIVE
            )
            Adjust.trackAdRevenue(adjustAdRevenue)
            AnalyticsTracker.trackRevenueMicros(
                value.valueMicros,
                value.currencyCode,
            )
        }
        // Asset views are found by fixed adNative_* ids, so every layout passed in must use them.
        // A missing id yields null, and the null-safe calls below then skip that asset.
        adView.setMediaView(
            adView
                .findViewById<MediaView>(R.id.adNative_media)
        )
        adView.headlineView = adView.findViewById(R.id.adNative_headline)
        adView.bodyView = adView.findViewById(R.id.adNative_body)
        adView.callToActionView = adView.findViewById(R.id.adNative_call_to_action)
        adView.iconView = adView.findViewById(R.id.adNative_app_icon)
        adView.priceView = adView.findViewById(R.id.adNative_price)
        adView.starRatingView = adView.findViewById(R.id.adNative_stars)
        adView.storeView = adView.findViewById(R.id.adNative_store)
        adView.advertiserView = adView.findViewById(R.id.adNative_advertiser)
        (adView.headlineView as? TextView)?.setText(unifiedNativeAd.headline)
        if (unifiedNativeAd.body == null) {
            adView.bodyView?.visibility = TextView.INVISIBLE
        } else {
            adView.bodyView?.visibility = TextView.VISIBLE
            (adView.bodyView as? TextView)?.setText(unifiedNativeAd.body)
        }
        if (unifiedNativeAd.callToAction == null) {
            adView.callToActionView?.visibility = TextView.INVISIBLE
        } else {
            adView.callToActionView?.visibility = TextView.VISIBLE
            (adView.callToActionView as? TextView)?.setText(unifiedNativeAd.callToAction)
        }
        // A missing icon uses GONE instead, which collapses its space. When the icon is present,
        // its drawable is set before the view becomes visible.
        if (unifiedNativeAd.icon == null) {
            adView.iconView?.visibility = ImageView.GONE
        } else {
            (adView.iconView as? ImageView)?.setImageDrawable(unifiedNativeAd.icon?.drawable)
            adView.iconView?.visibility = ImageView.VISIBLE
        }
        if (unifiedNativeAd.price == null) {
            adView.priceView?.visibility = TextView.INVISIBLE
        } else {
            adView.priceView?.visibility = TextView.VISIBLE
            (adView.priceView as? TextView)?.setText(unifiedNativeAd.price)
        }
        if (unifiedNativeAd.store == null) {
            adView.storeView?.visibility = TextView.GONE
        } else {
            adView.storeView?.visibility = TextView.GONE
            (adView.storeView as? TextView)?.setText(unifiedNativeAd.store)
        }
        if (unifiedNativeAd.starRating == null) {
            adView.starRatingView?.visibility = TextView.INVISIBLE
        } else {
            (adView.starRatingView as? RatingBar)?.setRating(
                unifiedNativeAd.starRating?.toFloat() ?: 5.0f
            )
            adView.starRatingView?.visibility = TextView.VISIBLE
        }
        if (unifiedNativeAd.advertiser == null) {
            adView.advertiserView?.visibility = TextView.GONE
        } else {
            (adView.advertiserView as? TextView)?.setText(unifiedNativeAd.advertiser)
            adView.advertiserView?.visibility = TextView.GONE
        }
        // The ad is attached only after every asset view is registered above, because the SDK
        // tracks clicks and impressions on the views present at this point. The call-to-action
        // view is set as the click-confirming view.
        adView.setNativeAd(unifiedNativeAd)
        adView.setClickConfirmingView(adView.callToActionView)
        // Lifecycle callbacks are registered only when the media content reports video, and the
        // anonymous object overrides none of the callbacks.
        val vc: VideoController? = unifiedNativeAd.mediaContent?.getVideoController()
        if (vc?.hasVideoContent() == true) {
            vc.setVideoLifecycleCallbacks(object : VideoController.VideoLifecycleCallbacks() {})
        }

    }

}
