package com.meltato.sdk.common.sdk_ads.model.dto

/**
 * An order whose ads rules are ignored until endDate (row of user_billing_ads_dto).
 */
data class UserBillingDetail(
    val orderId: String = "",
    val endDate: String = ""
)
