package com.meltato.sdk.common.sdk_ads.model.dto

/**
 * Rewarded ad unit for one screen (row of rewarded_ads_dto); adsType is an AdsType value.
 */
data class RewardedAdsDetails(
    val enableAds: Boolean = true,
    val adsName: String = "",
    val idAds: String = "",
    val screenName: String = "",
    val adsType: String = ""
)
