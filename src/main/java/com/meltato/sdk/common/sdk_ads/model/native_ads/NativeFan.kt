/*
 * Loads and renders native ads from the Facebook Audience Network SDK in three ways. loadNativeFan
 * inflates the ad into an activity or dialog as soon as it loads. loadNativeFanFragment and
 * initNativeFanForExit instead keep the ad in the AdsManager singleton through its nativeAd and
 * isAdReady fields. showNativeAdExit later reads those fields to render with the exit layout, so a
 * load must have completed before it is called. Every listener reports load failure, load, click
 * and impression events to AnalyticsLogger, but only when a TaskExecutor instance exists.
 */
package com.meltato.sdk.common.sdk_ads.model.native_ads

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import app.core.Action2
import app.core.AdLoadCallback
import app.core.AdsManager
import app.core.AdsTracking as AnalyticsLogger
import app.core.TaskExecutor
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsLayoutType
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.dynamic.island.notify.android.R
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener

/**
 * Holds no ad state of its own apart from the analytics screen label; every ad it shares between
 * calls lives in AdsManager.
 */
class NativeFan {

    var mCurrentNativeAd: NativeAd? = null
    /**
     * Screen name attached to every analytics event from loadNativeFan and loadNativeFanFragment;
     * the exit flow sends the literal "exit" instead, and this stays empty unless a caller sets it
     * first.
     */
    var screen = ""

    /**
     * Each call creates a fresh NativeAd that is kept only by its listener closure, never by
     * AdsManager. When dialog is non-null, every view lookup in inflateAd searches the dialog
     * instead of the activity.
     */
    fun loadNativeFan(
        activity: Activity,
        dialog: Dialog?,
        idAds: String,
        adListener: AdLoadCallback? = null
    ) {
        val nativeAd = NativeAd(activity, idAds)
        val nativeAdListener = object : NativeAdListener {
            override fun onMediaDownloaded(ad: Ad) {
            }

            // On failure the caller hears onAdsLoadFail(false) and a LOAD_FAIL event is logged;
            // nothing is inflated.
            override fun onError(ad: Ad, adError: AdError) {
                adListener?.onAdsLoadFail(false)
                val errorMessage =
                    "Native ad Fan failed to load: " + adError.errorMessage + "\n " + adError
                val adContainer = activity.findViewById<FrameLayout>(R.id.native_ads)
                // If TaskExecutor.getInstance() returns null, the event is skipped without any
                // error, and the same holds in every listener below.
                TaskExecutor.getInstance()?.let { task ->
                    AnalyticsLogger.logAdEvent(
                        ActionAdsName.NATIVE,
                        StatusAdsResult.LOAD_FAIL,
                        activity,
                        screen,
                        task.executor()
                    )
                }
            }

            // In this flow the caller is never told of success; only the failure path reaches
            // adListener.
            override fun onAdLoaded(ad: Ad) {
                // Ignore callbacks for any ad other than the one requested here
                if (nativeAd != ad) {
                    return
                }
                // Inflation runs before LOADED is logged, so a layout missing one of the views
                // inflateAd requires with !! throws here and no LOADED event is sent.
                inflateAd(nativeAd, activity, dialog)
                TaskExecutor.getInstance()?.let { task ->
                    AnalyticsLogger.logAdEvent(
                        ActionAdsName.NATIVE,
                        StatusAdsResult.LOADED,
                        activity,
                        screen,
                        task.executor()
                    )
                }
            }

            override fun onAdClicked(ad: Ad) {
                TaskExecutor.getInstance()?.let { task ->
                    AnalyticsLogger.logAdEvent(
                        ActionAdsName.NATIVE,
                        StatusAdsResult.CLICKED,
                        activity,
                        screen,
                        task.executor()
                    )
                }
            }

            override fun onLoggingImpression(ad: Ad) {
                TaskExecutor.getInstance()?.let { task ->
                    AnalyticsLogger.logAdEvent(
                        ActionAdsName.NATIVE,
                        StatusAdsResult.IMPRESSION,
                        activity,
                        screen,
                        task.executor()
                    )
                }
            }
        }

        // Request an ad
        nativeAd.loadAd(
            nativeAd.buildLoadAdConfig()?.withAdListener(nativeAdListener)?.build()
        )
    }

