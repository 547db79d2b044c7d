package com.meltato.sdk.common.sdk_ads.model.dto

/**
 * One app-open ad unit of the open ads config; screenName is a ScreenAds value.
 */
data class OpenAdsItemDetails(
    val idAds: String = "",
    val screenName: String = "",
    val priority: Int = 0,
    val isBid: Boolean = false,
    val adsName: String? = null
)
