package com.meltato.sdk.common.sdk_ads.model.dto

/**
 * App-open ads config (row of open_ads_dto). firstAdsMode and inAppAdsMode are OpenAdsType values.
 */
data class OpenAdsDetails(
    val idAuto: Int = 0,
    val itemAds: List<OpenAdsItemDetails> = emptyList(),
    val firstAdsMode: String = OpenAdsType.NORMAL.value,
    val inAppAdsMode: String = OpenAdsType.NORMAL.value
) {
    /** The units configured for the start (first) ad. */
    val adsBid: List<OpenAdsItemDetails>
        get() = itemAds.filter { it.screenName == ScreenAds.START.value }

    /** The units configured for the in-app ad. */
    val adsBidInApp: List<OpenAdsItemDetails>
        get() = itemAds.filter { it.screenName == ScreenAds.IN_APP.value }

    /** The first in-app unit, or null. */
    val adsInApp: OpenAdsItemDetails?
        get() = itemAds.firstOrNull { it.screenName == ScreenAds.IN_APP.value }
}
