package com.meltato.sdk.common.sdk_ads.model.dto

/**
 * Backup ad units per format (row of other_ads_dto), used when a screen has no own unit.
 */
data class OtherAdsDto(
    val idAuto: Int = 0,
    val otherFull: BackUpAdsDto? = null,
    val otherBanner: BackUpAdsDto? = null,
    val otherNative: BackUpAdsDto? = null,
    val otherNativeBanner: BackUpAdsDto? = null,
    val otherOpen: BackUpAdsDto? = null,
    val otherReward: BackUpAdsDto? = null
)
