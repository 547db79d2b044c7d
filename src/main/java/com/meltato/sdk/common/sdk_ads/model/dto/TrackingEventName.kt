package com.meltato.sdk.common.sdk_ads.model.dto

enum class TrackingEventName(val value: String) {
    AD_STATUS("ad_status"),
    AD_TRACK("ad_track"),
    FLOW_CUSTOM_FIRST_ADS_INTER("flow_custom_first_ads_inter"),
    LOAD_OPEN_TIME("load_open_time"),
    NO_INTERNET("no_internet")
}
