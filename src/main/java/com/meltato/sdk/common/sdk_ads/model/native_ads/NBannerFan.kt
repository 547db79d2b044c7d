/*
 * Loads a Facebook Audience Network native banner ad and draws it into a container the caller
 * supplies. loadNativeFan creates a NativeBannerAd, stores it in nativeBannerAd, attaches a
 * listener and starts the load. When onAdLoaded reports the ad that is still stored, inflateAd
 * fills a banner layout from the ad's metadata and registers the title and call-to-action button
 * for clicks. The error, loaded, click and impression callbacks each send an analytics event
 * tagged with the screen name, but only when TaskExecutor.placeholder.getInstance() returns an
 * instance.
 */
package com.meltato.sdk.common.sdk_ads.model.native_ads

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import app.core.AdLoadCallback
import app.core.AnalyticsLogger
import app.core.TaskExecutor
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.dynamic.island.notify.android.R
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeBannerAd

class NBannerFan {
    /**
     * Holds the ad from the latest loadNativeFan call, and each new call replaces it; onAdLoaded
     * compares incoming ads against this field to drop stale ones.
     */
    var nativeBannerAd: NativeBannerAd? = null

    private fun inflateAd(nativeBannerAd: NativeBannerAd, activity: Activity, adView: ViewGroup) {
        // Because onAdLoaded calls this only when the field equals the passed ad, this clears any
        // earlier view registration on that same ad before new views are registered below.
        this.nativeBannerAd?.unregisterView()

        // Add the Ad view into the ad container.
        val nativeAdLayout = NativeAdLayout(activity)

        val inflater = LayoutInflater.from(activity)
        // The inflated view takes its layout params from nativeAdLayout but is added to adView.
        // Earlier children of adView are removed first, so only one banner view is present.
        adView.removeAllViews()
        adView.addView(inflater.inflate(R.layout.native_banner_fb, nativeAdLayout, false))

        adView.also {
            // These lookups succeed only because the inflated layout is now a child of adView; if
            // an id is missing from the layout, assigning null to these non-null types throws.
            val adChoicesContainer: RelativeLayout = adView.findViewById(R.id.ad_choices_container)
            // AdOptionsView needs the NativeAdLayout, and adding it at index 0 puts it first in
            // the cleared choices container.
            val adOptionsView = AdOptionsView(activity, nativeBannerAd, nativeAdLayout)
            adChoicesContainer.removeAllViews()
            adChoicesContainer.addView(adOptionsView, 0)

            // Create native UI using the ad metadata.
            val nativeAdTitle: TextView = adView.findViewById(R.id.native_ad_title)
            val nativeAdSocialContext: TextView = adView.findViewById(R.id.native_ad_social_context)
            val sponsoredLabel: TextView = adView.findViewById(R.id.native_ad_sponsored_label)
            val nativeAdIconView: MediaView = adView.findViewById(R.id.native_icon_view)
            val nativeAdCallToAction: Button = adView.findViewById(R.id.native_ad_call_to_action)

            // Set the Text.
            nativeAdCallToAction.text = nativeBannerAd.adCallToAction
            // INVISIBLE rather than GONE keeps the button's space, so the rest of the banner does
            // not shift when there is no call to action.
            nativeAdCallToAction.visibility =
                if (nativeBannerAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
            nativeAdTitle.text = nativeBannerAd.advertiserName
            nativeAdSocialContext.text = nativeBannerAd.adSocialContext
            sponsoredLabel.text = nativeBannerAd.sponsoredTranslation

            // Register the Title and CTA button to listen for clicks.
            val clickableViews: MutableList<View> = ArrayList()
            clickableViews.add(nativeAdTitle)
            clickableViews.add(nativeAdCallToAction)
            // Clicks are reported only for the title and CTA button; the icon MediaView is passed
            // separately so the SDK can draw the ad icon into it.
            this.nativeBannerAd?.registerViewForInteraction(
                    adView, nativeAdIconView, clickableViews
            )
        }
    }

    fun loadNativeFan(
        activity: Activity, relativeLayout: ViewGroup, idAds: String, screen: String,
        callback: AdLoadCallback? = null

    ) {
        // Instantiate a NativeBannerAd object.
        nativeBannerAd = NativeBannerAd(activity, idAds)

        val nativeAdListener: NativeAdListener = object : NativeAdListener {
            override fun onMediaDownloaded(ad: Ad) {
            }

            override fun onError(ad: Ad, adError: AdError) {
                Log.e("sdk_ads_tag", "Native_FB_onError" + adError.errorMessage + " ${ad.placementId}")
                // Each event asks for a new executor from createExecutor; with no instance, the
                // event is silently skipped.
                TaskExecutor.placeholder.getInstance()?.let { instance ->
                    AnalyticsLogger.logAdEvent(
                            ActionAdsName.NATIVE_BANNER
                            ,StatusAdsResult.LOAD_FAIL
                            , activity, screen, instance.createExecutor()
                    )
                }
            }

            override fun onAdLoaded(ad: Ad) {
                // Example: if loadNativeFan runs twice quickly, the first ad's onAdLoaded sees the
                // field pointing to the second ad, so nothing is drawn, yet the LOADED event below
                // is still logged for it.
                if (nativeBannerAd == ad) {
                    nativeBannerAd?.let { loadedAd ->
                        inflateAd(loadedAd, activity, relativeLayout)
                    }
                }
                TaskExecutor.placeholder.getInstance()?.let { instance ->
                    AnalyticsLogger.logAdEvent(
                            ActionAdsName.NATIVE_BANNER
                            ,StatusAdsResult.LOADED
                            , activity, screen, instance.createExecutor()
                    )
                }
            }

            // Clicks and impressions change no views here; they only record analytics under
            // NATIVE_BANNER.
            override fun onAdClicked(ad: Ad) {
                TaskExecutor.placeholder.getInstance()?.let { instance ->
                    AnalyticsLogger.logAdEvent(
                            ActionAdsName.NATIVE_BANNER
                            ,StatusAdsResult.CLICKED
                            , activity, screen, instance.createExecutor()
                    )
                }
            }

            override fun onLoggingImpression(ad: Ad) {
                TaskExecutor.placeholder.getInstance()?.let { instance ->
                    AnalyticsLogger.logAdEvent(
                            ActionAdsName.NATIVE_BANNER
                            ,StatusAdsResult.IMPRESSION
                            , activity, screen, instance.createExecutor()
                    )
                }
            }

        }

        // Load the ad; the listener inflates it into the layout once loaded
        nativeBannerAd?.loadAd(nativeBannerAd?.buildLoadAdConfig()?.withAdListener(nativeAdListener)?.build())
    }
}
