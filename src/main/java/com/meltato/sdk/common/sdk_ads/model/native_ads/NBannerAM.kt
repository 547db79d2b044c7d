/*
 * Loads an AdMob native ad into a caller-supplied container and fills a banner-style NativeAdView
 * from it. loadNativeAdmob configures an AdLoader with muted video and a delivery block that
 * inflates one of two layouts and swaps it into the container. It also attaches an AdListener that
 * forwards load results to the optional AdLoadCallback and logs each lifecycle event.
 * populateNativeAdView binds the asset views, hides those whose asset is missing, attaches a
 * paid-event listener that reports revenue to Adjust and the tracking layer, and then hands the ad
 * to the view.
 */
package com.meltato.sdk.common.sdk_ads.model.native_ads

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import app.core.AdLoadCallback
import app.core.AdsTracking as AnalyticsTracker
import app.core.AdsTracking.logAdEvent as trackAdAction
import app.core.TaskExecutor as AdsTrackingConfig
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsLayoutType
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformFormatName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformName
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.dynamic.island.notify.android.R
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

class NBannerAM {
    /**
     * Set to each ad delivered by any call to loadNativeAdmob; this class only assigns it and
     * never destroys it.
     */
    var mCurrentNativeAd: NativeAd? = null
    /**
     * Returns immediately, and the ad arrives asynchronously through the forNativeAd block and the
     * listener. NORMAL_LAYOUT picks the plain layout, and any other layoutType picks the rounded
     * one.
     */
    fun loadNativeAdmob(
        activity: Activity,
        relativeLayout: ViewGroup,
        idAds: String,
        screen: String,
        callback: AdLoadCallback? = null,
        layoutType: AdsLayoutType = AdsLayoutType.NORMAL_LAYOUT
    ) {
        // Previously delivered ad of this load; destroyed when a new one arrives.
        var mNativeAd: NativeAd? = null
        val adLoader = AdLoader.Builder(activity, idAds)
        adLoader.forNativeAd { nativeAd ->
            try {
                // mNativeAd is local to this call, so only an earlier ad delivered to this same
                // loader is destroyed here; ads from previous calls are untouched.
                mNativeAd?.destroy()
                mNativeAd = nativeAd
                mCurrentNativeAd = nativeAd

                // If the inflated root is not a NativeAdView, the cast throws and the catch below
                // swallows it. The container then keeps its old views, while mCurrentNativeAd
                // already points at the new ad.
                val adView =
                    if (layoutType === AdsLayoutType.NORMAL_LAYOUT) LayoutInflater.from(activity)
                        .inflate(
                            R.layout.admod_native_banner_layout, null
                        ) as NativeAdView
                    else LayoutInflater.from(activity).inflate(
                        R.layout.admod_native_banner_layout_round, null
                    ) as NativeAdView
                populateNativeAdView(nativeAd, adView, idAds)
                // Clearing first leaves exactly the one new ad view in the container after each
                // delivery.
                relativeLayout.removeAllViews()
                relativeLayout.addView(adView)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        // Video assets start muted; the options must be attached before build() to apply to this
        // loader.
        val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
        val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
        adLoader.withNativeAdOptions(adOptions)

        adLoader.withAdListener(object : AdListener() {
            override fun onAdClicked() {
                // Every listener event is logged only when the TaskExecutor instance exists;
                // without one the log is skipped, but the AdLoadCallback calls still happen.
                AdsTrackingConfig.getInstance()?.let {
                    trackAdAction(
                        ActionAdsName.NATIVE_BANNER,
                        StatusAdsResult.CLICKED,
                        activity,
                        screen,
                        it.executor()
                    )
                }
            }

            override fun onAdClosed() {
                AdsTrackingConfig.getInstance()?.let {
                    trackAdAction(
                        ActionAdsName.NATIVE_BANNER,
                        StatusAdsResult.CLOSE,
                        activity,
                        screen,
                        it.executor()
                    )
                }
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // The callback is told of the failure, with false as its argument, before the
                // event is tracked; onAdLoaded likewise calls onAdsLoaded first.
                callback?.onAdsLoadFail(false)
                AdsTrackingConfig.getInstance()?.let {
                    trackAdAction(
                        ActionAdsName.NATIVE_BANNER,
                        StatusAdsResult.LOAD_FAIL,
                        activity,
                        screen,
                        it.executor()
                    )
                }
            }

            override fun onAdImpression() {
                AdsTrackingConfig.getInstance()?.let {
                    trackAdAction(
                        ActionAdsName.NATIVE_BANNER,
                        StatusAdsResult.IMPRESSION,
                        activity,
                        screen,
                        it.executor()
                    )
                }
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                callback?.onAdsLoaded()
                AdsTrackingConfig.getInstance()?.let {
                    trackAdAction(
                        ActionAdsName.NATIVE_BANNER,
                        StatusAdsResult.LOADED,
                        activity,
                        screen,
                        it.executor()
                    )
                }
            }

            override fun onAdOpened() {
                AdsTrackingConfig.getInstance()?.let {
                    trackAdAction(
                        ActionAdsName.NATIVE_BANNER,
                        StatusAdsResult.SHOWED,
                        activity,
                        screen,
                        it.executor()
                    )
                }
            }

        }).build().loadAd(AdRequest.Builder().build())

    }

    private fun populateNativeAdView(ad: NativeAd, view: NativeAdView, idAds: String) {
        // Revenue arrives in micros and is divided by 1,000,000 to get currency units, so 2,500
        // micros becomes 0.0025. The raw micros go to trackRevenueMicros unchanged. The adapter
        // name falls back to "unknown" when the response info or its adapter class name is null.
        ad.setOnPaidEventListener { adValue ->
            val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
            adjustAdRevenue.setRevenue(adValue.valueMicros / 1_000_000.0, adValue.currencyCode)
            AnalyticsTracker.REVENUE_INSTANCE.logPaidAdImpression(
                view.context,
                AdsPlatformName.AD_MOB,
                adValue.valueMicros / 1_000_000.0,
                adValue.currencyCode,
                idAds,
                ad.responseInfo?.mediationAdapterClassName ?: "unknown",
                AdsPlatformFormatName.NATIVE
            )
            Adjust.trackAdRevenue(adjustAdRevenue)
            AnalyticsTracker.REVENUE_INSTANCE.trackRevenueMicros(
                adValue.valueMicros, adValue.currencyCode
            )
        }
        // Unlike the safe casts below, this hard cast throws if the media id is absent or not a
        // MediaView, and that failure lands in the caller's catch block.
        val mediaView = view.findViewById<View>(R.id.adAMNative_media) as MediaView
        view.mediaView = mediaView
        view.headlineView = view.findViewById(R.id.adAMNative_headline)
        view.bodyView = view.findViewById(R.id.adAMNative_body)
        view.callToActionView = view.findViewById(R.id.adAMNative_call_to_action)
        view.iconView = view.findViewById(R.id.adAMNative_app_icon)
        view.priceView = view.findViewById(R.id.adAMNative_price)
        view.starRatingView = view.findViewById(R.id.adAMNative_stars)
        view.storeView = view.findViewById(R.id.adAMNative_store)
        view.advertiserView = view.findViewById(R.id.adAMNative_advertiser)
        (view.headlineView as? TextView)?.text = ad.headline
        // A missing text asset is made INVISIBLE, which keeps its space in the layout, whereas a
        // missing icon below uses GONE and collapses it. Each present asset explicitly sets
        // VISIBLE alongside its content.
        if (ad.body == null) {
            view.bodyView?.visibility = View.INVISIBLE
        } else {
            view.bodyView?.visibility = View.VISIBLE
            (view.bodyView as? TextView)?.text = ad.body
        }
        if (ad.callToAction == null) {
            view.callToActionView?.visibility = View.INVISIBLE
        } else {
            view.callToActionView?.visibility = View.VISIBLE
            (view.callToActionView as? TextView)?.text = ad.callToAction
        }
        if (ad.icon == null) {
            view.iconView?.visibility = View.GONE
        } else {
            (view.iconView as? ImageView)?.setImageDrawable(ad.icon?.drawable)
            view.iconView?.visibility = View.VISIBLE
        }
        if (ad.price == null) {
            view.priceView?.visibility = View.INVISIBLE
        } else {
            view.priceView?.visibility = View.VISIBLE
            (view.priceView as? TextView)?.text = ad.price
        }
        if (ad.store == null) {
            view.storeView?.visibility = View.INVISIBLE
        } else {
            view.storeView?.visibility = View.VISIBLE
            (view.storeView as? TextView)?.text = ad.store
        }
        if (ad.starRating == null) {
            view.starRatingView?.visibility = View.INVISIBLE
        } else {
            (view.starRatingView as? RatingBar)?.rating = ad.starRating?.toFloat() ?: 5.0f
            view.starRatingView?.visibility = View.VISIBLE
        }


        if (ad.advertiser == null) {
            view.advertiserView?.visibility = View.INVISIBLE
        } else {
            (view.advertiserView as? TextView)?.text = ad.advertiser
            view.advertiserView?.visibility = View.VISIBLE
        }
        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        view.setNativeAd(ad)
        val vc = ad.mediaContent?.videoController

        // The callbacks object overrides nothing, so it adds no behaviour beyond the defaults, and
        // it is attached only when the media content holds video.
        if (vc != null && vc.hasVideoContent()) {
            // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
            // VideoController will call methods on this object when events occur in the video
            // lifecycle.
            vc.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {}
        }
    }

}
