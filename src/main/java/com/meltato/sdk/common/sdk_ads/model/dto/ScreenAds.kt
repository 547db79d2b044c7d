package com.meltato.sdk.common.sdk_ads.model.dto

enum class ScreenAds(val value: String) {
    START("start_app"),
    START_CUSTOM("start_app_custom"),
    IN_APP("in_app"),
    IN_APP_CUSTOM("in_app_custom"),
    BACK_APP("back_app")
}
