package com.meltato.sdk.common.sdk_ads.model.dto

enum class ActionAdsName(val value: String) {
    BANNER("banner"),
    FULL("full"),
    LOAD_FLURRY("load_flurry"),
    LOAD_OPEN("load_open"),
    NATIVE("native"),
    NATIVE_BANNER("native_banner"),
    OPEN("open"),
    REWARDED("rewarded"),
    REWARDED_INTERSTITIAL("rewarded_interstitial")
}
