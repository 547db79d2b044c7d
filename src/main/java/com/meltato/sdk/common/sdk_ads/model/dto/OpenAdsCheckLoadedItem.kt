package com.meltato.sdk.common.sdk_ads.model.dto

/**
 * Load state of one unit during a sequential app-open round.
 */
data class OpenAdsCheckLoadedItem(
    val adsId: String,
    var isLoaded: Boolean,
    var isFail: Boolean
)
