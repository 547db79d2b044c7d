package com.meltato.sdk.common.sdk_ads.model.dto

enum class AdsName(val value: String) {
    AD_FAN("ad_fan"),
    AD_IRON("ad_iron"),
    AD_MANAGER("ad_manager"),
    AD_MAX("ad_max"),
    AD_MOB("ad_mob")
}
