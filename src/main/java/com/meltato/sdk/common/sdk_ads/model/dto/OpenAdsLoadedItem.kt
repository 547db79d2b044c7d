package com.meltato.sdk.common.sdk_ads.model.dto

import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * An app-open ad that has loaded: adsId is the start time of its load round, loadedTime when it
 * arrived (it is kept for 24 hours).
 */
data class OpenAdsLoadedItem(
    val adsId: Long,
    val priority: Int,
    val loadedTime: Long,
    val loadedAd: AppOpenAd?
)
