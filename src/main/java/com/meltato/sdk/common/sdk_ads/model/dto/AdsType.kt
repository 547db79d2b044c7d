package com.meltato.sdk.common.sdk_ads.model.dto

enum class AdsType(val value: String) {
    BANNER_AD("banner_ad"),
    FULL_AD("full_ad"),
    OPEN_AD("open_ad"),
    REWARD_INTERSTITIAL_AD("reward_interstitial_ad")
}
