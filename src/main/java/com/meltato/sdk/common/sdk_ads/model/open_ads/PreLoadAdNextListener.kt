/*
 * Links one step of a load chain back to AppOpenManager. On success it tells the caller's listener
 * and reports "loaded" to the timing callback. On failure it calls preLoadAdNext again with the
 * same iterator and arguments, so entries the iterator has already yielded are not revisited.
 */
package com.meltato.sdk.common.sdk_ads.model.open_ads

import app.core.AdsLoadListener

import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsItemDetails
import com.google.android.gms.ads.AdRequest

class PreLoadAdNextListener(
    private val callbackLoadAds: AdsLoadListener?,
    private val callbackAds: (String) -> Unit,
    private val appOpenManager: AppOpenManager,
    private val listDto: Iterator<OpenAdsItemDetails>,
    private val request: AdRequest,
    private val trackingScreen: String,
    private val adsName: String,
    private val adsCustomId: Long,
) : AdsLoadListener {
    override fun onAdsLoaded() {
        // The caller's listener is notified before the timing callback records "loaded".
        callbackLoadAds?.onAdsLoaded()
        callbackAds.invoke("loaded")
    }

    override fun onAdsLoadFail(retry: Boolean) {
        // The same iterator object is passed back, so the next call resumes where the failed one
        // left off.
        appOpenManager.preLoadAdNext(
            listDto = listDto,
            request = request,
            callbackLoadAds = callbackLoadAds,
            trackingScreen = trackingScreen,
            adsName = adsName,
            adsCustomId = adsCustomId,
            callbackAds = callbackAds,
        )
    }
}