    /**
     * The loaded ad is published to AdsManager so that showNativeAdExit can render the same ad
     * again later; layoutType picks the inflated layout as mapped in inflateAdFragment.
     */
    fun loadNativeFanFragment(
        view: View,
        activity: Activity,
        idAds: String,
        adListener: AdLoadCallback? = null,
        layoutType: AdsLayoutType
    ) {
        // The previous shared ad is destroyed and the ready flag cleared before the new request,
        // so showNativeAdExit falls back to its callback while this load is pending.
        AdsManager.getInstance().apply {
            isAdReady = false
            nativeAd?.destroy()
        }

        val nativeAd = NativeAd(activity, idAds)
        val nativeAdListener = object : NativeAdListener {
            override fun onMediaDownloaded(ad: Ad) {
            }

            override fun onError(ad: Ad, adError: AdError) {
                adListener?.onAdsLoadFail(false)
                TaskExecutor.getInstance()?.let { task ->
                    AnalyticsLogger.logAdEvent(
                        ActionAdsName.NATIVE,
                        StatusAdsResult.LOAD_FAIL,
                        activity,
                        screen,
                        task.executor()
                    )
                }
                val errorMessage =
                    "Native ad Fan failed to load: " + adError.errorMessage
                val adContainer = activity.findViewById<FrameLayout>(R.id.native_ads)
            }

            // The caller's onAdsLoaded and the LOADED event happen before the identity check, so
            // they fire for any ad delivered to this listener; only the requested ad is stored and
            // inflated.
            override fun onAdLoaded(ad: Ad) {
                adListener?.onAdsLoaded()
                TaskExecutor.getInstance()?.let { task ->
                    AnalyticsLogger.logAdEvent(
                        ActionAdsName.NATIVE,
                        StatusAdsResult.LOADED,
                        activity,
                        screen,
                        task.executor()
                    )
                }

                // Ignore callbacks for any ad other than the one requested here
                if (nativeAd != ad) return

                // The flag and the ad are set together, and showNativeAdExit renders only when
                // both are present.
                AdsManager.getInstance().isAdReady = true
                AdsManager.getInstance().nativeAd = nativeAd

                // The safe call skips views that have no shimmer placeholder.
                view.findViewById<FrameLayout>(R.id.shimmer_view_container)?.apply {
                    visibility = View.GONE
                }

                inflateAdFragment(nativeAd, activity, view, layoutType)
            }

            override fun onAdClicked(ad: Ad) {
                TaskExecutor.getInstance()?.let { task ->
                    AnalyticsLogger.logAdEvent(
                        ActionAdsName.NATIVE,
                        StatusAdsResult.CLICKED,
                        activity,
                        screen,
                        task.executor()
                    )
                }
            }

            override fun onLoggingImpression(ad: Ad) {
                TaskExecutor.getInstance()?.let { task ->
                    AnalyticsLogger.logAdEvent(
                        ActionAdsName.NATIVE,
                        StatusAdsResult.IMPRESSION,
                        activity,
                        screen,
                        task.executor()
                    )
                }
            }
        }

        // Request an ad
        nativeAd.loadAd(nativeAd.buildLoadAdConfig()?.withAdListener(nativeAdListener)?.build())
    }

