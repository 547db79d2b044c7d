package com.meltato.sdk.common.sdk_ads.model.dto

enum class AdsLayoutType(val value: String) {
    NORMAL_LAYOUT("normal_layout"),
    CUSTOM_LAYOUT("custom_layout"),
    EXIT_LAYOUT("exit_layout"),
    ROUND_ALL_LAYOUT("round_all_layout")
}
