package com.meltato.sdk.common.sdk_ads.model.dto

enum class FirstAdsType(val value: String) {
    FULL_AD("full_ad"),
    OPEN_AD("open_ad")
}