    /**
     * Both the container and the ad-choices lookups use !!, so the activity or dialog must contain
     * native_ad_container and ad_choices_container or this throws.
     */
    private fun inflateAd(nativeAd: NativeAd?, activity: Activity, dialog: Dialog?) {
        // Unregister views previously bound to the ad
        nativeAd?.unregisterView()

        val nativeAdLayout =
            if (dialog != null) dialog.findViewById<NativeAdLayout>(R.id.native_ad_container)!!
            else activity.findViewById<NativeAdLayout>(R.id.native_ad_container)!!

        // Add the Ad view into the ad container.
        val inflater = LayoutInflater.from(activity)
        // Inflate the Ad view.
        val adView = inflater.inflate(R.layout.native_ad_layout, nativeAdLayout, false)
        val adContainer = adView as ViewGroup
        // The ad view is appended to whatever the container already holds; only the ad-choices
        // container is cleared below.
        nativeAdLayout.addView(adView)

        // Add the AdOptionsView

        val adChoicesContainer =
            if (dialog != null) dialog.findViewById<ViewGroup>(R.id.ad_choices_container)!!
            else activity.findViewById<ViewGroup>(R.id.ad_choices_container)!!

        // The options view is built for this ad and container before the text fields are filled.
        val adOptionsView = com.facebook.ads.AdOptionsView(activity, nativeAd, nativeAdLayout)
        // Clearing first keeps a single AdOptionsView in the container when an ad is inflated
        // again.
        adChoicesContainer.removeAllViews()
        adChoicesContainer.addView(adOptionsView, 0)

        // Create native UI using the ad metadata.
        val nativeAdIcon: MediaView = adView.findViewById(R.id.native_ad_icon)!!
        val nativeAdTitle = adView.findViewById<TextView>(R.id.native_ad_title)!!
        val nativeAdMedia: MediaView = adView.findViewById(R.id.native_ad_media)!!
        val nativeAdSocialContext = adView.findViewById<TextView>(R.id.native_ad_social_context)!!
        val nativeAdBody = adView.findViewById<TextView>(R.id.native_ad_body)!!
        val sponsoredLabel = adView.findViewById<TextView>(R.id.native_ad_sponsored_label)!!
        val nativeAdCallToAction = adView.findViewById<Button>(R.id.native_ad_call_to_action)!!

        // Set the Text.
        nativeAdTitle.text = nativeAd?.advertiserName
        nativeAdBody.text = nativeAd?.adBodyText
        nativeAdSocialContext.text = nativeAd?.adSocialContext
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        nativeAdCallToAction.visibility = if (nativeAd != null && nativeAd.hasCallToAction()) View.VISIBLE
        else View.INVISIBLE
        nativeAdCallToAction.text = nativeAd?.adCallToAction
        sponsoredLabel.text = nativeAd?.sponsoredTranslation


        // Create a list of clickable views
        val clickableViews: MutableList<View?> = ArrayList()
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeAdCallToAction)

