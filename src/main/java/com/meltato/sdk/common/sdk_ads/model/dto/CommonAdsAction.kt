/*
 * Wraps a no-argument callback whose reference can be swapped after creation.
 */
package com.meltato.sdk.common.sdk_ads.model.dto

data class CommonAdsAction(
    var action: () -> Unit
)
