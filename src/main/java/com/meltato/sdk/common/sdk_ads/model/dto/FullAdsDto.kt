package com.meltato.sdk.common.sdk_ads.model.dto

/**
 * Full-screen (interstitial) ads config: the ids for the start and in-app placements and the
 * per-screen display rules. Row of full_ads_dto; idAuto 0 lets the table assign the key.
 */
data class FullAdsDto(
    val idAuto: Int = 0,
    val startId: String = "",
    val startAdsName: String = "",
    val inAppId: String = "",
    val inAppAdsName: String = "",
    val fullAdsDetails: ArrayList<FullAdsDetails> = ArrayList(),
    val customAppId: String? = null,
    val customAppAdsName: String? = null
)