        // Register the Title and CTA button to listen for clicks.
        nativeAd?.registerViewForInteraction(
            adContainer,
            nativeAdMedia,
            nativeAdIcon,
            clickableViews
        )
    }
    /**
     * Unlike inflateAd, the container and ad-choices lookups here tolerate a missing view, but
     * every field inside the inflated layout is still required through !!.
     */
    private fun inflateAdFragment(
        nativeAd: NativeAd?,
        activity: Activity,
        view: View,
        type: AdsLayoutType
    ) {
        // Unregister views previously bound to the ad
        nativeAd?.unregisterView()

        view.findViewById<FrameLayout>(R.id.shimmer_view_container)?.apply {
            visibility = View.GONE
        }

        // If the view has no native_ad_container, the layout is inflated with a null parent, is
        // not attached anywhere, and is still bound to the ad below.
        val nativeAdLayout = view.findViewById<NativeAdLayout?>(R.id.native_ad_container)

        // Add the Ad view into the ad container.
        val inflater = LayoutInflater.from(activity)
        // Inflate the Ad view for the requested layout type.
        val layout = when (type) {
            AdsLayoutType.NORMAL_LAYOUT -> {
                R.layout.native_ad_layout
            }
            AdsLayoutType.ROUND_ALL_LAYOUT -> {
                R.layout.native_ad_layout_round
            }
            else -> {
                R.layout.native_ad_layout_exit
            }
        }
        val adView = inflater.inflate(layout, nativeAdLayout, false)
        val adContainer = adView as ViewGroup
        nativeAdLayout?.addView(adView)

        // Add the AdOptionsView
        val adChoicesContainer =
            view.findViewById<ViewGroup>(R.id.ad_choices_container)

        // When nativeAdLayout is null, the options view receives a null layout.
        val adOptionsView = com.facebook.ads.AdOptionsView(activity, nativeAd, nativeAdLayout)
        // Clearing first keeps one options view across repeated renders; a missing container is
        // skipped.
        adChoicesContainer?.removeAllViews()
        adChoicesContainer?.addView(adOptionsView, 0)

        // Create native UI using the ad metadata.
        val nativeAdIcon: MediaView = adView.findViewById(R.id.native_ad_icon)!!
        val nativeAdTitle = adView.findViewById<TextView>(R.id.native_ad_title)!!
        val nativeAdMedia: MediaView = adView.findViewById(R.id.native_ad_media)!!
        val nativeAdSocialContext = adView.findViewById<TextView>(R.id.native_ad_social_context)!!
        val nativeAdBody = adView.findViewById<TextView>(R.id.native_ad_body)!!
        val sponsoredLabel = adView.findViewById<TextView>(R.id.native_ad_sponsored_label)!!
        val nativeAdCallToAction = adView.findViewById<Button>(R.id.native_ad_call_to_action)!!

        // Set the Text.
        nativeAdTitle?.text = nativeAd?.advertiserName
        nativeAdBody?.text = nativeAd?.adBodyText
        nativeAdSocialContext?.text = nativeAd?.adSocialContext
        nativeAdCallToAction?.visibility = if (nativeAd != null && nativeAd.hasCallToAction()) View.VISIBLE
        else View.INVISIBLE
        nativeAdCallToAction?.text = nativeAd?.adCallToAction
        sponsoredLabel?.text = nativeAd?.sponsoredTranslation


        // Create a list of clickable views
        val clickableViews: MutableList<View> = ArrayList()
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeAdCallToAction)

        // Register the Title and CTA button to listen for clicks.
        nativeAd?.registerViewForInteraction(
            adContainer,
            nativeAdMedia,
            nativeAdIcon,
            clickableViews
        )
    }

    /**
     * The new ad is written straight into AdsManager after destroying the previous one and
     * clearing the flag. Nothing is rendered here; showNativeAdExit does that later.
     */
    fun initNativeFanForExit(activity: Activity, idAds: String, adListener: AdLoadCallback? = null) {
        AdsManager.getInstance().apply {
            isAdReady = false

            nativeAd?.destroy()
            nativeAd = NativeAd(activity, idAds)
        }
        val nativeAdListener = object : NativeAdListener {
            override fun onMediaDownloaded(ad: Ad) {
            }

            override fun onError(ad: Ad, adError: AdError) {
                // Clearing the shared ad makes showNativeAdExit invoke its callback at once
                // instead of rendering.
                AdsManager.getInstance().nativeAd = null
                val errorMessage =
                    "Native ad Fan failed to load: " + adError.errorMessage

                TaskExecutor.getInstance()?.let { task ->
                    AnalyticsLogger.logAdEvent(
                        ActionAdsName.NATIVE,
                        StatusAdsResult.LOAD_FAIL,
                        activity,
                        "exit",
                        task.executor()
                    )
                }
            }

            // Only the ready flag is set; there is no identity check, no inflation and no call to
            // adListener on success.
            override fun onAdLoaded(ad: Ad) {
                AdsManager.getInstance().isAdReady = true
                TaskExecutor.getInstance()?.let { task ->
                    AnalyticsLogger.logAdEvent(
                        ActionAdsName.NATIVE,
                        StatusAdsResult.LOADED,
                        activity,
                        "exit",
                        task.executor()
                    )
                }
            }

            override fun onAdClicked(ad: Ad) {
                TaskExecutor.getInstance()?.let { task ->
                    AnalyticsLogger.logAdEvent(
                        ActionAdsName.NATIVE,
                        StatusAdsResult.CLICKED,
                        activity,
                        "exit",
                        task.executor()
                    )
                }
            }

            override fun onLoggingImpression(ad: Ad) {
                TaskExecutor.getInstance()?.let { task ->
                    AnalyticsLogger.logAdEvent(
                        ActionAdsName.NATIVE,
                        StatusAdsResult.IMPRESSION,
                        activity,
                        "exit",
                        task.executor()
                    )
                }
            }
        }
        // The request goes through the singleton field assigned just above, so the listener's
        // results apply to that same shared ad.
        AdsManager.getInstance().nativeAd?.loadAd(
            AdsManager.getInstance().nativeAd?.buildLoadAdConfig()?.withAdListener(nativeAdListener)?.build()
        )
    }

    /**
     * If the shared ad is missing or not ready, onShowSuccess runs immediately and nothing is
     * shown. For example, after the exit load fails, nativeAd is null and the callback fires at
     * once. When an ad is ready, the callback is not invoked here.
     */
    fun showNativeAdExit(view: View?, activity: Activity, onShowSuccess: Action2?) {
        if (AdsManager.getInstance().nativeAd == null || !AdsManager.getInstance().isAdReady) {
            onShowSuccess?.invoke()
            return
        }
        // With a null view and a ready ad, nothing is rendered and onShowSuccess is not called.
        view?.let {
            inflateAdFragment(
                AdsManager.getInstance().nativeAd as NativeAd?,
                activity,
                view,
                AdsLayoutType.EXIT_LAYOUT
            )
        }
    }

}
